package com.quamera.nofsdk.pin;

import android.preference.PreferenceManager;

import com.zalnovex.nets.hcesdk.exception.DBNotInitialisedException;
import com.zalnovex.nets.hcesdk.exception.NoMoreTokenException;
import com.zalnovex.nets.hcesdk.exception.SecureServiceProviderNotInitializedException;
import com.zalnovex.nets.hcesdk.orm.DB;
import com.zalnovex.nets.hcesdk.orm.database.NOFCardData;
import com.zalnovex.nets.hcesdk.orm.database.TokenData;
import com.quamera.nofsdk.request.NofService;

import java.io.ByteArrayInputStream;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * CardTokenLoader loads parsed encrypted card TLVs and token TLVs into a Map<CardDataField,
 * CardDataEntry>.
 */
public final class CardTokenLoader {

  /**
   * The shared cardDataCache is used only when all three of these ids match the current card.
   */
  public static String cachedCardId = "";
  public static String cachedIssuerId = "";
  public static String cachedTokenId = "";

  public static HashMap<CardDataField, CardDataEntry> cardDataCache =
      new HashMap<CardDataField, CardDataEntry>();

  public NOFCardData cardData;
  public TokenData tokenData;
  /**
   * This map belongs to one loader, and getDataCache hands out this map itself.
   */
  public HashMap dataCache = new HashMap<CardDataField, CardDataEntry>();

  /**
   * Constructor
   *
   * <p>When this is called, the Card object and Token Object retrieved are used to decrypt the Card
   * TLVs and Token TLVs, and the results are loaded into dataCache HashMap
   *
   * <p>Checking on whether the Token needs to be replenished or not would be done
   *
   * @param nofCardData Card object
   * @throws DBNotInitialisedException thrown when Database was not initialized
   * @throws SQLException thrown when SQLite Exception is encountered
   * @throws com.zalnovex.nets.hcesdk.exception.SecureServiceProviderNotInitializedException thrown when
   *     Secure Service Provider is not initialized
   */
  public CardTokenLoader(NOFCardData nofCardData)
      throws DBNotInitialisedException,
          SecureServiceProviderNotInitializedException,
          SQLException {
    cardData = nofCardData;

    // A null card leaves dataCache empty and tokenData null, and only a warning is logged.
    if (nofCardData != null) {
      Logger.i("com.quamera.nofsdk.o.p1", nofCardData.toString());

      try{
        // A non-empty CFA_ENCRYPTEDTLV preference takes precedence over the card's stored TLVs.
        // After it is parsed, the constructor returns, so no token lookup, counter check or
        // replenish happens.
        if (!PreferenceManager.getDefaultSharedPreferences(NofService.getAppContext())
            .getString("CFA_ENCRYPTEDTLV", "")
            .equalsIgnoreCase("")) {
          Logger.i(
              "com.quamera.nofsdk.o.p1",
              "CFA with PIN with same Session Key!");

          String clear =
              TlvDecryptor.decrypt(
                  PreferenceManager.getDefaultSharedPreferences(NofService.getAppContext())
                      .getString("CFA_ENCRYPTEDTLV", ""));

          Logger.i(
              "com.quamera.nofsdk.o.p1",
              "LAST_COUNTER: "
                  + PreferenceManager.getDefaultSharedPreferences(NofService.getAppContext())
                  .getInt("CFA_LAST_COUNTER", 0));

          parseTlvs(getDataCache(), clear);

          return;
        } else {
          // Card TLVs are loaded only when the card has non-empty encrypted TLVs. Otherwise only
          // token data is added below.
          if (nofCardData.getEncryptedTLVs() != null
              && !nofCardData.getEncryptedTLVs().equalsIgnoreCase("")) {
            loadFromCache();
          }
        }
    }catch (Exception e){
      // Any failure while reading the preference or the card data is passed on to the caller.
      // The checked exceptions of loadFromCache leave the constructor as declared.
      if (e instanceof DBNotInitialisedException) throw (DBNotInitialisedException) e;
      if (e instanceof SecureServiceProviderNotInitializedException) throw (SecureServiceProviderNotInitializedException) e;
      if (e instanceof SQLException) throw (SQLException) e;
      throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }

      Logger.i("com.quamera.nofsdk.o.p1", "Get Token data ...");
      // loadTokenData later reads the token again under the card lock and replaces this value.
      tokenData = DB.getInstance().getTokenData(nofCardData.getIssuerID(), nofCardData.getCardID());
      if (tokenData != null) {

        Logger.i(
            "com.quamera.nofsdk.o.p1",
            StringBuilderFactory.newStringBuilder("[Check Counter] SDK Txn Counter: ")
                .append(cardData.getSdkTxnCounter())
                .append(" - Max Counter: ")
                .append(cardData.getSdkMaxCounter())
                .toString());

        // When the counter reaches its maximum it is reset to 0. If tokens remain, the card is
        // saved with the reset counter. Otherwise all tokens are deleted, the card's TLVs are
        // cleared, and the card is saved.
        if (cardData.getSdkTxnCounter() >= cardData.getSdkMaxCounter()) {
          Logger.i("com.quamera.nofsdk.o.p1", "Reset Counter ...");
          cardData.setSdkTxnCounter(0);
          Logger.i("com.quamera.nofsdk.o.p1", "Increase TokenID ...");

          Logger.i(
              "com.quamera.nofsdk.o.p1",
              "[TokenData Check] tokenID Counter: "
                  + Integer.valueOf(cardData.getTokenID())
                  + " - Max TokenID: "
                  + (Integer.valueOf(cardData.getNumberOfTokenPerDownload() - 1)));

          if (DB.getInstance().getTokenCount(nofCardData.getIssuerID(), nofCardData.getCardID())
              > 0) {
            cardData.getWbkEncryptedTlv();
            Logger.i("com.quamera.nofsdk.o.p1", "Update Card ..." + cardData.toDebugString());
            DB.getInstance().updateNOFCardData(cardData);
          } else {
            Logger.i("com.quamera.nofsdk.o.p1", "Delete All Token ...");
            DB.getInstance()
                .deleteAllTokens(nofCardData.getIssuerID(), nofCardData.getCardID());

            tokenData = null;
            cardData.setEncryptedTLVs("");
            Logger.i("com.quamera.nofsdk.o.p1", "Update Card ..." + cardData.toDebugString());
            DB.getInstance().updateNOFCardData(cardData);
          }
        }

        // This runs after the deletion branch as well, and it replaces tokenData with whatever the
        // database now returns.
        loadTokenData();
      }
      // Without token data, a replenish job and its listener are scheduled and the constructor
      // returns normally. Callers must check hasToken.
      if (!(tokenData != null)) {
        Logger.w("com.quamera.nofsdk.o.p1", "Token data is null");
        final CompletionFlag completed = new CompletionFlag(new boolean[] {false});
        JobScheduler.schedule(ReplenishTokenJob.class.getName(), new ReplenishTokenJob(nofCardData, completed));
        JobScheduler.schedule(new ReplenishTokenListener());
        Logger.i("com.quamera.nofsdk.o.p1", "NoMoreTokenException!");
        new NoMoreTokenException();
      } else if (!hasToken()) {
        Logger.i("com.quamera.nofsdk.o.p1", "No token");
      }
    } else {
      Logger.w("com.quamera.nofsdk.o.p1", "Null card data");
    }
  }

