package com.zalnovex.nets.hcesdk.orm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalnovex.nets.hcesdk.orm.database.CacheCardData;
import com.zalnovex.nets.hcesdk.orm.database.CardData;
import com.zalnovex.nets.hcesdk.orm.database.NOFCacheCardData;
import com.zalnovex.nets.hcesdk.orm.database.NOFCardData;
import com.zalnovex.nets.hcesdk.orm.database.NOFTokenData;
import com.zalnovex.nets.hcesdk.orm.database.NofTransactionData;
import com.zalnovex.nets.hcesdk.orm.database.PublicKeyData;
import com.zalnovex.nets.hcesdk.orm.database.SystemParamData;
import com.zalnovex.nets.hcesdk.orm.database.TokenData;
import com.zalnovex.nets.hcesdk.orm.database.TransactionData;
import com.j256.ormlite.android.apptools.b_2;
import com.quamera.nofsdk.pin.Logger;

import java.sql.SQLException;

import dao.TableDao;

import yf.TrackedResource;

import table.TableCreator;

/**
 * Opens "hce.db" and hands out one cached TableDao per table; raising DATABASE_VERSION needs a
 * matching "oldVer <" step in onUpgrade.
 */
public class DBHelper extends b_2 {

    /**
     * onUpgrade keys its steps off old versions below 2, 3 and 6, so a database at version 4 or 5
     * also runs the version-6 step.
     */
    public static final int DATABASE_VERSION = 6;
    private static final String LOGTAG = DBHelper.class.getName();
    private static final String DATABASE_NAME = "hce.db";
    
    private TableDao cardDao = null;
    private TableDao tokenDao = null ; 
    private TableDao systemParamDao = null;
    private TableDao transactionDao = null ;
	private TableDao publicKeyDao = null ;

    private TableDao cacheCardDataDao = null ;
    private TableDao nofCacheCardDataDao =  null ;
    private TableDao nofCardDataDao = null ;
    private TableDao nofTokenDataDao = null ;
    private TableDao nofTransactionDao =null ;
    public DBHelper(Context context) {
        super(context);
    }

    /**
     * Each getter builds its DAO on first call and returns the same instance afterwards; no lock
     * is taken while the field is filled.
     */
    public TableDao getCacheCardDao() {
        if (cacheCardDataDao == null) {
            cacheCardDataDao = getDao(CacheCardData.class);
        }

        return this.cacheCardDataDao;
    }
    
    public TableDao getCardDao() {
        if (this.cardDao == null) {
            this.cardDao = getDao(CardData.class);
        }

        return this.cardDao;
    }

    public TableDao getNOFCacheCardDao() {
        if (nofCacheCardDataDao == null) {
            nofCacheCardDataDao = getDao(NOFCacheCardData.class);
        }

        return this.nofCacheCardDataDao;
    }

    public TableDao getNOFCardDao() {
        if (nofCardDataDao == null) {
            nofCardDataDao = getDao(NOFCardData.class);
        }

        return this.nofCardDataDao;
    }

    public TableDao getNOFTokenDao() {
        if (nofTokenDataDao == null) {
            nofTokenDataDao = getDao(NOFTokenData.class);
        }

        return this.nofTokenDataDao;
    }

    public TableDao getNOFTransactionDao() {
        if (nofTransactionDao == null) {
            nofTransactionDao = getDao(NofTransactionData.class);
        }

        return this.nofTransactionDao;
    }

	public TableDao getPublicKeyDao() {
		if (this.publicKeyDao == null)
			this.publicKeyDao = getDao(PublicKeyData.class);
		return this.publicKeyDao;
	}

    public TableDao getSystemParamDao() {
        if (this.systemParamDao == null) {
            this.systemParamDao = getDao(SystemParamData.class);
        }

        return this.systemParamDao;
    }

