/*
 * Exposes a string key-value store kept in the SystemParamData table, where each named setting is
 * one row keyed by its parameter and holding a value read by getValue. Every getter and setter
 * goes through DB.getInstance() to the helper's system-parameter Dao and reads the first row for
 * the key. A getter returns that row's value or null. A setter changes the value or builds a new
 * row, then saves it with createOrUpdate. Dates are saved as fixed-width text. The default card is
 * saved as one comma-joined string, which setDefaultCard also loads into the CardTokenLoader cache
 * under two nested locks.
 */
package com.zalnovex.nets.hcesdk.orm;

import com.zalnovex.nets.hcesdk.exception.DBNotInitialisedException;
import com.zalnovex.nets.hcesdk.orm.database.NOFCardData;
import com.zalnovex.nets.hcesdk.orm.database.SystemParamData;
import com.j256.ormlite.stmt.Where;
import com.quamera.nofsdk.pin.CardDataSerializer;
import com.quamera.nofsdk.pin.CardTokenLoader;
import com.quamera.nofsdk.pin.DataLocks;
import com.quamera.nofsdk.pin.Logger;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import dao.TableDao;

import builder.DeleteBuilder;

public class SystemParam {
    public static final String LOGTAG = SystemParam.class.getName();

    /**
     * Key strings stored as the parameter of a row; renaming one makes rows written under the old
     * name unreachable.
     */
    public static final String KEK = "KEK";
    public static final String SALT_FOR_KEK = "SALT_FOR_KEK";
    public static final String DEK1_ENCRYPT_BY_KEK = "DEK1_ENCRYPT_BY_KEK";
    public static final String DEK2_ENCRYPT_BY_KEK = "DEK2_ENCRYPT_BY_KEK";
    public static final String DEK1_BACKUP_ENCRYPT_BY_KEK = "DEK1_BACKUP_ENCRYPT_BY_KEK";
    public static final String DEK2_BACKUP_ENCRYPT_BY_KEK = "DEK2_BACKUP_ENCRYPT_BY_KEK";
    public static final String DEFAULT_CARD = "DEFAULT_CARD";
    public static final String DB_VERSION = "DB_VERSION";
    public static final String KEY_LAST_DB_ENCRYPT_DATA = "LAST_DB_ENCRYPT_DATA";
    //Last time when database was encrypted
    public static final String LAST_DB_ENCRYPT_DATE = "LAST_DB_ENCRYPT";

    /**
     * Returns null when no DB_VERSION row exists yet.
     */
    public static String getDBVersion() throws DBNotInitialisedException, SQLException {
        String versionName = getStringParameter(DB_VERSION);
        return versionName;
    }

    private static SimpleDateFormat getDateFormatter() {
        // A new formatter is built on each call because SimpleDateFormat holds mutable state and
        // is not thread-safe. The pattern gives 14 digits: four for the year, then two each for
        // month, day, hour (0-23), minute and second. No zone is stored, so the device's default
        // zone applies both when writing and when parsing.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
    }

    /**
     * Returns null both when the key has no row and when the stored text doesn't parse, so callers
     * can't tell those two cases apart; only the parse failure is logged.
     */
    public static Date getDateParameter(String param) throws DBNotInitialisedException,
            SQLException {

        TableDao dao = DB.getInstance().getDbHelper().getSystemParamDao();
        Where where = DB.getInstance().getDbHelper().getSystemParamDao().queryBuilder().where();
        where.c(param, "parameter");
        SystemParamData paramDB = (SystemParamData) dao.queryForFirst(where.f());
        if (paramDB == null) {
            return null;
        }

        SimpleDateFormat formatter = getDateFormatter();

        try {
            return formatter.parse(paramDB.getValue());
        } catch (ParseException e) {
            Logger.error(LOGTAG, "failed to parse last record date");
        }

        return null;
    }

	/**
	 * Splits the stored issuer,card,token string, so ids I1, C2 and T3 come back as three
	 * elements. split drops trailing empty strings, so an empty token id ("I1,C2,") gives only two
	 * elements, and an id containing a comma shifts the fields.
	 */
	public static String[] getDefaultCard() throws DBNotInitialisedException, SQLException {
        String cardTokenId = getStringParameter(DEFAULT_CARD);
        if (cardTokenId == null) {
            return null;
        }

        return cardTokenId.split(",");
    }

