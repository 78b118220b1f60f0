/*
 * Provides the app's SQLite schema through OrmLite. onCreate builds ten entity tables in a fixed
 * order, and onUpgrade patches older files by adding columns. Each get...Dao method builds and
 * memoizes a Dao for one entity class. All getters go through the overridden getDao, which turns
 * OrmLite's checked SQLException into an unchecked exception, so callers need no try block.
 * onUpgrade uses the getters itself, so some Dao fields are filled during an upgrade before any
 * caller asks for them.
 */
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
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.quamera.nofsdk.pin.Logger;

import java.sql.SQLException;

import com.j256.ormlite.dao.Dao;

import com.j256.ormlite.support.ConnectionSource;

import com.j256.ormlite.table.TableUtils;

/**
 * Opens "hce.db" and hands out one cached Dao per table; raising DATABASE_VERSION needs a
 * matching "oldVer <" step in onUpgrade.
 */
public class DBHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Passed to the SQLiteOpenHelper constructor. A file stored at a lower version triggers
     * onUpgrade with that old number, and a file at this version opens without change.
     */
    public static final int DATABASE_VERSION = 6;
    private static final String LOGTAG = DBHelper.class.getName();
    private static final String DATABASE_NAME = "hce.db";
    
    /**
     * Each Dao field starts null and is filled by its getter on first use; after that the same
     * instance is returned for the helper's life.
     */
    private Dao cardDao = null;
    private Dao tokenDao = null ; 
    private Dao systemParamDao = null;
    private Dao transactionDao = null ;
	private Dao publicKeyDao = null ;

    private Dao cacheCardDataDao = null ;
    private Dao nofCacheCardDataDao =  null ;
    private Dao nofCardDataDao = null ;
    private Dao nofTokenDataDao = null ;
    private Dao nofTransactionDao =null ;
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /** The getters below call this; a DAO that can't be built is a broken schema, so it throws unchecked. */
    @Override
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) {
        try {
            return super.getDao(clazz);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public Dao getCacheCardDao() {
        if (cacheCardDataDao == null) {
            cacheCardDataDao = getDao(CacheCardData.class);
        }

        return this.cacheCardDataDao;
    }
    
    public Dao getCardDao() {
        if (this.cardDao == null) {
            this.cardDao = getDao(CardData.class);
        }

        return this.cardDao;
    }

    public Dao getNOFCacheCardDao() {
        if (nofCacheCardDataDao == null) {
            nofCacheCardDataDao = getDao(NOFCacheCardData.class);
        }

        return this.nofCacheCardDataDao;
    }

    public Dao getNOFCardDao() {
        if (nofCardDataDao == null) {
            nofCardDataDao = getDao(NOFCardData.class);
        }

        return this.nofCardDataDao;
    }

    public Dao getNOFTokenDao() {
        if (nofTokenDataDao == null) {
            nofTokenDataDao = getDao(NOFTokenData.class);
        }

        return this.nofTokenDataDao;
    }

    public Dao getNOFTransactionDao() {
        if (nofTransactionDao == null) {
            nofTransactionDao = getDao(NofTransactionData.class);
        }

        return this.nofTransactionDao;
    }

	/**
	 * Same lazy pattern as the other getters, written without braces; only the assignment is
	 * governed by the if.
	 */
	public Dao getPublicKeyDao() {
		if (this.publicKeyDao == null)
			this.publicKeyDao = getDao(PublicKeyData.class);
		return this.publicKeyDao;
	}

    public Dao getSystemParamDao() {
        if (this.systemParamDao == null) {
            this.systemParamDao = getDao(SystemParamData.class);
        }

        return this.systemParamDao;
    }

    public Dao getTokenDao() {
        if (this.tokenDao == null) {
            this.tokenDao = getDao(TokenData.class);
        }

        return this.tokenDao;
    }

    public Dao getTransactionDao() {
        if (this.transactionDao == null) {
            this.transactionDao = getDao(TransactionData.class);
        }

        return this.transactionDao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
    	Logger.debug(LOGTAG, "onCreate");
        // Tables are created one after another. If any createTable call fails, the remaining
        // tables are skipped and the SQLException is rethrown as a RuntimeException, so opening
        // the database fails instead of appearing to succeed.
        try {
        	Logger.debug(LOGTAG, "onCreate");
            Logger.debug(LOGTAG, "Create table CardData");
            TableUtils.createTable(connectionSource, CardData.class);
            Logger.debug(LOGTAG, "Create table TokenData");
            TableUtils.createTable(connectionSource, TokenData.class);
            Logger.debug(LOGTAG, "Create table TransactionData");
            TableUtils.createTable(connectionSource, TransactionData.class);
            Logger.debug(LOGTAG, "Create table SystemParamData");
            TableUtils.createTable(connectionSource, SystemParamData.class);
            Logger.debug(LOGTAG, "Create table PublicKeyData");
            TableUtils.createTable(connectionSource, PublicKeyData.class);
            Logger.debug(LOGTAG, "Create table CacheCardData");
            TableUtils.createTable(connectionSource, CacheCardData.class);
            Logger.debug(LOGTAG, "Create table NOFCacheCardData");
            TableUtils.createTable(connectionSource, NOFCacheCardData.class);
            Logger.debug(LOGTAG, "Create table NOFCardData");
            TableUtils.createTable(connectionSource, NOFCardData.class);
            Logger.debug(LOGTAG, "Create table NOFTokenData");
            TableUtils.createTable(connectionSource, NOFTokenData.class);
            Logger.debug(LOGTAG, "Create table NofTransactionData");
            TableUtils.createTable(connectionSource, NofTransactionData.class);

        } catch (SQLException e) {
            Logger.error(LOGTAG, "Can't create database");
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVer,
            int newVer) {
        Logger.debug(this.getClass().getName(), "onUpgrade");
		// Steps are cumulative and checked in ascending order. A file at version 1 runs all three
		// blocks, a file at version 3, 4 or 5 runs only the last, and a file at 6 runs none. Each
		// block catches its own error and only logs it, so a failed ALTER, such as one for a
		// column that already exists, does not stop later blocks.
		if (oldVer < 2) {
			try {
				Dao dao = getTransactionDao();
				// executeRaw sends the SQL text unchanged, so the table name must match the stored
				// table name; it is backquoted because transaction is an SQLite keyword.
				dao.executeRaw("ALTER TABLE `transaction` ADD COLUMN stan clob;");
				dao.executeRaw("ALTER TABLE `transaction` ADD COLUMN terminalId clob;");
			} catch (SQLException e) {
				Logger.debug(LOGTAG, e);
			}
		}
		if (oldVer < 3) {
			try {
				// Raw SQL is not tied to the Dao's own table, so the card Dao also issues the
				// token ALTERs below. This block catches Exception, which is wider than the
				// SQLException caught by the other two blocks.
				Dao dao = getCardDao();
				dao.executeRaw("ALTER TABLE `card` ADD COLUMN salt clob;");
				dao.executeRaw("ALTER TABLE `card` ADD COLUMN hash clob;");
				getTokenDao();
				dao.executeRaw("ALTER TABLE `token` ADD COLUMN salt clob;");
				dao.executeRaw("ALTER TABLE `token` ADD COLUMN hash clob;");
			} catch (Exception e) {
				Logger.debug(LOGTAG, e);
			}
		}
		// No block exists for versions 4 or 5, so an upgrade from 3 to 6 only adds these two
		// transaction columns.
		if (oldVer < 6) {
			try {
				Dao dao = getTransactionDao();
				dao.executeRaw("ALTER TABLE `transaction` ADD COLUMN redemptionAmt int;");
				dao.executeRaw("ALTER TABLE `transaction` ADD COLUMN loyaltyProvider clob;");
			} catch (SQLException e) {
				Logger.debug(LOGTAG, e);
			}
		}
    }
}