  /**
   * gets the Hashmap containing the decrypted card and token key-values
   *
   * @return Hashmap containing the decrypted information
   */
  public Map<CardDataField, CardDataEntry> getDataCache() {
    return dataCache;
  }

  /**
   * load card data from cache, or decrypt it from the stored card
   *
   * @throws DBNotInitialisedException thrown when Database was not initialized
   * @throws SQLException thrown when SQLite Exception is encountered
   * @throws com.zalnovex.nets.hcesdk.exception.SecureServiceProviderNotInitializedException thrown when
   *     Secure service provider is not initialized
   */
  public void loadFromCache()
      throws DBNotInitialisedException,
          SecureServiceProviderNotInitializedException,
          SQLException {
    String cardID = cardData.getCardID();
    String issuerID = cardData.getIssuerID();
    String token = cardData.getTokenID();

    HashMap<CardDataField, CardDataEntry> cache;
    // The three ids are compared under this lock, but the chosen map is read after the lock is
    // released.
    synchronized (this) {
      if (cachedIssuerId.compareTo(issuerID) == 0
          && cachedTokenId.compareTo(token) == 0
          && cachedCardId.compareTo(cardID) == 0) {
        cache = cardDataCache;
      } else {
        cache = null;
      }
    }

    if (cache != null) {
      Logger.i("com.quamera.nofsdk.o.p1", "In cache");
      if (cache.get(CardDataField.TRACK2_EQUIVALENT_DATA) == null) {
        Logger.w("com.quamera.nofsdk.o.p1", "No track 2 equiv n card data cache");
      } else {
        Logger.i("com.quamera.nofsdk.o.p1", "Get from card data cache track 2");
      }

      for (Map.Entry<CardDataField, CardDataEntry> entry : cache.entrySet()) {
        // Each entry is wrapped in a new CardDataEntry, so this loader does not hold the cached
        // entry objects.
        this.dataCache.put(entry.getKey(), new CardDataEntry(entry.getValue()));
      }

      if (this.dataCache.get(CardDataField.TRACK2_EQUIVALENT_DATA) != null) {
        Logger.i("com.quamera.nofsdk.o.p1", "Clone from cache");
      }
    } else {
      Logger.i(
          "com.quamera.nofsdk.o.p1",
          StringBuilderFactory.newStringBuilder(
              "Not in the cache, decrypt from card Data, going to get ")
              .append(CardLocks.cardLock)
              .toString());

      String clearCardTLV = null;
      // The card is read again from the database under the lock shared with loadTokenData, so
      // decryption uses the stored record. This also replaces the cardData field.
      synchronized (CardLocks.cardLock) {
        cardData = DB.getInstance().getNOFCard(cardData.getIssuerID(), cardData.getCardID());
        clearCardTLV = TlvDecryptor.decrypt(cardData);
        Logger.i(
            "com.quamera.nofsdk.o.p1",
            "done, going to release ".concat(CardLocks.cardLock));
      }
      if (clearCardTLV == null) {
        Logger.w("com.quamera.nofsdk.o.p1", "null clearCardTLV");
      } else {
        parseTlvs(this.dataCache, clearCardTLV);
      }
    }
  }

