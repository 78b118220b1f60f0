/*
 * Wraps the app's local SQLite store in a process-wide singleton that other code reaches through
 * getInstance once initialise has run with a Context. Every operation goes through the DBHelper
 * held by that instance, which hands out one Dao per table: cards, tokens, public keys, system
 * parameters, cached card data and transactions, plus a parallel NOF family of cards, tokens,
 * cache rows and transactions. Most methods come in pairs, one per family, and build their
 * conditions from column names spelled per table, so token tables use cardOID and issuerID while
 * transaction tables use issuerId and cardID. Token download counts rely on the TTL purge running
 * before the count, and createToken stamps the createDT value that the purge later compares
 * against.
 */
package com.zalnovex.nets.hcesdk.orm;

import android.content.Context;

import com.zalnovex.nets.hcesdk.exception.DBNotInitialisedException;
import com.zalnovex.nets.hcesdk.model.CardAction;
import com.zalnovex.nets.hcesdk.model.NofTransaction;
import com.zalnovex.nets.hcesdk.model.TokenStatus;
import com.zalnovex.nets.hcesdk.model.Transaction;
import com.zalnovex.nets.hcesdk.orm.database.CacheCardData;
import com.zalnovex.nets.hcesdk.orm.database.CardData;
import com.zalnovex.nets.hcesdk.orm.database.NOFCacheCardData;
import com.zalnovex.nets.hcesdk.orm.database.NOFCardData;
import com.zalnovex.nets.hcesdk.orm.database.NOFTokenData;
import com.zalnovex.nets.hcesdk.orm.database.NofTransactionData;
import com.zalnovex.nets.hcesdk.orm.database.PublicKeyData;
import com.zalnovex.nets.hcesdk.orm.database.TokenData;
import com.zalnovex.nets.hcesdk.orm.database.TransactionData;
import com.zalnovex.netspay.notification.NOFSalesNotification;
import com.zalnovex.netspay.notification.SalesNotification;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.stmt.Where;
import com.quamera.nofsdk.pin.DataCleaner;
import com.quamera.nofsdk.pin.Logger;
import com.quamera.nofsdk.pin.StringBuilderFactory;

import java.io.File;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dao.Dao;

import support.HelperLock;

import v2.Joiner;

import builder.DeleteBuilder;
import builder.QueryBuilder;
import builder.SelectArg;
import builder.UpdateBuilder;

import query.PreparedQuery;

import app.query.condition.OperatorCondition;
import clause.OrderByClause;

import table.FieldResolver;

/**
 * All state lives in the static singleton and its helper; some instance methods use this object's
 * helper and others go through DB.getInstance(), and the two resolve to the same helper only when
 * this object is the singleton.
 */
public class DB {
    /**
     * Log tag for every message written here, taken from the fully qualified class name.
     */
    private static String LOGTAG = DB.class.getName();

    /**
     * Set once by initialise and never cleared here; while it is null, getInstance and every
     * method that calls it throw DBNotInitialisedException.
     */
    private static DB db;
    /**
     * Supplies every Dao used below; the setter lets it be replaced, and later calls then go to
     * the new helper.
     */
    private DBHelper dbHelper;

    public DBHelper getDbHelper() {
        return dbHelper;
    }