    public TableDao getTokenDao() {
        if (this.tokenDao == null) {
            this.tokenDao = getDao(TokenData.class);
        }

        return this.tokenDao;
    }

    public TableDao getTransactionDao() {
        if (this.transactionDao == null) {
            this.transactionDao = getDao(TransactionData.class);
        }

        return this.transactionDao;
    }

    /**
     * Creates all ten tables on a new database. Any SQLException is rethrown unchecked, so
     * creation stops at the first table that fails.
     */
    @Override
    public void onCreate(SQLiteDatabase database, TrackedResource connectionSource) {
    	Logger.debug(LOGTAG, "onCreate");
        try {
        	Logger.debug(LOGTAG, "onCreate");
            Logger.debug(LOGTAG, "Create table CardData");
            TableCreator.createTable(connectionSource, CardData.class);
            Logger.debug(LOGTAG, "Create table TokenData");
            TableCreator.createTable(connectionSource, TokenData.class);
            Logger.debug(LOGTAG, "Create table TransactionData");
            TableCreator.createTable(connectionSource, TransactionData.class);
            Logger.debug(LOGTAG, "Create table SystemParamData");
            TableCreator.createTable(connectionSource, SystemParamData.class);
            Logger.debug(LOGTAG, "Create table PublicKeyData");
            TableCreator.createTable(connectionSource, PublicKeyData.class);
            Logger.debug(LOGTAG, "Create table CacheCardData");
            TableCreator.createTable(connectionSource, CacheCardData.class);
            Logger.debug(LOGTAG, "Create table NOFCacheCardData");
            TableCreator.createTable(connectionSource, NOFCacheCardData.class);
            Logger.debug(LOGTAG, "Create table NOFCardData");
            TableCreator.createTable(connectionSource, NOFCardData.class);
            Logger.debug(LOGTAG, "Create table NOFTokenData");
            TableCreator.createTable(connectionSource, NOFTokenData.class);
            Logger.debug(LOGTAG, "Create table NofTransactionData");
            TableCreator.createTable(connectionSource, NofTransactionData.class);

        } catch (SQLException e) {
            Logger.error(LOGTAG, "Can't create database");
            throw new RuntimeException(e);
        }
    }

    /**
     * Steps are cumulative and run oldest first, so a version-1 database gets all three blocks.
     * Each block catches and logs its own failure, so later blocks still run. Within a block, a
     * failing first ALTER skips the second.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, TrackedResource connectionSource, int oldVer,
            int newVer) {
        Logger.debug(this.getClass().getName(), "onUpgrade");
		if (oldVer < 2) {
			try {
				TableDao dao = getTransactionDao();
				// The table name is backquoted because TRANSACTION is an SQL keyword.
				dao.executeSql("ALTER TABLE `transaction` ADD COLUMN stan clob;");
				dao.executeSql("ALTER TABLE `transaction` ADD COLUMN terminalId clob;");
			} catch (SQLException e) {
				Logger.debug(LOGTAG, e);
			}
		}
		if (oldVer < 3) {
			try {
				TableDao dao = getCardDao();
				dao.executeSql("ALTER TABLE `card` ADD COLUMN salt clob;");
				dao.executeSql("ALTER TABLE `card` ADD COLUMN hash clob;");
				getTokenDao();
				dao.executeSql("ALTER TABLE `token` ADD COLUMN salt clob;");
				dao.executeSql("ALTER TABLE `token` ADD COLUMN hash clob;");
			} catch (Exception e) {
				Logger.debug(LOGTAG, e);
			}
		}
		if (oldVer < 6) {
			try {
				TableDao dao = getTransactionDao();
				dao.executeSql("ALTER TABLE `transaction` ADD COLUMN redemptionAmt int;");
				dao.executeSql("ALTER TABLE `transaction` ADD COLUMN loyaltyProvider clob;");
			} catch (SQLException e) {
				Logger.debug(LOGTAG, e);
			}
		}
    }
}