  /**
   * get and load token data onto dataCache
   *
   * @throws DBNotInitialisedException thrown when Database was not initialized
   * @throws SQLException thrown when SQLite Exception is encountered
   * @throws com.zalnovex.nets.hcesdk.exception.SecureServiceProviderNotInitializedException thrown when
   *     Secure Service Provider is not initialized
   */
  public void loadTokenData()
      throws DBNotInitialisedException,
          SecureServiceProviderNotInitializedException,
          SQLException {
    String clearToken = null;

    Logger.i(
        "com.quamera.nofsdk.o.p1",
        StringBuilderFactory.newStringBuilder("going to get lock ")
            .append(CardLocks.cardLock)
            .append(" before reading luk from db")
            .toString());

    synchronized (CardLocks.cardLock) {
      Logger.i(
          "com.quamera.nofsdk.o.p1",
          "got it ... ".concat(CardLocks.cardLock));

      Logger.i(
          "com.quamera.nofsdk.o.p1",
          "getIssuerID():"
              + cardData.getIssuerID()
              + ", getCardID():"
              + cardData.getCardID()
              + ". getTokenID()="
              + cardData.getTokenID());

      // The token is always read fresh here, so hasToken reflects the database after this call,
      // including a null result.
      tokenData = DB.getInstance().getTokenData(cardData.getIssuerID(), cardData.getCardID());
      if (tokenData != null) {
        clearToken = TlvDecryptor.decrypt(tokenData);
        if (clearToken == null) {
          Logger.w("com.quamera.nofsdk.o.p1", "Null clear token data");
        } else {
          parseTlvs(this.dataCache, clearToken);
        }
      }
      Logger.i(
          "com.quamera.nofsdk.o.p1",
          "done with luk processing,  exit ".concat(CardLocks.cardLock));
    }
  }

  /**
   * Parse TLV data and distribute into Hashmap
   *
   * @param destMap Map to receive the parsed TLV entries
   * @param hexTlvData the hexadecimal-encoded TLV data received
   */
  public static void parseTlvs(Map<CardDataField, CardDataEntry> destMap, String hexTlvData) {
    // Entries are read until the stream is empty or one fails to parse. Entries read before a
    // failure are kept, and the rest of the data is dropped.
    ByteArrayInputStream in = null;

    byte[] rawTlvData = HexCodec.decode(hexTlvData);
    in = new ByteArrayInputStream(rawTlvData);
    while (true) {
      CardDataEntry entry = null;
      try {
        if (in.available() != 0) {
          entry = new CardDataEntry();
          entry.read(in);
        }
      } catch (Exception e) {
        // if failed to read a tlv entry, finish reading
        break;
      }
      if (entry == null) {
        break;
      }
      // A repeated key overwrites the earlier entry, so the last one wins.
      destMap.put(entry.key, entry);
    }
  }

  /**
   * checks if token data exists or not
   *
   * @return boolean indicating whether the token exists or not
   */
  public boolean hasToken() {
    return tokenData != null;
  }
}