	/**
	 * Reads the same DEFAULT_CARD row as getDefaultCard but returns the joined string unsplit.
	 */
	public static String getDefaultNOFCard() throws DBNotInitialisedException, SQLException {
        String cardTokenId = getStringParameter(DEFAULT_CARD);
        if (cardTokenId == null) {
            return null;
        }

        return cardTokenId;
    }

    /**
     * Like the other getters here, returns the stored text, or null when the key is absent; this
     * class only stores and returns these strings and does no encryption itself.
     */
    public static String getEncryptedDEK1() throws DBNotInitialisedException, SQLException {
        String result = getStringParameter(DEK1_ENCRYPT_BY_KEK);
        return result;
    }

    public static String getEncryptedDEK1Backup() throws DBNotInitialisedException, SQLException {
        String result = getStringParameter(DEK1_BACKUP_ENCRYPT_BY_KEK);
        return result;
    }

    public static String getEncryptedDEK2() throws DBNotInitialisedException, SQLException {
        String result = getStringParameter(DEK2_ENCRYPT_BY_KEK);
        return result;
    }

    public static String getEncryptedDEK2Backup() throws DBNotInitialisedException, SQLException {
        String result = getStringParameter(DEK2_BACKUP_ENCRYPT_BY_KEK);
        return result;
    }

    public static String getKEK() throws DBNotInitialisedException, SQLException {
        String key = getStringParameter(KEK);
        return key;
    }

    public static String getSalt() throws DBNotInitialisedException, SQLException {
        String result = getStringParameter(SALT_FOR_KEK);
        return result;
    }

    /**
     * Read a string from the db by its key
     * 
     * @param param
     * @return
     * @throws DBNotInitialisedException
     * @throws SQLException
     */
    private static String getStringParameter(String param) throws DBNotInitialisedException,
            SQLException {

        TableDao dao = DB.getInstance().getDbHelper().getSystemParamDao();
        Where where = DB.getInstance().getDbHelper().getSystemParamDao().queryBuilder().where();
        where.c(param, "parameter");
        // queryForFirst yields the first matching row, or null when none matches. If several rows
        // share a key, which one comes first is left to the database.
        SystemParamData paramDB = (SystemParamData) dao.queryForFirst(where.f());
        if (paramDB == null) {
            return null;
        }
        return paramDB.getValue();
    }

    
    /**
     * Null or empty keys return at once. Any exception from building or running the delete is
     * caught and dropped, so this method never throws and callers get no sign of failure.
     */
    public static void removeParameter(String parameterKey) {
        if (parameterKey == null || parameterKey.isEmpty()) {
            return;
        }

        try {
            DeleteBuilder deleteBuilder = DB
                    .getInstance().getDbHelper().getSystemParamDao().f0();
            deleteBuilder.h().c(parameterKey, "parameter");

            deleteBuilder.i();
        } catch (Exception e) {

        }
    }

    public static void setDBVersion(String versionName) throws DBNotInitialisedException,
            SQLException {
        setStringParameter(DB_VERSION, versionName);
    }

    public static void setDateParameter(String param, Date date)
            throws DBNotInitialisedException, SQLException {
        TableDao dao = DB.getInstance().getDbHelper().getSystemParamDao();
        Where where = DB.getInstance().getDbHelper().getSystemParamDao().queryBuilder().where();
        where.c(param, "parameter");
        // Upsert: the row is looked up first so that an existing key keeps its row and id and only
        // its value changes. createOrUpdate then updates that row or inserts the new one.
        SystemParamData paramDB = (SystemParamData) dao.queryForFirst(where.f());

        SimpleDateFormat formatter = getDateFormatter();

        if (paramDB == null) {
            paramDB = new SystemParamData(param, formatter.format(date));
        } else {
            paramDB.setValue(formatter.format(date));
        }

        DB.getInstance().getDbHelper().getSystemParamDao().createOrUpdate(paramDB);

    }