    public void setDbHelper(DBHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * returns singleton instance of DB
     * @return
     * @throws DBNotInitialisedException
     */
    public static DB getInstance() throws DBNotInitialisedException {
        // The instance is never created on demand here, so initialise must have run before any
        // caller asks for it.
        if (db == null) {
            throw new DBNotInitialisedException();
        }
        return db;
    }

    /***
     * to initialise database singleton instance with application context
     * @param context
     */
    public static void initialise (Context context) {
        // Once db is set, further calls do nothing, so any Context passed later is ignored.
        if (db == null) {
            HelperLock helperLock = OpenHelperManager.a;
            OrmLiteSqliteOpenHelper dbHelper;
            // Both OpenHelperManager calls run while holding the OpenHelperManager class monitor,
            // so they don't interleave with other code that locks the same class.
            synchronized (OpenHelperManager.class) {
                OpenHelperManager.a();
                dbHelper = OpenHelperManager.b(context);
            }
            // The helper must be a DBHelper; otherwise the cast throws ClassCastException and db
            // stays null.
            db = new DB((DBHelper) dbHelper);
        }
    }

    /**
     * to erase all records from DB
     * @throws DBNotInitialisedException
     */
    public static void purgeAllData(Context context) throws DBNotInitialisedException {
        // Static, yet it reaches the tables through getInstance, so it throws
        // DBNotInitialisedException before touching anything if initialise hasn't run; the Context
        // is used only to find the files directory.
        Logger.info(LOGTAG, "Clearing all data in the DB");

        // Each table, the card family first and the NOF family after, gets a fresh DeleteBuilder
        // from f0() with no conditions added before i() runs on it; an exception in any step
        // leaves the later tables, the files and the DataCleaner step untouched.
        DB.getInstance().getDbHelper().getTokenDao().f0().i();
        DB.getInstance().getDbHelper().getCardDao().f0().i();
        DB.getInstance().getDbHelper().getPublicKeyDao().f0().i();
        DB.getInstance().getDbHelper().getSystemParamDao().f0().i();
        DB.getInstance().getDbHelper().getTransactionDao().f0().i();
        DB.getInstance().getDbHelper().getCacheCardDao().f0().i();

        DB.getInstance().getDbHelper().getNOFTokenDao().f0().i();
        DB.getInstance().getDbHelper().getNOFCardDao().f0().i();
        DB.getInstance().getDbHelper().getNOFCacheCardDao().f0().i();
        DB.getInstance().getDbHelper().getNOFTransactionDao().f0().i();


        // listFiles returns null when the path isn't a readable directory, which is why the else
        // branch only logs.
        File[] files = context.getFilesDir().listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                // Only names ending in ".a" are removed; every other file in the directory is kept
                // and logged by name.
                if (files[i].getName().endsWith(".a")) {
                    try {
                        Logger.error(LOGTAG, "Deleting : "+files[i].getName());
                        // File.delete signals failure by returning false, which is not checked;
                        // the catch sees only thrown exceptions, such as a SecurityException, and
                        // the loop then moves on to the next file.
                        files[i].delete();
                    } catch (Exception e) {
                        Logger.error(LOGTAG, StringBuilderFactory.create("Exception in deleting : ").append(files[i].getName()).toString());
                    }
                } else {
                    Logger.info(LOGTAG, StringBuilderFactory.create("Keeping : ").append(files[i].getName()).toString());
                }
            }
        } else {
            Logger.error(LOGTAG, "Null file names");
        }
        // Runs last, after the tables and the ".a" files have been handled.
        DataCleaner.INSTANCE.clear();
    }

    /**
     * DB constructor
     * @param dbHelper
     */
    public DB(DBHelper dbHelper) {
        // Public, so a DB can be built around any DBHelper, but only the instance made by
        // initialise is reachable through getInstance.
        this.setDbHelper(dbHelper);
    }

    /***
     * to get number of keys of the given card
     * @param issuerID
     * @param cardID
     * @param nofCardID
     * @return
     * @throws SQLException
     */
    public int getNoOfKeys (String issuerID, String cardID, String nofCardID) throws SQLException {
        // Counts token rows for the cardOID and issuerID pair by taking the size of the returned
        // list, the same conditions getTokenCount uses; the nofCardID argument is not added to the
        // where clause.
        Dao tokenDataBigIntegerDao = getDbHelper().getTokenDao();
        Where where = getDbHelper().getTokenDao().X().h();
        where.c(cardID, "cardOID");
        where.b();
        where.c(issuerID, "issuerID");

        List<TokenData> allTokenData = tokenDataBigIntegerDao.B(where.f());

        // A null list counts as zero rows.
        if (allTokenData == null) {
            return 0;
        }

        return allTokenData.size();
    }

    /**
     * to save public key in database
     * @param issuerID
     * @param modulus
     * @param exponent
     */
    public boolean savePublicKey (String issuerID, String modulus, String exponent) {
        // The DeleteBuilder for issuer_id runs before the new PublicKeyData is handed to p0, so
        // the issuer's old key rows are cleared before the new one is written.
        try {
            DeleteBuilder deleteBuilder = getDbHelper().getPublicKeyDao().f0();
            Where where = deleteBuilder.h();
            where.c(issuerID, "issuer_id");
            deleteBuilder.i();

            PublicKeyData publicKeyData = new PublicKeyData();
            publicKeyData.setIssuerID(issuerID);
            publicKeyData.setExponent(exponent);
            publicKeyData.setModulus(modulus);
            getDbHelper().getPublicKeyDao().p0(publicKeyData);
        } catch (SQLException e) {
            // An SQLException from either step is logged and reported as false.
            Logger.error(LOGTAG, StringBuilderFactory.create("SQL error ").append(e.getMessage()).toString());
            return false;
        }
        return true;
    }

    /**
     * to save public key in database together with its index number and check value
     * @param issuerID
     * @param modulus
     * @param exponent
     * @param indexNumber
     * @param checkValue
     */
    public boolean savePublicKey (String issuerID, String modulus, String exponent, String indexNumber, String checkValue) {
        // Same delete-then-store sequence as the three-argument version, and the new row also
        // carries indexNumber and checkValue.
        try {
            DeleteBuilder deleteBuilder = getDbHelper().getPublicKeyDao().f0();
            Where where = deleteBuilder.h();
            where.c(issuerID, "issuer_id");
            deleteBuilder.i();

            PublicKeyData publicKeyData = new PublicKeyData();
            publicKeyData.setIssuerID(issuerID);
            publicKeyData.setExponent(exponent);
            publicKeyData.setModulus(modulus);
            publicKeyData.setIndexNumber(indexNumber);
            publicKeyData.setCheckValue(checkValue);
            getDbHelper().getPublicKeyDao().p0(publicKeyData);
        } catch (SQLException e) {
            // Unlike the three-argument version, the SQLException is only logged and the method
            // still returns true.
            Logger.error(LOGTAG, StringBuilderFactory.create("SQL error ").append(e.getMessage()).toString());
        }
        return true;
    }

    /***
     * to get public key data
     * @param issuerID
     */
    public PublicKeyData getPublicKeyData(String issuerID) {
        // Returns the object P yields for the issuer_id condition, cast to PublicKeyData; an
        // SQLException is logged and turned into null, so on error callers get null rather than an
        // exception.
        try {
            Dao publicKeyDataBigIntegerDao = getDbHelper().getPublicKeyDao();
            Where where = getDbHelper().getPublicKeyDao().X().h();
            where.c(issuerID, "issuer_id");

            PublicKeyData allPublicKeyData = (PublicKeyData) publicKeyDataBigIntegerDao.P(where.f());

            return allPublicKeyData;
        } catch (SQLException e) {
            Logger.error(LOGTAG, "Exception in getting public key data for "+issuerID);
        }
        return null;
    }

    /***
     * to save cached card data
     * @param cachedCardData
     * @throws DBNotInitialisedException
     * @throws SQLException
     */
    public final void saveCacheCardData(CacheCardData cachedCardData)
            throws DBNotInitialisedException, SQLException {
        // A null argument is ignored. Rows with the same issuerID and cardID are cleared first
        // through deleteCacheCardData, and then the new row is stored through the singleton's
        // helper rather than this object's.
        if (cachedCardData != null) {
            deleteCacheCardData(cachedCardData);
            DB.getInstance().getDbHelper().getCacheCardDao().p0(cachedCardData);
        }
    }

    /**
     * to delete cached card data
     * @param cachedCardData
     */
    public final void deleteCacheCardData(CacheCardData cachedCardData) {
        // Both issuerID and cardID are read from the passed object; a null object does nothing.
        if (cachedCardData != null) {
            DeleteBuilder deleteBuilder = getDbHelper().getCacheCardDao().f0();
            Where where = deleteBuilder.h();
            where.c(cachedCardData.getIssuerID(), "issuerID");
            where.b();
            where.c(cachedCardData.getCardID(), "cardID");
            deleteBuilder.i();
        }
    }

    /**
     * to delete cached card data
     * @param nOFCacheCardData
     */
    public final void deleteNOFCacheCardData(NOFCacheCardData nOFCacheCardData) {
        // Same as deleteCacheCardData but on the NOF cache table, keyed on the same issuerID and
        // cardID column names.
        if (nOFCacheCardData != null) {
            DeleteBuilder deleteBuilder = getDbHelper().getNOFCacheCardDao().f0();
            Where where = deleteBuilder.h();
            where.c(nOFCacheCardData.getIssuerID(), "issuerID");
            where.b();
            where.c(nOFCacheCardData.getCardID(), "cardID");
            deleteBuilder.i();
        }
    }


    /**
     * to erase cached card data from DB
     * @throws DBNotInitialisedException
     */
    public final void purgeCacheCardData() throws DBNotInitialisedException {
        // Clears the whole cache table with no conditions; because it goes through getInstance, it
        // throws if initialise hasn't run.
        DB.getInstance().getDbHelper().getCacheCardDao().f0().i();
    }

    /**
     * NOF counterpart of purgeCacheCardData, clearing every NOF cache row the same way.
     */
    public final void purgeNOFCacheCardData() throws DBNotInitialisedException {
        DB.getInstance().getDbHelper().getNOFCacheCardDao().f0().i();
    }


    /***
     * to get cached card data using card identifier
     * @param esd
     * @return
     * @throws SQLException
     */
    public final CacheCardData getCachedCardData(String esd) throws SQLException {
        // A null or empty esd returns null without a query; otherwise only the cardID column is
        // matched, with no issuer, and when several rows match, the first list entry is returned.
        if (esd != null && !esd.isEmpty()) {
            Dao cachedCardDataDao = getDbHelper().getCacheCardDao();
            Where where = getDbHelper().getCacheCardDao().X().h();

            where.c(esd, "cardID");

            List<CacheCardData> resultList = cachedCardDataDao.B(where.f());
            if (resultList != null && !resultList.isEmpty()) {
                return resultList.get(0);
            }
        }
        return null;
    }

    /**
     * Mirrors saveCacheCardData for NOF cache rows: null is ignored, rows with the same issuerID
     * and cardID are cleared, and the new row is then stored through the singleton.
     */
    public final void saveNOFCacheCardData(NOFCacheCardData cachedCardData)
            throws DBNotInitialisedException, SQLException {
        if (cachedCardData != null) {
            deleteNOFCacheCardData(cachedCardData);
            DB.getInstance().getDbHelper().getNOFCacheCardDao().p0(cachedCardData);
        }
    }

    /**
     * Matches the nofCardID column rather than cardID; null or empty input gives null, and with
     * several matches only the first list entry comes back.
     */
    public final NOFCacheCardData getNOFCachedCardDataByNofCardID(String nofCardID) throws SQLException {
        if (nofCardID != null && !nofCardID.isEmpty()) {
            Dao cachedCardDataDao = getDbHelper().getNOFCacheCardDao();
            Where where = getDbHelper().getNOFCacheCardDao().X().h();

            where.c(nofCardID, "nofCardID");

            List<NOFCacheCardData> resultList = cachedCardDataDao.B(where.f());
            if (resultList != null && !resultList.isEmpty()) {
                return resultList.get(0);
            }
        }
        return null;
    }

    /**
     * Same as the nofCardID lookup but matching the cardID column of the NOF cache table.
     */
    public final NOFCacheCardData getNOFCachedCardDataByCardID(String cardID) throws SQLException {
        if (cardID != null && !cardID.isEmpty()) {
            Dao cachedCardDataDao = getDbHelper().getNOFCacheCardDao();
            Where where = getDbHelper().getNOFCacheCardDao().X().h();

            where.c(cardID, "cardID");

            List<NOFCacheCardData> resultList = cachedCardDataDao.B(where.f());
            if (resultList != null && !resultList.isEmpty()) {
                return resultList.get(0);
            }
        }
        return null;
    }

    /***
     * to delete all cards of given issuer and card combination
     * @param issuerID
     * @param cardID
     * @throws SQLException
     */
    public void deleteAllCard (String issuerID, String cardID) throws SQLException {
        // Loads every card row for the cardID and issuerID pair and passes each one to N
        // separately; an SQLException partway through stops the loop after the rows already
        // handled.
        Dao cardDataBigIntegerDao = getDbHelper().getCardDao();
        Where where = getDbHelper().getCardDao().X().h();
        where.c(cardID, "cardID");
        where.b();
        where.c(issuerID, "issuerID");
        List<CardData> allCardData = cardDataBigIntegerDao.B(where.f());

        if (allCardData != null) {
            for (CardData cardData : allCardData) {
                getDbHelper().getCardDao().N(cardData);
            }
        }
    }

    /***
     * to delete all cards of given issuer and card combination
     * @param issuerID
     * @param cardID
     * @throws SQLException
     */
    public void deleteAllNOFCard (String issuerID, String cardID) throws SQLException {
        // NOF version of deleteAllCard, with the same columns and the same row-by-row loop over
        // NOFCardData.
        Dao cardDataBigIntegerDao = getDbHelper().getNOFCardDao();
        Where where = getDbHelper().getNOFCardDao().X().h();
        where.c(cardID, "cardID");
        where.b();
        where.c(issuerID, "issuerID");
        List<NOFCardData> allCardData = cardDataBigIntegerDao.B(where.f());

        if (allCardData != null) {
            for (NOFCardData cardData : allCardData) {
                getDbHelper().getNOFCardDao().N(cardData);
            }
        }
    }

    /**
     * to get all transactions
     * @param limit
     * @return
     * @throws SQLException
     */
    public ArrayList<Transaction> getAllTransactions(int limit) throws SQLException {
        List<TransactionData> allTransactionData;
        // A positive limit sets queryBuilder.o to it; zero or a negative value takes the else
        // branch, which builds the same query without o. Both branches pass "ID" and false to i().
        if (limit > 0) {
            Dao transactionDataDao = getDbHelper().getTransactionDao();
            QueryBuilder queryBuilder = getDbHelper().getTransactionDao().X();

            queryBuilder.i("ID", false);
            queryBuilder.o = (long)limit;
            allTransactionData = transactionDataDao.B(queryBuilder.j());
        } else {
            Dao transactionDataDao = getDbHelper().getTransactionDao();
            QueryBuilder queryBuilder = getDbHelper().getTransactionDao().X();

            queryBuilder.i("ID", false);
            allTransactionData = transactionDataDao.B(queryBuilder.j());
        }

        // Builds one Transaction model per row into a new list; an empty or null result gives an
        // empty list, never null.
        ArrayList<Transaction> allTransactions = new ArrayList<>();
        if (allTransactionData != null && !allTransactionData.isEmpty()) {
            for (TransactionData transactionData : allTransactionData) {
                allTransactions.add(new Transaction(transactionData));
            }
        }

        return allTransactions;
    }

    /***
     * to save transaction data in database
     * @param transactionData
     * @throws DBNotInitialisedException
     * @throws SQLException
     */
    public void saveTransactionData(TransactionData transactionData)
            throws DBNotInitialisedException, SQLException {
        // Stores through the singleton's helper, so it throws DBNotInitialisedException before
        // initialise even when called on an existing object.
        DB.getInstance().getDbHelper().getTransactionDao().p0(transactionData);
    }

    public void saveNOFTransactionData(NofTransactionData transactionData)
            throws DBNotInitialisedException, SQLException {
        DB.getInstance().getDbHelper().getNOFTransactionDao().p0(transactionData);
    }

    /***
     * to update sales notification data to transaction table
     * @param salesNotification
     * @return
     */
    public boolean updateSalesNotification(SalesNotification salesNotification) {
        // The notification must not be null, since its getters run before any check; these three
        // values are the ones the where clause below is built from.
        String issuerId = salesNotification.getIssuerID();
        String tokenId = salesNotification.getTokenID();
        String atc = salesNotification.getATC();

        Logger.info(LOGTAG, Joiner.join("updating sales notification for ", issuerId, ", ", tokenId, ", ").append(atc).toString());

        // If the issuer, token or ATC is null or empty, the method stops here with false and
        // updates nothing.
        if (issuerId == null || issuerId.isEmpty() || tokenId == null || tokenId.isEmpty() || atc == null || atc.isEmpty()) {
            Logger.info(LOGTAG, "Unable to get required data, check input...");
            return false;
        }

        String status = salesNotification.getStatus();

        // The two patterns differ only in the year: the incoming date and time are read as twelve
        // digits with a two-digit year and written back as fourteen digits with a four-digit year.
        // SimpleDateFormat resolves a two-digit year into the window from 80 years before to 20
        // years after the moment the format was created.
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyMMddHHmmss");
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyyMMddHHmmss");

        // Date and time are joined as strings; a null part becomes the text "null", which makes
        // the parse fail.
        String dateInString = salesNotification.getTransDate() + salesNotification.getTransTime();

        Date date = null;
        String finalString = null;
        try {
            date = originalFormat.parse(dateInString);
            finalString = targetFormat.format(date);
            Logger.info(LOGTAG, "final txn date time : " + finalString);
        } catch (ParseException e) {
            Logger.info(LOGTAG, e);
        }

        // Every value set below goes to every row the where clause selects, so all matching
        // transactions get the same merchant, status and codes.
        UpdateBuilder transactionDataBigIntegerUpdateBuilder = getDbHelper().getTransactionDao().n();

        // The merchant name and location are wrapped in SelectArg, while every other value is
        // passed as it is.
        transactionDataBigIntegerUpdateBuilder.j(new SelectArg(salesNotification.getCardAcceptorName()),"merchantName");
        transactionDataBigIntegerUpdateBuilder.j(new SelectArg(salesNotification.getCardAcceptorLocation()),"merchantLocation");
        // Approval code, status, terminal ID, stan and response code are set on every call,
        // whatever they contain.
        transactionDataBigIntegerUpdateBuilder.j(salesNotification.getApprovalCode(), "approvalCode");
        transactionDataBigIntegerUpdateBuilder.j(salesNotification.getStatus(), "status");

        if (finalString != null) {
            transactionDataBigIntegerUpdateBuilder.j(finalString, "dateTime");
        }

        transactionDataBigIntegerUpdateBuilder.j(salesNotification.getTerminalID(), "terminalId");
        transactionDataBigIntegerUpdateBuilder.j(salesNotification.getStan(), "stan");
        transactionDataBigIntegerUpdateBuilder.j(salesNotification.getResponseCode(), "responseCode");
        // Redemption amount and loyalty provider are set only when they are non-null and
        // non-empty; otherwise the stored values stay as they were.
        if (salesNotification.getRedemptionAmt() != null && salesNotification.getRedemptionAmt().length() > 0) {
            transactionDataBigIntegerUpdateBuilder.j(salesNotification.getRedemptionAmt(), "redemptionAmt");
        }
        if (salesNotification.getLoyaltyProvider() != null && salesNotification.getLoyaltyProvider().length() > 0) {
            transactionDataBigIntegerUpdateBuilder.j(salesNotification.getLoyaltyProvider(), "loyaltyProvider");
        }

        Where where = transactionDataBigIntegerUpdateBuilder.h();
        // The status must be non-null, since equals is called on it. Both branches begin with the
        // tokenID, issuerId and atc conditions; a REVERSED notification passes only "REVERSED" to
        // e(), while any other status passes "REVERSED" and "DECLINED" and nests one more and() in
        // the final combination, so the rows matched depend on the incoming status.
        if (status.equals("REVERSED")) {
            where.c(salesNotification.getTokenID(), "tokenID");
            where.b();
            where.c(salesNotification.getIssuerID(), "issuerId");
            where.b();
            where.c(salesNotification.getATC(), "atc");
            where.d();
            where.e("REVERSED");
            where.and(where, where.or(where, where));
        } else {
            where.c(salesNotification.getTokenID(), "tokenID");
            where.b();
            where.c(salesNotification.getIssuerID(), "issuerId");
            where.b();
            where.c(salesNotification.getATC(), "atc");
            where.d();
            where.e("REVERSED");
            where.e("DECLINED");
            where.and(where, where.or(where, where.and(where, where)));
        }

        // The row count from the UpdateBuilder decides the answer: any positive count gives true
        // and zero gives false.
        int result = transactionDataBigIntegerUpdateBuilder.i();

        Logger.info(LOGTAG, "updated rows : " + result);
        return (result > 0) ? true : false;
    }

    /***
     * to update sales notification data to transaction table
     * @param salesNotification
     * @return
     */
    public boolean updateNOFSalesNotification(NOFSalesNotification salesNotification) {
        // NOF counterpart of updateSalesNotification, the same step for step, with the same
        // required fields and the same two-digit to four-digit year conversion.
        String issuerId = salesNotification.getIssuerID();
        String tokenId = salesNotification.getTokenID();
        String atc = salesNotification.getATC();

        Logger.info(LOGTAG, Joiner.join("updating sales notification for ", issuerId, ", ", tokenId, ", ").append(atc).toString());

        if (issuerId == null || issuerId.isEmpty() || tokenId == null || tokenId.isEmpty() || atc == null || atc.isEmpty()) {
            Logger.info(LOGTAG, "Unable to get required data, check input...");
            return false;
        }

        String status = salesNotification.getStatus();

        SimpleDateFormat originalFormat = new SimpleDateFormat("yyMMddHHmmss");
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyyMMddHHmmss");

        String dateInString = salesNotification.getTransDate() + salesNotification.getTransTime();

        Date date = null;
        String finalString = null;
        try {
            date = originalFormat.parse(dateInString);
            finalString = targetFormat.format(date);
            Logger.info(LOGTAG, "final txn date time : " + finalString);
        } catch (ParseException e) {
            Logger.info(LOGTAG, e);
        }

        // Same columns, same conditional fields and same status-dependent where clause as the
        // non-NOF version, and only the Dao differs, so keeping the two in step means editing
        // both.
        UpdateBuilder transactionDataBigIntegerUpdateBuilder = getDbHelper().getNOFTransactionDao().n();

        transactionDataBigIntegerUpdateBuilder.j(new SelectArg(salesNotification.getCardAcceptorName()),"merchantName");
        transactionDataBigIntegerUpdateBuilder.j(new SelectArg(salesNotification.getCardAcceptorLocation()),"merchantLocation");
        transactionDataBigIntegerUpdateBuilder.j(salesNotification.getApprovalCode(), "approvalCode");
        transactionDataBigIntegerUpdateBuilder.j(salesNotification.getStatus(), "status");

        if (finalString != null) {
            transactionDataBigIntegerUpdateBuilder.j(finalString, "dateTime");
        }

        transactionDataBigIntegerUpdateBuilder.j(salesNotification.getTerminalID(), "terminalId");
        transactionDataBigIntegerUpdateBuilder.j(salesNotification.getStan(), "stan");
        transactionDataBigIntegerUpdateBuilder.j(salesNotification.getResponseCode(), "responseCode");
        if (salesNotification.getRedemptionAmt() != null && salesNotification.getRedemptionAmt().length() > 0) {
            transactionDataBigIntegerUpdateBuilder.j(salesNotification.getRedemptionAmt(), "redemptionAmt");
        }
        if (salesNotification.getLoyaltyProvider() != null && salesNotification.getLoyaltyProvider().length() > 0) {
            transactionDataBigIntegerUpdateBuilder.j(salesNotification.getLoyaltyProvider(), "loyaltyProvider");
        }

        Where where = transactionDataBigIntegerUpdateBuilder.h();
        // As in updateSalesNotification, a REVERSED status passes only "REVERSED" to e(), while
        // other statuses also pass "DECLINED"; a null status throws on equals.
        if (status.equals("REVERSED")) {
            where.c(salesNotification.getTokenID(), "tokenID");
            where.b();
            where.c(salesNotification.getIssuerID(), "issuerId");
            where.b();
            where.c(salesNotification.getATC(), "atc");
            where.d();
            where.e("REVERSED");
            where.and(where, where.or(where, where));
        } else {
            where.c(salesNotification.getTokenID(), "tokenID");
            where.b();
            where.c(salesNotification.getIssuerID(), "issuerId");
            where.b();
            where.c(salesNotification.getATC(), "atc");
            where.d();
            where.e("REVERSED");
            where.e("DECLINED");
            where.and(where, where.or(where, where.and(where, where)));
        }

        int result = transactionDataBigIntegerUpdateBuilder.i();

        Logger.info(LOGTAG, "updated rows : " + result);
        return (result > 0) ? true : false;
    }

    /***
     * to get transactions that are not uploaded yet
     * @return
     * @throws SQLException
     */
    public ArrayList<TransactionData> getTransactionToUpload() throws SQLException {
        // Rows are picked by 0 in the uploaded column; updateTransactionToUploaded writes 1 there,
        // which is how rows leave this result once they are marked.
        Dao cardDataBigIntegerDao = getDbHelper().getTransactionDao();
        Where where = getDbHelper().getTransactionDao().X().h();
        where.c(0, "uploaded");

        List<TransactionData> transactionData = cardDataBigIntegerDao.B(where.f());

        // The copy constructor throws NullPointerException on a null argument, so this relies on B
        // returning a list.
        return new ArrayList<>(transactionData);
    }

    /***
     * to get nof transactions that are not uploaded yet
     * @return
     * @throws SQLException
     */
    public ArrayList<NofTransactionData> getNOFTransactionToUpload() throws SQLException {
        // NOF counterpart: selects NOF transaction rows with 0 in uploaded, the column
        // updateNOFTransactionToUploaded sets to 1.
        Dao transactionDataBigIntegerDao = getDbHelper().getNOFTransactionDao();
        Where where = getDbHelper().getNOFTransactionDao().X().h();
        where.c(0, "uploaded");

        List<NofTransactionData> transactionData = transactionDataBigIntegerDao.B(where.f());

        return new ArrayList<>(transactionData);
    }

    /***
     * to get all nof transactions
     * @param limit
     * @return
     * @throws SQLException
     */
    public ArrayList<NofTransaction> getAllNOFTransactions(int limit) throws SQLException {
        List<NofTransactionData> allNofTransactionData;
        // Same limit rule as getAllTransactions: a positive value sets o, and zero or less builds
        // the query without it.
        if (limit > 0) {
            Dao transactionDataDao = getDbHelper().getNOFTransactionDao();
            QueryBuilder queryBuilder = getDbHelper().getNOFTransactionDao().X();

            queryBuilder.i("ID", false);
            queryBuilder.o = (long)limit;
            allNofTransactionData = transactionDataDao.B(queryBuilder.j());
        } else {
            Dao transactionDataDao = getDbHelper().getNOFTransactionDao();
            QueryBuilder queryBuilder = getDbHelper().getNOFTransactionDao().X();

            queryBuilder.i("ID", false);
            allNofTransactionData = transactionDataDao.B(queryBuilder.j());
        }

        // Each row becomes a NofTransaction; empty or null input gives an empty list.
        ArrayList<NofTransaction> allNOFTransactions = new ArrayList<>();
        if (allNofTransactionData != null && !allNofTransactionData.isEmpty()) {
            for (NofTransactionData transactionData : allNofTransactionData) {
                allNOFTransactions.add(new NofTransaction(transactionData));
            }
        }

        return allNOFTransactions;
    }

    /***
     * to get all transactions of the given card
     * @param cardID
     * @param limit
     * @return
     * @throws SQLException
     */
    public ArrayList<Transaction> getAllTransactions (String cardID, int limit) throws SQLException {
        // Delegates to the two-argument private getAllTransactionData, so only cardID is matched
        // and no issuer filter applies.
        ArrayList<TransactionData> allTransactionData = getAllTransactionData(cardID, limit);

        ArrayList<Transaction> allTransactions = new ArrayList<>();
        if (allTransactionData != null && !allTransactionData.isEmpty()) {
            for (TransactionData transactionData : allTransactionData) {
                allTransactions.add(new Transaction(transactionData));
            }
        }
        return allTransactions;
    }

    /***
     * to get all nof transactions of the given card
     * @param cardID
     * @param limit
     * @return
     * @throws SQLException
     */
    public ArrayList<NofTransaction> getAllNOFTransactions (String cardID, int limit) throws SQLException {
        // Uses the two-argument getAllNOFTransactionData, matching the cardID column alone.
        ArrayList<NofTransactionData> allNofTransactionData = getAllNOFTransactionData(cardID, limit);

        ArrayList<NofTransaction> allNOFTransactions = new ArrayList<>();
        if (allNofTransactionData != null && !allNofTransactionData.isEmpty()) {
            for (NofTransactionData transactionData : allNofTransactionData) {
                allNOFTransactions.add(new NofTransaction(transactionData));
            }
        }
        return allNOFTransactions;
    }

    /**
     * to get transaction data related to given issuer and card ID
     * @param issuerId
     * @param cardID
     * @param limit
     * @return
     * @throws SQLException
     */
    private ArrayList<TransactionData> getAllTransactionData (String issuerId, String cardID, int limit) throws SQLException {
        List<TransactionData> allTransactionData;

        // Same limit rule as the public queries; the where clause joins issuerId and cardID with
        // b(), and the cast at the end requires B to return an ArrayList.
        if (limit > 0) {
            Dao transactionDataBigIntegerDao = getDbHelper().getTransactionDao();
            QueryBuilder queryBuilder = getDbHelper().getTransactionDao().X();

            Where where = queryBuilder.h();

            where.c(issuerId, "issuerId");
            where.b();
            where.c(cardID, "cardID");

            queryBuilder.i("ID", false);
            queryBuilder.o = (long)limit;
            allTransactionData = transactionDataBigIntegerDao.B(queryBuilder.j());
        } else {
            Dao transactionDataBigIntegerDao = getDbHelper().getTransactionDao();
            QueryBuilder queryBuilder = getDbHelper().getTransactionDao().X();

            Where where = queryBuilder.h();

            where.c(issuerId, "issuerId");
            where.b();
            where.c(cardID, "cardID");

            queryBuilder.i("ID", false);
            allTransactionData = transactionDataBigIntegerDao.B(queryBuilder.j());
        }

        return (ArrayList<TransactionData>) allTransactionData;
    }

    /**
     * to get nof transaction data related to given issuer and card ID
     * @param issuerId
     * @param cardID
     * @param limit
     * @return
     * @throws SQLException
     */
    private ArrayList<NofTransactionData> getAllNOFTransactionData (String issuerId, String cardID, int limit) throws SQLException {
        // NOF twin of the issuer-and-card query, with the same columns, the same limit rule and
        // the same ArrayList cast requirement.
        List<NofTransactionData> allNofTransactionData;

        if (limit > 0) {
            Dao transactionDataBigIntegerDao = getDbHelper().getNOFTransactionDao();
            QueryBuilder queryBuilder = getDbHelper().getNOFTransactionDao().X();

            Where where = queryBuilder.h();

            where.c(issuerId, "issuerId");
            where.b();
            where.c(cardID, "cardID");

            queryBuilder.i("ID", false);
            queryBuilder.o = (long)limit;
            allNofTransactionData = transactionDataBigIntegerDao.B(queryBuilder.j());
        } else {
            Dao transactionDataBigIntegerDao = getDbHelper().getNOFTransactionDao();
            QueryBuilder queryBuilder = getDbHelper().getNOFTransactionDao().X();

            Where where = queryBuilder.h();

            where.c(issuerId, "issuerId");
            where.b();
            where.c(cardID, "cardID");

            queryBuilder.i("ID", false);
            allNofTransactionData = transactionDataBigIntegerDao.B(queryBuilder.j());
        }

        return (ArrayList<NofTransactionData>) allNofTransactionData;
    }

    /**
     * to get transaction data related to given card ID
     * @param cardID
     * @param limit
     * @return
     * @throws SQLException
     */
    private ArrayList<TransactionData> getAllTransactionData (String cardID, int limit) throws SQLException {
        List<TransactionData> allTransactionData;

        // Matches cardID only; a positive limit sets o and zero or less doesn't. The cast to
        // ArrayList requires B to return that class.
        if (limit > 0) {
            Dao transactionDataBigIntegerDao = getDbHelper().getTransactionDao();
            QueryBuilder queryBuilder = getDbHelper().getTransactionDao().X();

            Where where = queryBuilder.h();
            where.c(cardID, "cardID");

            queryBuilder.i("ID", false);
            queryBuilder.o = (long)limit;
            allTransactionData = transactionDataBigIntegerDao.B(queryBuilder.j());
        } else {
            Dao transactionDataBigIntegerDao = getDbHelper().getTransactionDao();
            QueryBuilder queryBuilder = getDbHelper().getTransactionDao().X();

            Where where = queryBuilder.h();
            where.c(cardID, "cardID");

            queryBuilder.i("ID", false);
            allTransactionData = transactionDataBigIntegerDao.B(queryBuilder.j());
        }

        return (ArrayList<TransactionData>) allTransactionData;
    }

    /**
     * to get all nof transaction data related to given NofCard ID
     * @param cardID
     * @param limit
     * @return
     * @throws SQLException
     */
    private ArrayList<NofTransactionData> getAllNOFTransactionData (String cardID, int limit) throws SQLException {
        List<NofTransactionData> allNofTransactionData;

        // NOF twin of the card-only query; getAllNOFTransactions feeds its cardID straight into
        // this.
        if (limit > 0) {
            Dao transactionDataBigIntegerDao = getDbHelper().getNOFTransactionDao();
            QueryBuilder queryBuilder = getDbHelper().getNOFTransactionDao().X();

            Where where = queryBuilder.h();
            where.c(cardID, "cardID");

            queryBuilder.i("ID", false);
            queryBuilder.o = (long)limit;
            allNofTransactionData = transactionDataBigIntegerDao.B(queryBuilder.j());
        } else {
            Dao transactionDataBigIntegerDao = getDbHelper().getNOFTransactionDao();
            QueryBuilder queryBuilder = getDbHelper().getNOFTransactionDao().X();

            Where where = queryBuilder.h();

            where.c(cardID, "cardID");

            queryBuilder.i("ID", false);
            allNofTransactionData = transactionDataBigIntegerDao.B(queryBuilder.j());
        }

        return (ArrayList<NofTransactionData>) allNofTransactionData;
    }

    /**
     * to delete all tokens related to a given card
     * @param issuerID
     * @param cardID
     */
    public void deleteAllTokens (String issuerID, String cardID) {
        // Token rows are matched by cardOID and issuerID; unlike deleteAllTransactions, no null or
        // empty guard is applied to the arguments.
        Logger.error(LOGTAG, "Deleting all tokens for issuer "+issuerID+" card Id "+cardID);

        DeleteBuilder deleteBuilder = getDbHelper().getTokenDao().f0();
        Where where = deleteBuilder.h();
        where.c(cardID, "cardOID");
        where.b();
        where.c(issuerID, "issuerID");
        deleteBuilder.i();
    }

    /**
     * to delete all tokens related to a given card
     * @param issuerID
     * @param cardID
     */
    public void deleteAllNOFTokens (String issuerID, String cardID) {
        Logger.error(LOGTAG, "Deleting all tokens for issuer "+issuerID+" card Id "+cardID);
        // Same cardOID and issuerID conditions as deleteAllTokens, applied to the NOF token table.
        DeleteBuilder deleteBuilder = getDbHelper().getNOFTokenDao().f0();
        Where where = deleteBuilder.h();
        where.c(cardID, "cardOID");
        where.b();
        where.c(issuerID, "issuerID");
        deleteBuilder.i();
    }

    /**
     * to delete the given token
     * @param tokenData
     * @throws DBNotInitialisedException
     * @throws SQLException
     */
    public void deleteToken(TokenData tokenData) throws DBNotInitialisedException, SQLException {
        // A null token returns without doing anything; otherwise the row goes to N through the
        // singleton's helper, which throws DBNotInitialisedException before initialise.
        if (tokenData == null) {
            return;
        }
        DB.getInstance().getDbHelper().getTokenDao().N(tokenData);
    }

    /**
     * to delete the given nof token
     * @param tokenData
     * @throws DBNotInitialisedException
     * @throws SQLException
     */
    public void deleteNOFToken(NOFTokenData tokenData) throws DBNotInitialisedException, SQLException {
        // Same null rule as deleteToken, applied to NOF tokens.
        if (tokenData == null) {
            return;
        }
        DB.getInstance().getDbHelper().getNOFTokenDao().N(tokenData);
    }


    /**
     * to delete all transaction related to given card
     * @param issuerID
     * @param cardID
     */
    public void deleteAllTransactions (String issuerID, String cardID) {
        // Both IDs must be non-null and non-empty; otherwise nothing is deleted and no error is
        // raised.
        if (issuerID != null && !issuerID.isEmpty() &&
        cardID != null && !cardID.isEmpty()) {
            DeleteBuilder deleteBuilder = getDbHelper().getTransactionDao().f0();
            Where where = deleteBuilder.h();
            where.c(issuerID, "issuerId");
            where.b();
            where.c(cardID, "cardID");
            deleteBuilder.i();
        }
    }

    /**
     * to delete all transaction related to given card
     * @param issuerID
     * @param cardID
     */
    public void deleteAllNOFTransactions (String issuerID, String cardID) {
        // Same guard as deleteAllTransactions, applied to the NOF transaction table.
        if (issuerID != null && !issuerID.isEmpty() &&
                cardID != null && !cardID.isEmpty()) {
            DeleteBuilder deleteBuilder = getDbHelper().getNOFTransactionDao().f0();
            Where where = deleteBuilder.h();
            where.c(issuerID, "issuerId");
            where.b();
            where.c(cardID, "cardID");
            deleteBuilder.i();
        }
    }

    /**
     * Works out how many tokens to fetch: it looks up the card, purges that card's tokens older
     * than its TTL, counts what's left and subtracts that from the card's per-download number. For
     * a card allowing 10 per download with 3 left, it returns 7; with 12 left the difference is
     * -2, and Math.max turns it into 0.
     */
    public int getNumberOfKeysToDownload (String issuerId, String cardId, String nofCardID) {
        int tokenCount = 0;
        CardData cardData = null;
        try {
            // DBNotInitialisedException and SQLException are swallowed. If getCard fails, cardData
            // stays null and the result is 0; if the purge or the count fails after the card was
            // found, tokenCount keeps 0 and the full per-download number is returned.
            cardData = DB.getInstance().getCard(issuerId, cardId);
            // The purge runs before the count so that expired tokens are not counted as tokens
            // still left.
            if (cardData != null) DB.getInstance().purgeExpiredToken(issuerId, cardId, nofCardID, cardData.getTtlMins());
            tokenCount = DB.getInstance().getNoOfKeys(issuerId, cardId, nofCardID);
        } catch (DBNotInitialisedException | SQLException e) {}

        if (cardData == null) {
            return 0;
        }

        int maxNumberOfTokenPerDownload = cardData.getNumberOfTokenPerDownload();

        Logger.error(LOGTAG, "Number of keys left : " + tokenCount);
        Logger.error(LOGTAG, "Max keys to download : " + maxNumberOfTokenPerDownload);

        int keysToDownload = maxNumberOfTokenPerDownload - tokenCount;

        return Math.max(keysToDownload, 0);
    }

    /***
     * to get number of keys that the card should download at this point of time
     * @param issuerId
     * @param cardId
     * @param numberOfkeysLeft
     * @return
     */
    public int getNumberOfNOFKeysToDownload (String issuerId, String cardId, String numberOfkeysLeft) {
        // The third parameter, numberOfkeysLeft, is passed in the token ID position to getNOFCard,
        // purgeExpiredNOFToken and getNoOfNOFKeys.
        int tokenCount = 0;
        CardData cardData = null;
        try {
            // getNOFCard returns NOFCardData, which the CardData variable can hold only because it
            // is a CardData subtype; exceptions are swallowed as in getNumberOfKeysToDownload.
            cardData = DB.getInstance().getNOFCard(issuerId, cardId, numberOfkeysLeft);
            if (cardData != null) DB.getInstance().purgeExpiredNOFToken(issuerId, cardId, numberOfkeysLeft, cardData.getTtlMins());
            tokenCount = DB.getInstance().getNoOfNOFKeys(issuerId, cardId, numberOfkeysLeft);
        } catch (DBNotInitialisedException | SQLException e) {}

        if (cardData == null) {
            return 0;
        }

        // NOF cards also need a token state of ACTIVE; any other state, null included, gives 0
        // before any subtraction.
        if (cardData.getCardTokenState() != TokenStatus.ACTIVE) {
            return 0;
        }

        // Same arithmetic as the non-NOF method: the per-download number minus the remaining
        // tokens, floored at 0, so 5 allowed with 5 left gives 0.
        int maxNumberOfTokenPerDownload = cardData.getNumberOfTokenPerDownload();
        int keysToDownload = maxNumberOfTokenPerDownload - tokenCount;

        return Math.max(keysToDownload, 0);
    }

    /***
     * to get nof token data from db
     * @param issuer
     * @param cardID
     * @param tokenID
     * @return
     * @throws SQLException
     */
    public NOFTokenData getNOFTokenData (String issuer, String cardID, String tokenID) throws SQLException {
        // Matches cardOID, issuerID and tokenID, passes "id" and true to i() (lowercase id here,
        // unlike the "ID" used on transaction tables) and casts what P returns to NOFTokenData.
        QueryBuilder nofTokenDataBigIntegerQueryBuilder = getDbHelper().getNOFTokenDao().X();
        Where where = nofTokenDataBigIntegerQueryBuilder.h();
        where.c(cardID, "cardOID");
        where.b();
        where.c(issuer, "issuerID");
        where.b();
        where.c(tokenID, "tokenID");
        nofTokenDataBigIntegerQueryBuilder.i("id", true);

        return (NOFTokenData) getDbHelper().getNOFTokenDao().P(nofTokenDataBigIntegerQueryBuilder.j());
    }

    /***
     * to get token data from db
     * @param issue
     * @param cardID
     * @param tokenId
     * @return
     * @throws SQLException
     */
    public TokenData getTokenData (String issue, String cardID, String tokenId) throws SQLException {
        // Same three conditions on the token table; the cardID argument goes into the cardOID
        // column.
        QueryBuilder tokenDataBigIntegerQueryBuilder = getDbHelper().getTokenDao().X();
        Where where = tokenDataBigIntegerQueryBuilder.h();
        where.c(cardID, "cardOID");
        where.b();
        where.c(issue, "issuerID");
        where.b();
        where.c(tokenId, "tokenID");
        tokenDataBigIntegerQueryBuilder.i("id", true);

        return (TokenData) getDbHelper().getTokenDao().P(tokenDataBigIntegerQueryBuilder.j());
    }

    /***
     * to get nof card data by nof card id
     * @param nofCardID
     * @return
     * @throws SQLException
     */
    public NOFCardData getNOFCardByNOFID (String nofCardID) throws SQLException {
        // Matches the nof_card_id column alone, building the same query as getNOFCard(String).
        Dao transactionDataDao = getDbHelper().getNOFCardDao();
        Where where = getDbHelper().getNOFCardDao().X().h();
        where.c(nofCardID, "nof_card_id");

        NOFCardData allNofTransactionData = (NOFCardData) transactionDataDao.P(where.f());

        return allNofTransactionData;
    }

    /***
     * to get nof token data from db
     * @param issuer
     * @param cardID
     * @return
     * @throws SQLException
     */
    public NOFTokenData getNOFTokenData (String issuer, String cardID) throws SQLException {
        // Two-condition variant with no tokenID filter, so the object returned can be any token of
        // the card and issuer pair that P yields.
        QueryBuilder nofTokenDataBigIntegerQueryBuilder = getDbHelper().getNOFTokenDao().X();
        Where where = nofTokenDataBigIntegerQueryBuilder.h();
        where.c(cardID, "cardOID");
        where.b();
        where.c(issuer, "issuerID");
        nofTokenDataBigIntegerQueryBuilder.i("id", true);

        return (NOFTokenData) getDbHelper().getNOFTokenDao().P(nofTokenDataBigIntegerQueryBuilder.j());
    }

    /***
     * to get token data from db
     * @param issue
     * @param cardID
     * @return
     * @throws SQLException
     */
    public TokenData getTokenData (String issue, String cardID) throws SQLException {
        // Token-table twin of the two-argument getNOFTokenData, with the same cardOID and issuerID
        // conditions and the same "id" argument.
        QueryBuilder tokenDataBigIntegerQueryBuilder = getDbHelper().getTokenDao().X();
        Where where = tokenDataBigIntegerQueryBuilder.h();
        where.c(cardID, "cardOID");
        where.b();
        where.c(issue, "issuerID");
        tokenDataBigIntegerQueryBuilder.i("id", true);

        return (TokenData) getDbHelper().getTokenDao().P(tokenDataBigIntegerQueryBuilder.j());
    }

    /**
     * to delete the oldest transactions of each issuer and card pair beyond the given limit
     * @param limit
     * @throws SQLException
     */
    public void truncateTransactionTable (long limit) throws SQLException {

        // Works in two stages: a first query with k, l and the two group columns set, then a
        // separate trim of each issuerId and cardID pair found in its rows.
        Dao transactionDataDao = getDbHelper().getTransactionDao();
        QueryBuilder queryBuilder = getDbHelper().getTransactionDao().X();
        // distinct query grouped by issuer and card
        queryBuilder.k = true;
        queryBuilder.l = false;
        String[] groupByColumns = {"issuerId", "cardID"};
        // Each column name goes to queryBuilder.a.b and is also added to m as an OrderByClause
        // with a null second argument; m is created only when still null, so any entries already
        // in it are kept.
        for (int i = 0; i < 2; i++) {
            String column = groupByColumns[i];
            queryBuilder.a.b(column);
            OrderByClause groupByClause = new OrderByClause(column, null);
            if (queryBuilder.m == null) {
                queryBuilder.m = new ArrayList<>();
            }
            queryBuilder.m.add(groupByClause);
        }

        List<TransactionData> distinctPairIssuerCardList = transactionDataDao.B(queryBuilder.j());
        // A null list skips everything, and rows without a usable issuer or card ID are skipped
        // too, so transactions stored with an empty ID are never trimmed.
        if (distinctPairIssuerCardList != null) {
            for (int i = 0; i < distinctPairIssuerCardList.size(); i++) {
                TransactionData transactionData = distinctPairIssuerCardList.get(i);
                if (transactionData != null) {
                    String issuerId = transactionData.getIssuerID();
                    String cardId = transactionData.getCardID();

                    if (issuerId != null && !issuerId.isEmpty() && cardId != null && !cardId.isEmpty()) {
                        QueryBuilder transactionDataBigIntegerQueryBuilder = getDbHelper().getTransactionDao().X();
                        Where where = transactionDataBigIntegerQueryBuilder.h();
                        where.c(issuerId, "issuerId");
                        where.b();
                        where.c(cardId, "cardID");
                        // Each pair's rows are fetched with "ID" and true passed to i(); the loop
                        // below treats the first entries of that list as the ones to drop.
                        transactionDataBigIntegerQueryBuilder.i("ID", true);

                        PreparedQuery forgetPinData = transactionDataBigIntegerQueryBuilder.j();

                        ArrayList<TransactionData> allTransactionData = (ArrayList<TransactionData>) getDbHelper().getTransactionDao().B(forgetPinData);
                        // Nothing happens unless the pair has more than limit rows; the loop then
                        // visits the first size-minus-limit entries. For 8 rows and limit 5 it
                        // visits three, and if their IDs are 10, 11 and 12, r1 ends at 10 and r2
                        // at 12.
                        if (allTransactionData != null && !allTransactionData.isEmpty() && allTransactionData.size() > limit) {
                            long r1 = -1;
                            long r2 = -1;

                            // lowest and highest ID among the oldest transactions beyond the limit
                            for (int j = 0; j < allTransactionData.size() - limit; j++) {
                                try {
                                    TransactionData removalTransaction = allTransactionData.get(j);
                                    long currentId = removalTransaction.getId();
                                    // If reading the first entry throws, r1 stays -1 while later
                                    // entries can still set r2 (for non-negative IDs), and the
                                    // check after the loop then skips the delete for this pair.
                                    if (j == 0) {
                                        r1 = removalTransaction.getId();
                                        r2 = removalTransaction.getId();
                                    } else {
                                        if (r1 > currentId) {
                                            r1 = currentId;
                                        }
                                        if (r2 < currentId) {
                                            r2 = currentId;
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }

                            // The delete runs only when both bounds were set; a single inclusive
                            // ID range from r1 to r2 within the pair stands in for the visited
                            // entries, so any other row of the pair whose ID falls in that span is
                            // included too.
                            if (r1 > -1 && r2 > -1 && r1 <= r2) {
                                DeleteBuilder deleteBuilder = getDbHelper().getTransactionDao().f0();
                                Where deleteWhere = deleteBuilder.h();
                                deleteWhere.c(issuerId, "issuerId");
                                deleteWhere.b();
                                deleteWhere.c(cardId, "cardID");
                                deleteWhere.b();
                                // The same fieldResolver.b("ID") result goes into both
                                // OperatorCondition objects, with ">=" for r1 and "<=" for r2,
                                // joined by b() after the issuer and card conditions.
                                FieldResolver fieldResolver = deleteWhere.a;
                                deleteWhere.a(new OperatorCondition("ID", fieldResolver.b("ID"), r1, ">="));
                                deleteWhere.b();
                                deleteWhere.a(new OperatorCondition("ID", fieldResolver.b("ID"), r2, "<="));
                                deleteBuilder.i();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * to delete the oldest nof transactions of each issuer and card pair beyond the given limit
     * @param limit
     * @throws SQLException
     */
    public void truncateNOFTransactionTable (long limit) throws SQLException {
        // Same two-stage trim as truncateTransactionTable, on the NOF transaction table with the
        // same column names and the same limit rule.
        Dao transactionDataDao = getDbHelper().getNOFTransactionDao();
        QueryBuilder queryBuilder = getDbHelper().getNOFTransactionDao().X();
        // distinct query grouped by issuer and card
        queryBuilder.k = true;
        queryBuilder.l = false;
        String[] groupByColumns = {"issuerId", "cardID"};
        for (int i = 0; i < 2; i++) {
            String column = groupByColumns[i];
            queryBuilder.a.b(column);
            OrderByClause groupByClause = new OrderByClause(column, null);
            if (queryBuilder.m == null) {
                queryBuilder.m = new ArrayList<>();
            }
            queryBuilder.m.add(groupByClause);
        }

        List<NofTransactionData> distinctPairIssuerCardList = transactionDataDao.B(queryBuilder.j());
        if (distinctPairIssuerCardList != null) {
            for (int i = 0; i < distinctPairIssuerCardList.size(); i++) {
                NofTransactionData transactionData = distinctPairIssuerCardList.get(i);
                if (transactionData != null) {
                    String issuerId = transactionData.getIssuerID();
                    String cardId = transactionData.getCardID();

                    if (issuerId != null && !issuerId.isEmpty() && cardId != null && !cardId.isEmpty()) {
                        QueryBuilder transactionDataBigIntegerQueryBuilder = getDbHelper().getNOFTransactionDao().X();
                        Where where = transactionDataBigIntegerQueryBuilder.h();
                        where.c(issuerId, "issuerId");
                        where.b();
                        where.c(cardId, "cardID");
                        transactionDataBigIntegerQueryBuilder.i("ID", true);

                        PreparedQuery forgetPinData = transactionDataBigIntegerQueryBuilder.j();

                        ArrayList<NofTransactionData> allTransactionData = (ArrayList<NofTransactionData>) getDbHelper().getNOFTransactionDao().B(forgetPinData);
                        // For 7 NOF rows and limit 7 nothing is trimmed; for 9 rows and limit 7,
                        // only the first two entries set the bounds.
                        if (allTransactionData != null && !allTransactionData.isEmpty() && allTransactionData.size() > limit) {
                            long r1 = -1;
                            long r2 = -1;

                            // lowest and highest ID among the oldest transactions beyond the limit
                            for (int j = 0; j < allTransactionData.size() - limit; j++) {
                                try {
                                    NofTransactionData removalTransaction = allTransactionData.get(j);
                                    long currentId = removalTransaction.getId();
                                    // An exception on entry 0 leaves r1 at -1, so this pair is
                                    // skipped below even though r2 may be set.
                                    if (j == 0) {
                                        r1 = removalTransaction.getId();
                                        r2 = removalTransaction.getId();
                                    } else {
                                        if (r1 > currentId) {
                                            r1 = currentId;
                                        }
                                        if (r2 < currentId) {
                                            r2 = currentId;
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }

                            // The same inclusive ID range for the pair as in the non-NOF delete.
                            if (r1 > -1 && r2 > -1 && r1 <= r2) {
                                DeleteBuilder deleteBuilder = getDbHelper().getNOFTransactionDao().f0();
                                Where deleteWhere = deleteBuilder.h();
                                deleteWhere.c(issuerId, "issuerId");
                                deleteWhere.b();
                                deleteWhere.c(cardId, "cardID");
                                deleteWhere.b();
                                FieldResolver fieldResolver = deleteWhere.a;
                                deleteWhere.a(new OperatorCondition("ID", fieldResolver.b("ID"), r1, ">="));
                                deleteWhere.b();
                                deleteWhere.a(new OperatorCondition("ID", fieldResolver.b("ID"), r2, "<="));
                                deleteBuilder.i();
                            }
                        }
                    }
                }
            }
        }
    }

    /***
     * to update the card data in card table
     */
    public void updateCardData(CardData cardData) throws SQLException {
        // Hands the whole CardData object to j on the card Dao; no condition is built here, so the
        // object itself decides which row is affected.
        getDbHelper().getCardDao().j(cardData);
    }

    /***
     * to update the card data in card table
     */
    public void updateNOFCardData(NOFCardData cardData) throws SQLException {
        // NOF counterpart of updateCardData, handing the NOFCardData object to j.
        getDbHelper().getNOFCardDao().j(cardData);
    }

    /***
     * to update the token data in token table
     */
    public void updateTokenData(TokenData tokenData) throws SQLException {
        // Token-table counterpart, handing the whole TokenData object to j.
        getDbHelper().getTokenDao().j(tokenData);
    }

    /***
     * to update the token data in nof token table
     */
    public void updateNOFTokenData(NOFTokenData tokenData) throws SQLException {
        getDbHelper().getNOFTokenDao().j(tokenData);
    }

    /***
     * to mark the transactions of the given card as uploaded
     * @param transactionData
     */
    public void updateTransactionToUploaded(TransactionData transactionData) {
        // Only the cardID of the passed row is used, so every transaction with that cardID gets 1
        // in uploaded, not just this one, and getTransactionToUpload stops returning all of them.
        UpdateBuilder transactionDataBigIntegerUpdateBuilder = getDbHelper().getTransactionDao().n();
        transactionDataBigIntegerUpdateBuilder.j(1, "uploaded");
        transactionDataBigIntegerUpdateBuilder.h().c(transactionData.getCardID(), "cardID");
        transactionDataBigIntegerUpdateBuilder.i();
    }

    /***
     * to mark the nof transactions of the given card as uploaded
     * @param transactionData
     */
    public void updateNOFTransactionToUploaded(NofTransactionData transactionData) {
        // Same rule for NOF transactions: every row sharing the given cardID is marked 1.
        UpdateBuilder transactionDataBigIntegerUpdateBuilder = getDbHelper().getNOFTransactionDao().n();
        transactionDataBigIntegerUpdateBuilder.j(1, "uploaded");
        transactionDataBigIntegerUpdateBuilder.h().c(transactionData.getCardID(), "cardID");
        transactionDataBigIntegerUpdateBuilder.i();
    }

    /***
     * to update the card status according to the given card action
     * @param cardAction
     * @param issuerID
     * @param cardID
     * @throws SQLException
     */
    public void updateCardStatus(CardAction cardAction, String issuerID, String cardID) throws SQLException {
        // delete removes the tokens first and then the card rows; suspend also removes the tokens
        // but keeps the card and sets cardState to "suspended"; resume sets "active" without
        // touching tokens; any other action returns with no change.
        if (cardAction == CardAction.delete) {
            deleteAllTokens(issuerID, cardID);
            deleteAllCard(issuerID,cardID);
        } else {
            String newStatus;
            if (cardAction == CardAction.suspend) {
                deleteAllTokens(issuerID,cardID);
                newStatus = "suspended";
            } else if (cardAction == CardAction.resume) {
                newStatus = "active";
            } else {
                return;
            }
            // The state update is keyed on cardID and issuerID and applies to every matching card
            // row.
            Dao cardDataBigIntegerDao = getDbHelper().getCardDao();
            UpdateBuilder cardDataBigIntegerUpdateBuilder = cardDataBigIntegerDao.n();
            cardDataBigIntegerUpdateBuilder.j(newStatus, "cardState");
            Where where = cardDataBigIntegerUpdateBuilder.h();
            where.c(cardID, "cardID");
            where.b();
            where.c(issuerID, "issuerID");
            cardDataBigIntegerUpdateBuilder.i();
        }
    }

    /***
     * to update the nof card status according to the given card action
     * @param cardAction
     * @param issuerID
     * @param cardID
     * @throws SQLException
     */
    public void updateNOFCardStatus(CardAction cardAction, String issuerID, String cardID) throws SQLException {
        // Same action mapping as updateCardStatus, using the NOF token and NOF card tables.
        if (cardAction == CardAction.delete) {
            deleteAllNOFTokens(issuerID, cardID);
            deleteAllNOFCard(issuerID,cardID);
        } else {
            String newStatus;
            if (cardAction == CardAction.suspend) {
                deleteAllNOFTokens(issuerID,cardID);
                newStatus = "suspended";
            } else if (cardAction == CardAction.resume) {
                newStatus = "active";
            } else {
                return;
            }
            Dao cardDataBigIntegerDao = getDbHelper().getNOFCardDao();
            UpdateBuilder cardDataBigIntegerUpdateBuilder = cardDataBigIntegerDao.n();
            cardDataBigIntegerUpdateBuilder.j(newStatus, "cardState");
            Where where = cardDataBigIntegerUpdateBuilder.h();
            where.c(cardID, "cardID");
            where.b();
            where.c(issuerID, "issuerID");
            cardDataBigIntegerUpdateBuilder.i();
        }
    }

    public void createToken(TokenData tokenData) throws SQLException {
        // Stamps createDT with the current time just before storing, replacing any value the
        // caller set; purgeExpiredToken later compares createDt against now minus the card's TTL.
        tokenData.setCreateDT(new Date());
        getDbHelper().getTokenDao().p0(tokenData);
    }

    public void createNOFToken(NOFTokenData tokenData) throws SQLException {
        // NOF twin of createToken; this stamp is what purgeExpiredNOFToken compares against.
        tokenData.setCreateDT(new Date());
        getDbHelper().getNOFTokenDao().p0(tokenData);
    }

    public void createCard(CardData cardData) throws SQLException {
        // Logs the issuer, card and token IDs, then stores the row; an SQLException is logged and
        // rethrown unchanged, so callers still receive it.
        Logger.info(LOGTAG, StringBuilderFactory.create("In createCard : ").append(cardData.getIssuerID()).append(" - ").append(cardData.getCardID())
                .append(" - ").append(cardData.getTokenID()).toString());
        try {
            getDbHelper().getCardDao().p0(cardData);
        } catch (SQLException e) {
            Logger.error(LOGTAG, StringBuilderFactory.create("Create card exception + ").append(e.getMessage()).toString());
            throw e;
        }
    }

    public void createNOFCard(NOFCardData cardData) throws SQLException {
        // Overwrites cardID with nofCardID before storing, so lookups that match the cardID
        // column, such as hasNOFCard given a NOF card ID, find this row.
        cardData.setCardID(cardData.getNofCardID());
        Logger.info(LOGTAG, StringBuilderFactory.create("In createCard : ").append(cardData.getIssuerID()).append(" - ").append(cardData.getNofCardID())
                .append(" - ").append(cardData.getTokenID()).toString());
        try {
            getDbHelper().getNOFCardDao().p0(cardData);
        } catch (SQLException e) {
            Logger.error(LOGTAG, StringBuilderFactory.create("Create card exception + ").append(e.getMessage()).toString());
            throw e;
        }
    }

    public CardData getCard (String issuerId, String cardID) throws SQLException {
        // Matches cardID and issuerID only; the object from P is cast to CardData, and a null
        // result passes through the cast as null.
        Dao cardDataBigIntegerDao = getDbHelper().getCardDao();
        Where where = getDbHelper().getCardDao().X().h();
        where.c(cardID, "cardID");
        where.b();
        where.c(issuerId, "issuerID");

        CardData cardData = (CardData) cardDataBigIntegerDao.P(where.f());

        return cardData;
    }

    public CardData getCard (String issuerId, String cardID, String tokenID) throws SQLException {
        // Adds tokenID to the match; getActiveCard calls this with the three parts of the stored
        // default card.
        Dao cardDataBigIntegerDao = getDbHelper().getCardDao();
        Where where = getDbHelper().getCardDao().X().h();
        where.c(cardID, "cardID");
        where.b();
        where.c(issuerId, "issuerID");
        where.b();
        where.c(tokenID, "tokenID");

        CardData cardData = (CardData) cardDataBigIntegerDao.P(where.f());

        return cardData;
    }

    public NOFCardData getNOFCard (String nofCardID) throws SQLException {
        // Matches nof_card_id alone, the same query as getNOFCardByNOFID.
        Dao cardDataBigIntegerDao = getDbHelper().getNOFCardDao();
        Where where = getDbHelper().getNOFCardDao().X().h();
        where.c(nofCardID, "nof_card_id");

        NOFCardData cardData = (NOFCardData) cardDataBigIntegerDao.P(where.f());

        return cardData;
    }

    public NOFCardData getNOFCard (String issuerId, String cardID) throws SQLException {
        // Two-condition NOF lookup on cardID and issuerID, with no token filter.
        Dao cardDataBigIntegerDao = getDbHelper().getNOFCardDao();
        Where where = getDbHelper().getNOFCardDao().X().h();
        where.c(cardID, "cardID");
        where.b();
        where.c(issuerId, "issuerID");

        NOFCardData cardData = (NOFCardData) cardDataBigIntegerDao.P(where.f());

        return cardData;
    }

    public NOFCardData getNOFCard (String issuerId, String cardID, String tokenID) throws SQLException {
        // Three-condition variant used by getNumberOfNOFKeysToDownload, whose third argument lands
        // in the tokenID column here.
        Dao cardDataBigIntegerDao = getDbHelper().getNOFCardDao();
        Where where = getDbHelper().getNOFCardDao().X().h();
        where.c(cardID, "cardID");
        where.b();
        where.c(issuerId, "issuerID");
        where.b();
        where.c(tokenID, "tokenID");

        NOFCardData cardData = (NOFCardData) cardDataBigIntegerDao.P(where.f());

        return cardData;
    }

    public boolean hasNOFCard (String issuerID, String nofCardID) throws SQLException {
        // The nofCardID argument is matched against the cardID column, which lines up with
        // createNOFCard copying the NOF card ID into cardID; the result is true for one or more
        // matching rows.
        Dao cardDataBigIntegerDao = getDbHelper().getNOFCardDao();
        Where where = getDbHelper().getNOFCardDao().X().h();
        where.c(nofCardID, "cardID");
        where.b();
        where.c(issuerID, "issuerID");

        List<NOFCardData> cardDataList = cardDataBigIntegerDao.B(where.f());
        if (cardDataList != null && cardDataList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * to check whether the card exists in database or not
     * @param issuerID
     * @param cardID
     * @return
     * @throws SQLException
     */
    public boolean hasCard (String issuerID, String cardID) throws SQLException {
        // True when at least one row matches cardID and issuerID; a null list counts as no card.
        Dao cardDataBigIntegerDao = getDbHelper().getCardDao();
        Where where = getDbHelper().getCardDao().X().h();
        where.c(cardID, "cardID");
        where.b();
        where.c(issuerID, "issuerID");

        List<CardData> cardDataList = cardDataBigIntegerDao.B(where.f());
        if (cardDataList != null && cardDataList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /***
     * to get the default card stored in system parameters
     * @return
     */
    public CardData getActiveCard() {
        CardData cardData = null;
        try {
            // Expects SystemParam.getDefaultCard to return exactly three parts, used as issuer,
            // card and token; any other length, or an SQLException or DBNotInitialisedException,
            // gives null.
            String[] activeCardId = SystemParam.getDefaultCard();
            if (activeCardId.length == 3) {
                cardData = DB.getInstance().getCard(activeCardId[0], activeCardId[1], activeCardId[2]);
            }
        } catch (SQLException | DBNotInitialisedException e) { }
        return cardData;
    }

    /***
     * to get all card data from database
     * @return
     * @throws SQLException
     */
    public List<CardData> getAllCardData() throws SQLException {
        // Returns whatever c0 gives for the card Dao, with no conditions applied.
        return getDbHelper().getCardDao().c0();
    }

    /***
     * to get all nof card data from database
     * @return
     * @throws SQLException
     */
    public List<NOFCardData> getAllNOFCardData() throws SQLException {
        return getDbHelper().getNOFCardDao().c0();
    }

    /***
     * to get all token data from database
     * @return
     * @throws SQLException
     */
    public List<TokenData> getAllTokenData() throws SQLException {
        return getDbHelper().getTokenDao().c0();
    }

    /***
     * to get all nof token data from database
     * @return
     * @throws SQLException
     */
    public List<NOFTokenData> getAllNOFTokenData() throws SQLException {
        return getDbHelper().getNOFTokenDao().c0();
    }

    /***
     * to get all nof cards from database
     * @return
     * @throws SQLException
     */
    public ArrayList<NOFCardData> getAllNOFCards() throws SQLException {
        // The query builder gets no conditions, so every NOF card row is fetched and then copied
        // into a new ArrayList.
        PreparedQuery cardDataQuery = getDbHelper().getNOFCardDao().X().j();
        List<NOFCardData> allCardData = getDbHelper().getNOFCardDao().B(cardDataQuery);

        return new ArrayList<>(allCardData);
    }

    /***
     * to get all cards from database
     * @return
     * @throws SQLException
     */
    public ArrayList<CardData> getAllCards() throws SQLException {
        // Same unconditioned fetch, run on the card table.
        PreparedQuery cardDataQuery = getDbHelper().getCardDao().X().j();
        List<CardData> allCardData = getDbHelper().getCardDao().B(cardDataQuery);

        return new ArrayList<>(allCardData);
    }
    /***
     * to get the first nof card, or null on error
     * @return
     */
    public NOFCardData getActiveNOFCard() {
        // No card state is checked: this returns the first non-null NOF card, and an SQLException
        // becomes null.
        NOFCardData cardData = null;
        try {
            cardData = getFirstNOFCard();
        } catch (SQLException e) { }
        return cardData;
    }

    /***
     * to get the first non-null nof card
     * @return
     */
    public NOFCardData getFirstNOFCard() throws SQLException {
        // Walks the list in the order getAllNOFCards returns it and returns the first non-null
        // entry; an empty list, or one holding only nulls, gives null.
        NOFCardData cardData = null;
        ArrayList<NOFCardData> allCards = getAllNOFCards();

        if (allCards == null) {
            return null;
        }
        for (NOFCardData cardData1 : allCards) {
            if (cardData1 != null) {
                return cardData1;
            }
        }
        return cardData;
    }

    /***
     * to get cummulative amount
     * @param issuerId
     * @param cardID
     * @param nofCardID
     * @return
     * @throws SQLException
     */
    public long getNOFCummulativeAmount (String issuerId, String cardID, String nofCardID) throws SQLException {

        // The nofCardID argument is matched against the tokenID column; when no row matches, the
        // result is 0 rather than an exception.
        Dao cardDataBigIntegerDao = getDbHelper().getNOFCardDao();
        Where where = getDbHelper().getNOFCardDao().X().h();
        where.c(cardID, "cardID");
        where.b();
        where.c(issuerId, "issuerID");
        where.b();
        where.c(nofCardID, "tokenID");

        NOFCardData cardData = (NOFCardData) cardDataBigIntegerDao.P(where.f());

        if (cardData == null) {
            return 0;
        }

        return cardData.getCummulativeAmount();
    }

    /***
     * to get cummulative amount
     * @param issuerId
     * @param cardID
     * @param tokenID
     * @return
     * @throws SQLException
     */
    public long getCummulativeAmount (String issuerId, String cardID, String tokenID) throws SQLException {

        // Same lookup on the card table using the token ID; 0 when no card matches.
        Dao cardDataBigIntegerDao = getDbHelper().getCardDao();
        Where where = getDbHelper().getCardDao().X().h();
        where.c(cardID, "cardID");
        where.b();
        where.c(issuerId, "issuerID");
        where.b();
        where.c(tokenID, "tokenID");

        CardData cardData = (CardData) cardDataBigIntegerDao.P(where.f());

        if (cardData == null) {
            return 0;
        }

        return cardData.getCummulativeAmount();
    }

    /***
     * to purge all the expired tokens
     * @param issuerId
     * @param cardId
     * @param tokenId
     * @param ttlMins
     * @throws SQLException
     */
    public void purgeExpiredToken (String issuerId, String cardId, String tokenId, int ttlMins) throws SQLException {
        Logger.info(LOGTAG, "Purging tokens more than  "+ttlMins+" min");

        // ttlMins becomes a cut-off time: for 30 minutes, 30 * 60 * 1000 = 1,800,000 ms is
        // subtracted from now, so tokens created more than half an hour ago match; with 0 the
        // cut-off is now itself.
        Date ttlLimitDate = new Date(System.currentTimeMillis() - (ttlMins * 60 * 1000));

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yy HH:mm:ss");

        PreparedQuery tokenDataBigIntegerQueryBuilder = getDbHelper().getTokenDao().X().j();
        getDbHelper().getTokenDao().B(tokenDataBigIntegerQueryBuilder);

        // The delete covers the cardOID and issuerID pair plus the createDt condition; unlike
        // purgeExpiredNOFToken, no tokenID condition is added, so all of the card's old tokens
        // match.
        DeleteBuilder deleteBuilder = getDbHelper().getTokenDao().f0();
        Where where = deleteBuilder.h();
        where.c(cardId, "cardOID");
        where.b();
        where.c(issuerId, "issuerID");
        where.b();
        // only tokens created before the TTL limit
        where.a(new OperatorCondition("createDt", where.a.b("createDt"), ttlLimitDate, "<"));

        // The row count from i() is only used in the log line.
        int deletedRows = deleteBuilder.i();

        Logger.info(LOGTAG, "Number of tokens deleted : "+deletedRows);
    }

    /***
     * to purge all the expired tokens
     * @param issuerId
     * @param cardId
     * @param tokenId
     * @param ttlMins
     * @throws SQLException
     */
    public void purgeExpiredNOFToken (String issuerId, String cardId, String tokenId, int ttlMins) throws SQLException {
        // Same cut-off arithmetic as purgeExpiredToken; 60 minutes, for example, gives 3,600,000
        // ms before now.
        Date ttlLimitDate = new Date(System.currentTimeMillis() - (ttlMins * 60 * 1000));
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yy HH:mm:ss");

        PreparedQuery tokenDataBigIntegerQueryBuilder = getDbHelper().getNOFTokenDao().X().j();
        getDbHelper().getNOFTokenDao().B(tokenDataBigIntegerQueryBuilder);

        DeleteBuilder deleteBuilder = getDbHelper().getNOFTokenDao().f0();
        // Unlike the card-token purge, tokenID is part of the match, so only old tokens with that
        // token ID are affected; getNumberOfNOFKeysToDownload passes its third argument here.
        Where where = deleteBuilder.h();
        where.c(cardId, "cardOID");
        where.b();
        where.c(issuerId, "issuerID");
        where.b();
        where.c(tokenId, "tokenID");
        where.b();
        // only tokens created before the TTL limit
        where.a(new OperatorCondition("createDt", where.a.b("createDt"), ttlLimitDate, "<"));
        deleteBuilder.i();
    }

    /***
     * to return the number of tokens that are available for given card ID
     * @param issuerID
     * @param cardID
     * @return
     * @throws SQLException
     */
    public int getTokenCount (String issuerID, String cardID) throws SQLException {
        // Counts token rows for the cardOID and issuerID pair as the list size, with a null list
        // counted as 0; the conditions are the same as in getNoOfKeys.
        Dao tokenDataBigIntegerDao = getDbHelper().getTokenDao();
        QueryBuilder queryBuilder = getDbHelper().getTokenDao().X();
        Where where = queryBuilder.h();
        where.c(cardID, "cardOID");
        where.b();
        where.c(issuerID, "issuerID");

        List<TokenData> allTokenData = tokenDataBigIntegerDao.B(where.f());

        if (allTokenData == null) {
            return 0;
        }

        return allTokenData.size();
    }

    /***
     * to return the number of nof tokens that are available for given card ID
     * @param issuerID
     * @param cardID
     * @return
     * @throws SQLException
     */
    public int getNOFTokenCount (String issuerID, String cardID) throws SQLException {
        // NOF twin of getTokenCount over cardOID and issuerID, with no tokenID filter.
        Dao tokenDataBigIntegerDao = getDbHelper().getNOFTokenDao();
        QueryBuilder queryBuilder = getDbHelper().getNOFTokenDao().X();
        Where where = queryBuilder.h();
        where.c(cardID, "cardOID");
        where.b();
        where.c(issuerID, "issuerID");

        List<NOFTokenData> allTokenData = tokenDataBigIntegerDao.B(where.f());

        if (allTokenData == null) {
            return 0;
        }

        return allTokenData.size();
    }

    /***
     * to get number of NOF keys of the given card
     * @param issuerID
     * @param cardID
     * @param nofCardID
     * @return
     * @throws SQLException
     */
    public int getNoOfNOFKeys (String issuerID, String cardID, String nofCardID) throws SQLException {
        // Adds a tokenID condition filled from nofCardID, so this count can be smaller than
        // getNOFTokenCount; it is the count getNumberOfNOFKeysToDownload subtracts from the
        // per-download number.
        Dao tokenDataBigIntegerDao = getDbHelper().getNOFTokenDao();
        QueryBuilder queryBuilder = getDbHelper().getNOFTokenDao().X();
        Where where = queryBuilder.h();
        where.c(cardID, "cardOID");
        where.b();
        where.c(issuerID, "issuerID");
        where.b();
        where.c(nofCardID, "tokenID");


        List<NOFTokenData> allTokenData = tokenDataBigIntegerDao.B(where.f());

        if (allTokenData == null) {
            return 0;
        }

        return allTokenData.size();
    }

}