    /**
     * Set default CardID and Token which will be use for its token
     * 
     * @param cardID - card id to save
     * @param tokenID - token id to save
     * @throws DBNotInitialisedException - database not initialized
     * @throws SQLException - error in db transaction
     */
    public static void setDefaultCard(String issuerId, String cardID, String tokenID)
            throws DBNotInitialisedException, SQLException {
        // Stored as issuer,card,token, which getDefaultCard splits back on commas. A null argument
        // becomes the text null through string concatenation.
        String cardTokenId = issuerId + "," + cardID + "," + tokenID;
        setStringParameter(DEFAULT_CARD, cardTokenId);

        // The row is saved before the cache is touched, so it is written even if caching fails
        // below. The CardTokenLoader class monitor guards the cached ids, and when all three
        // already match, the card data is not read again.
        synchronized (CardTokenLoader.class) {
			if (CardTokenLoader.cachedCardId.compareTo(cardID) == 0
					&& CardTokenLoader.cachedIssuerId.compareTo(issuerId) == 0
					&& CardTokenLoader.cachedTokenId.compareTo(tokenID) == 0)
				return;
			// Locks nest with the CardTokenLoader class monitor outside and the card-data lock
			// inside.
			String lockToUse = DataLocks.cardDataLock;
			Logger.debug("com.quamera.nofsdk.o.p1",
					"before going to read card data from DB, going to get lock "
							+ lockToUse);
			synchronized (lockToUse) {
				Logger.debug("com.quamera.nofsdk.o.p1",
						"going to read card data. Have gotten lock "
								+ lockToUse);
				try {
					NOFCardData nofCardData = DB.getInstance().getNOFCard(
							issuerId, cardID, tokenID);

					// The cached ids change only after serialization succeeds. If no card is found
					// or an exception occurs, the old ids stay, so the next call with the same ids
					// tries the load again. Both failures are logged, not thrown.
					if (nofCardData != null) {
						String serialized = CardDataSerializer
								.serialize(nofCardData);
						CardTokenLoader.cachedCardId = cardID;
						CardTokenLoader.cachedTokenId = tokenID;
						CardTokenLoader.cachedIssuerId = issuerId;

						// Cleared before parsing so that entries from the previous card don't mix
						// with the new card's entries.
						CardTokenLoader.cardDataCache.clear();
						CardTokenLoader.parseTlvs(CardTokenLoader.cardDataCache, serialized);
					} else {
						Logger.error("com.quamera.nofsdk.o.p1",
								"Null card data in trying to set cache");
					}
				} catch (Exception e) {
					Logger.error("com.quamera.nofsdk.o.p1",
							"Failed to cache the card data");
				}

				Logger.debug("com.quamera.nofsdk.o.p1",
						"done decrypting card data... going to exit "
								+ DataLocks.cardDataLock);
			}
		}
    }
    
    /**
     * These setters all delegate to setStringParameter, so each one overwrites any earlier value
     * under its key.
     */
    public static void setEncryptedDEK1(String dek1) throws DBNotInitialisedException, SQLException {
        setStringParameter(DEK1_ENCRYPT_BY_KEK, dek1);
    }

    public static void setEncryptedDEK1Backup(String dek1Backup) throws DBNotInitialisedException,
            SQLException {
        setStringParameter(DEK1_BACKUP_ENCRYPT_BY_KEK, dek1Backup);
    }

    public static void setEncryptedDEK2(String dek2) throws DBNotInitialisedException, SQLException {
        setStringParameter(DEK2_ENCRYPT_BY_KEK, dek2);
    }

    public static void setEncryptedDEK2Backup(String dek2Backup) throws DBNotInitialisedException,
            SQLException {
        setStringParameter(DEK2_BACKUP_ENCRYPT_BY_KEK, dek2Backup);
    }

    public static void setKEK(String kek) throws DBNotInitialisedException, SQLException {
        setStringParameter(KEK, kek);
    }

    public static void setSalt(String salt) throws DBNotInitialisedException, SQLException {
        setStringParameter(SALT_FOR_KEK, salt);
    }

    /**
     * Save a String to the database
     * 
     * @param param - key to save
     * @param value - string to save
     * @throws DBNotInitialisedException - database not initialized
     * @throws SQLException - error in db transactions
     */
    private static void setStringParameter(String param, String value)
            throws DBNotInitialisedException, SQLException {
        // Same read-then-createOrUpdate upsert as setDateParameter, storing the value as given.
        TableDao dao = DB.getInstance().getDbHelper().getSystemParamDao();
        Where where = DB.getInstance().getDbHelper().getSystemParamDao().queryBuilder().where();
        where.c(param, "parameter");
        SystemParamData paramDB = (SystemParamData) dao.queryForFirst(where.f());

        if (paramDB == null) {
            paramDB = new SystemParamData(param, value);
        } else {
            paramDB.setValue(value);
        }

        DB.getInstance().getDbHelper().getSystemParamDao().createOrUpdate(paramDB);
    }
}
