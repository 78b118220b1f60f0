/*
 * Sets up and holds the process-wide payment SDK instance. initialize validates its arguments and
 * builds one NetspayService, whose constructor opens the database, creates the device, card and
 * secure-key services, saves credentials and the public key set to the NETSPAY_CONFIG preferences,
 * and stores a salted hash of the installed APK. It then hands the status callback to
 * TaskManager's doDH. Other code reaches the instance through getInstance, which throws until
 * initialize has succeeded, and reads stored values back through get, on which the session,
 * update-flag, limit and decrypted credential accessors build. The class also offers hex/byte
 * helpers, key export and import through the secure provider's key factory, housekeeping alarm
 * scheduling and a listener list for card-face downloads.
 */
package com.zalnovex.netspay.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.zalnovex.nets.hcesdk.callback.StatusCallback;
import com.zalnovex.nets.hcesdk.exception.DBNotInitialisedException;
import com.zalnovex.nets.hcesdk.exception.ServiceNotInitializedException;
import com.zalnovex.nets.hcesdk.model.PublicKeyComponent;
import com.zalnovex.nets.hcesdk.model.PublicKeySet;
import com.zalnovex.nets.hcesdk.orm.DB;
import com.zalnovex.nets.hcesdk.orm.dbUpdate.UpdateDB;
import com.zalnovex.netspay.exception.InitializeException;
import com.zalnovex.netspay.host.HostAdaptor;
import com.zalnovex.netspay.skb.SKBException;
import com.zalnovex.netspay.skb.SKBService;
import com.zalnovex.netspay.task.TaskManager;
import com.google.gson.Gson;
import com.quamera.nofsdk.pin.CardTypeResolver;
import com.quamera.nofsdk.pin.CardService;
import com.quamera.nofsdk.pin.ConfigLoader;
import com.quamera.nofsdk.pin.ConfigService;
import com.quamera.nofsdk.pin.KeyHolder;
import com.quamera.nofsdk.pin.Logger;
import com.quamera.nofsdk.pin.MapKeyRegistry;
import com.quamera.nofsdk.pin.OnLoginSuccess;
import com.quamera.nofsdk.pin.PrefsStore;
import com.quamera.nofsdk.pin.RefreshUpdatesFailure;
import com.quamera.nofsdk.pin.SecureProviderRegistry;
import com.quamera.nofsdk.pin.SecureServiceProvider;
import com.quamera.nofsdk.pin.SignatureHasher;
import com.quamera.nofsdk.pin.StringUtils;
import com.quamera.nofsdk.pin.TokenCache;
import com.quamera.nofsdk.pin.TransUploadTask;
import com.quamera.nofsdk.pin.ValueDecoder;
import com.whitecryption.skb.provider.SkbExportedKeySpec;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.InvalidKeySpecException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

public class NetspayService {

    public static final String LOGTAG = NetspayService.class.getName();

    /**
     * Logged once at the start of each construction.
     */
    private static final String SDK_BUILD = "SDK_BUILD:v1.0.6_RELEASE"; 

    public static final int MAX_SDK_COUNTER = 1;
    /**
     * Name of the preferences file that store and get use; the other KEY_ constants are keys
     * inside it.
     */
    public static final String KEY_NETSPAY_CONFIG = "NETSPAY_CONFIG";
    public static final String KEY_PUB_KEY_SET = "KEY_PUB_KEY_SET";
    public static final String KEY_APK_HASH = "KEY_APK_HASH";
    /**
     * Assigned only by initialize, which also clears it when the previous session id is empty; it
     * is public and readable directly, while getInstance throws when it is null.
     */
    public static NetspayService SINGLETON;
    public Context context;

    private PublicKeySet publicKeySet;
    private String packageCodePath;

    public static NetspayService getInstance() throws ServiceNotInitializedException {
        if (NetspayService.SINGLETON == null) throw new ServiceNotInitializedException();
        return NetspayService.SINGLETON;
    }

    /**
     * Raw resource id of the CA certificate, recorded by initialize only after the constructor
     * succeeds, and returned by getCAResource.
     */
    private static int caResource;

    private AlarmReceiver alarmReceiver = null;
    /**
     * Becomes true after setupAlarm first schedules the alarm; after that, setupAlarm only
     * reschedules when the interval changes.
     */
    private boolean alarmSetUp = false;

    private SecureServiceProvider secureServiceProvider;

    private RefreshUpdatesFailure deviceService;
    private OnLoginSuccess hceApiService;
    private CardService cardService;
    /**
     * Created near the end of the constructor; the trigger methods check for null and empty before
     * iterating.
     */
    private List<CardFaceDownloadedCallback> cardFaceDownloadedCallbackList;

    /**
     * Private, so only initialize builds instances; a null publicKeySet would fail at getIssuers,
     * which is why initialize rejects it first.
     */
    private NetspayService(Context context, String hostURL, String appId, String appSecret,
                           PublicKeySet publicKeySet, AlarmReceiver alarmReceiver)
            throws DBNotInitialisedException, SKBException, SQLException {

        Logger.log(LOGTAG, SDK_BUILD);

        DB.initialise(context);
        // Must be set before the first store call below, because store opens preferences through
        // this.context.
        this.context = context;

        String appSignatureHash = null;

        // If the package cannot be found, the hash stays null and that null is what gets stored
        // under the key.
        try {
            appSignatureHash = SignatureHasher.hash(context);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        store("KEY_APP_SIGNATURE_HASH", appSignatureHash);

        // The device service is created before the secure provider because SKBService.initialize
        // needs its device id.
        this.deviceService = RefreshUpdatesFailure.create(context);
        this.hceApiService = OnLoginSuccess.create(context, new ArrayList<>(publicKeySet.getIssuers()), new CardTypeResolver());
        this.secureServiceProvider = SKBService.initialize(context, this.deviceService.getDeviceId());
        this.packageCodePath = context.getPackageCodePath();

        SecureProviderRegistry.register(this.secureServiceProvider);

        this.store("KEY_HOST_URL", hostURL);
        this.store("KEY_APP_ID", appId);
        this.store("KEY_APP_SECRET", appSecret);
        this.publicKeySet = publicKeySet;
        this.alarmReceiver = alarmReceiver;


        // The whole key set is serialised with Gson so it fits in one preferences string; the
        // field above keeps the live object for getMapPublicKey and getListOfIssuerIDs.
        String json = new Gson().toJson(publicKeySet);
        Logger.log(LOGTAG, "Storing pub key set as json " + json);

        this.store(KEY_PUB_KEY_SET, json);
        MapKeyRegistry.register(publicKeySet.getMapPubKey().getId(), publicKeySet.getMapPubKey().getModulus(), publicKeySet.getMapPubKey().getExponent());
        // The card service comes from the HCE API service, so this must follow that service's
        // creation.
        this.cardService = this.hceApiService.createCardService();

        // HostAdaptor keeps the URL statically; the log line reads it back to show what was set.
        HostAdaptor.setHostURL(hostURL);
        Logger.log(LOGTAG, "Initialising url : " + HostAdaptor.getHostURL());

        this.cardFaceDownloadedCallbackList = new ArrayList<>();

        // Hashes the installed APK file with SHA-256 through the secure provider, then salts that
        // digest with 16 fresh random bytes before storing it. Try-with-resources closes the
        // stream, and any failure is only logged, so construction continues without a stored hash.
        try (FileInputStream fileInputStream = new FileInputStream(new File(this.packageCodePath))) {
            String hash = this.secureServiceProvider.messageDigestFileInputStream("SHA-256", fileInputStream);
            byte[] random = this.secureServiceProvider.getRandom(16);

            this.store(KEY_APK_HASH, this.secureServiceProvider.saltDigest("SHA-256", hash, random));

        } catch (Exception e) {
            Logger.log(LOGTAG, "Error preparing APK HASH", e);
        }

        // Runs last and receives the fully populated instance.
        UpdateDB.updateDB(this);
    }

    /**
     * Synchronized so concurrent callers cannot build two instances. An existing instance with a
     * non-empty session id is reused: the callback gets success with code 00 and the new arguments
     * are ignored. Otherwise the old instance is dropped, and a new one is validated and built.
     */
    public static synchronized NetspayService initialize(Context context,
                                                         String hostUrl,
                                                         String appId,
                                                         String appSecret,
                                                         PublicKeySet publicKeySet,
                                                         AlarmReceiver alarmReceiver,
                                                         StatusCallback<String, String> statusCallback,
                                                         int caResource)
            throws InitializeException {

        Logger.log(LOGTAG, "initializing NetspayService");

        if (statusCallback == null) throw new InitializeException("callback is mandatory");

        if (NetspayService.SINGLETON != null) {

            Logger.log(LOGTAG, "SINGLETON....");

            String sessionId = NetspayService.SINGLETON.getApplicationSessionId();

            if (sessionId != null && !sessionId.isEmpty()) {

                statusCallback.success("00");

                return NetspayService.SINGLETON;
            } else {
                Logger.log(LOGTAG, "set SINGLETON null");

                NetspayService.SINGLETON = null;
            }
        }
        // For https, the given raw resource is parsed as an X.509 certificate only to confirm it
        // loads, and any error becomes an InitializeException carrying the original message. A URL
        // starting with http but not https skips this check, and any other prefix is rejected.
        if (hostUrl.startsWith("https")) {

            try {

                CertificateFactory cf = CertificateFactory.getInstance("X.509");

                InputStream caInput = context.getResources().openRawResource(caResource);

                Certificate ca;
                // The finally block closes the resource stream whether parsing succeeds or throws.
                try {
                    ca = cf.generateCertificate(caInput);
                } finally {
                    caInput.close();
                }

                if (ca == null) {
                    throw new InitializeException("unable to get cert");
                }

            } catch (Exception e) {
                throw new InitializeException(e.getMessage());
            }

        } else if (!hostUrl.startsWith("http")) {
            throw new InitializeException("prefix must be http or https");
        }

        if (hostUrl.isEmpty()) throw new InitializeException("hostUrl invalid");
        if (appId == null || appId.isEmpty() || appSecret == null || appSecret.isEmpty())
            throw new InitializeException("App Id or App Secret invalid");
        if (publicKeySet == null) throw new InitializeException("PublicKeySet required");

        try {

            // SINGLETON is assigned before the follow-up calls, so MAPService.initialize receives
            // the new instance.
            NetspayService.SINGLETON = new NetspayService(context, hostUrl, appId, appSecret, publicKeySet, alarmReceiver);
            NetspayService.caResource = caResource;
            NetspayService.SINGLETON.networkInitialization(context, statusCallback);

            HCEConfiguration.init(context);
            MAPService.initialize(NetspayService.SINGLETON);


        } catch (SKBException e) {
            statusCallback.failure("SDK_ERROR");
        } catch (Exception e) {
            throw new InitializeException(e.getMessage());
        }

        return NetspayService.SINGLETON;
    }

    public static int getCAResource() {
        return caResource;
    }

    /**
     * Passes the status callback on to TaskManager's doDH; this method reports nothing itself.
     */
    public void networkInitialization(Context context, StatusCallback<String, String> statusCallback) {

        Logger.log(LOGTAG, "Going to get task manager");
        TaskManager.getInstance().doDH(context, statusCallback);
    }

    /**
     * Null input gives null, and so does a string that is empty once its spaces are removed.
     * Otherwise spaces are stripped and letters upper-cased before conversion, e.g. "0a 1b"
     * becomes "0A1B" and then the bytes 0x0A and 0x1B.
     */
    public static byte[] getBytesFromHexStr(String hexStr) {

        if (hexStr == null) {
            return null;
        }

        hexStr = hexStr.replaceAll(" ", "").toUpperCase(Locale.US);

        if (hexStr.length() == 0) {
            return null;
        }

        return hexStrToByte(hexStr);
    }


    /**
     * Reads two characters at a time as a base-16 value; odd-length input is first passed through
     * StringUtils.padLeft. For "FF", parseInt gives 255 and byteValue narrows it to -1, the signed
     * byte with the same bits. Non-hex characters make parseInt throw NumberFormatException, and
     * unlike getBytesFromHexStr this method does not strip spaces.
     */
    public static byte[] hexStrToByte(String hexStr) {
        if (hexStr.length() % 2 > 0) hexStr = StringUtils.padLeft("0", hexStr);

        int len = hexStr.length() / 2;
        byte[] byteArray = new byte[len];

        for (int i = 0; i < len; i++) {
            int hexStart = i * 2;
            String subString = hexStr.substring(hexStart, hexStart + 2);

            int intVal = Integer.parseInt(subString, 16);

            if (intVal < 0) {
                intVal *= -1;
            }

            Integer intBuf = intVal;
            byte byteBuf = intBuf.byteValue();

            byteArray[i] = byteBuf;
        }

        return byteArray;
    }

    /**
     * Adds 256 to negative bytes to get the unsigned value 0..255, and prepends 0 below 16 so each
     * byte gives two digits. Byte -1 becomes 255, "ff", then "FF"; byte 10 becomes "a", then "0A".
     * An empty array gives an empty string.
     */
    public static String byteToHexStr(byte[] byteArray) {
        StringBuffer stringBuffer = new StringBuffer(32);
        String dataTemp = null;

        for (int i = 0; i < byteArray.length; i++) {
            int dataTemp2 = byteArray[i];

            if (dataTemp2 < 0) {
                dataTemp2 += 256;
            }

            dataTemp = Integer.toHexString(dataTemp2);

            if (dataTemp2 < 16) {
                stringBuffer.append("0");
            }

            stringBuffer.append(dataTemp);
        }

        return stringBuffer.toString().toUpperCase(Locale.US);
    }

    /**
     * Asks the whiteCryption provider's key factory for the key as an SkbExportedKeySpec and
     * returns its encoded bytes; if no provider of that name is registered, getInstance throws
     * NoSuchProviderException.
     */
    private static byte[] export(String algorithmName, SecretKey secretKey) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException {

        SecretKeyFactory whiteCryptionSecretKeyFactory = SecretKeyFactory.getInstance(algorithmName, "whiteCryption");

        Logger.log(LOGTAG, "SecretKeyFactor with " + algorithmName + ", whiteCryption");
        Object o = whiteCryptionSecretKeyFactory.getKeySpec(secretKey, SkbExportedKeySpec.class);

        return ((SkbExportedKeySpec) o).getEncoded();
    }

    /**
     * Inverse of export: wraps the bytes in an SkbExportedKeySpec for the algorithm, and the same
     * provider's factory rebuilds a SecretKey from it.
     */
    private static SecretKey importKeyBytes(String algorithmName, byte[] keyBytes) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException {

        Logger.log(LOGTAG, algorithmName);

        SecretKeyFactory whiteCryptionSecretKeyFactory = SecretKeyFactory.getInstance(algorithmName, "whiteCryption");

        Logger.log(LOGTAG, "SecretKeyFactor with " + algorithmName + ", whiteCryption");

        SkbExportedKeySpec skbExportedKeySpec = new SkbExportedKeySpec(algorithmName, keyBytes);
        return whiteCryptionSecretKeyFactory.generateSecret(skbExportedKeySpec);
    }

    /**
     * Configures the shared OnLoginSuccess instance: the issuer id, modulus and exponent come from
     * MAPService, each helper is a new object, and the listener does nothing on success.
     */
    public static void initialiseHCE() {

        OnLoginSuccess.getInstance().setIssuer(MAPService.getIssuerID(), MAPService.getIssuerModulus(), MAPService.getIssuerExponent());

        OnLoginSuccess.getInstance().setConfigLoader(new ConfigLoader());
        OnLoginSuccess.getInstance().setKeyHolder(new KeyHolder());
        OnLoginSuccess.getInstance().setCardTypeResolver(new CardTypeResolver());

        OnLoginSuccess.getInstance().setTokenCache(new TokenCache());
        OnLoginSuccess.getInstance().setTransUploadTask(new TransUploadTask());

        OnLoginSuccess.getInstance().setListener(new OnLoginSuccess.Listener() {
            @Override
            public void onSuccess() {
            }
        });

        // Reads the config service field straight from the static instance. Only when it exists is
        // ENCRYPT_INTERVAL written as 60 into the HCESDK_CONFIG preferences; otherwise an error is
        // logged and nothing is written.
        ConfigService configService = OnLoginSuccess.instance.configService;

        if (configService != null) {

            PrefsStore.open(configService.context, "HCESDK_CONFIG")
                    .putInt("ENCRYPT_INTERVAL", 60)
                    .commit();

        } else Log.e(LOGTAG, "null config service");
    }

    /**
     * Zero or negative values do nothing, and a positive value with no receiver throws
     * RuntimeException. The first call schedules with the interval that HCEConfiguration derives
     * from the value and sets alarmSetUp; later calls reschedule only when that interval differs
     * from the receiver's current one.
     */
    public synchronized void setupAlarm(int additionalTimeInMills) {

        if (additionalTimeInMills > 0) {
            if (alarmReceiver == null) {
                Logger.warn(LOGTAG, "alarm receiver not set");
                throw new RuntimeException("Alarm receiver not set!!!");
            }
            if (!alarmSetUp) {
                alarmReceiver.setupAlarm(context, HCEConfiguration.getHousekeepingInterval(additionalTimeInMills));
                alarmSetUp = true;
            } else {
                if (alarmReceiver.getCurrentInterval() != HCEConfiguration.getHousekeepingInterval(additionalTimeInMills))
                    alarmReceiver.setupAlarm(context, HCEConfiguration.getHousekeepingInterval(additionalTimeInMills));
            }
        }
    }

    /**
     * Each call opens the NETSPAY_CONFIG preferences, writes one string and commits at once.
     */
    public void store(String key, String value) {

        PrefsStore.open(this.context, KEY_NETSPAY_CONFIG)
                .putString(key, value)
                .commit();
    }

    /**
     * Reads from the same preferences file that store writes to; the accessors below treat a null
     * or empty result as absent where they check for it.
     */
    public String get(String key) {

        return PrefsStore.getString(this.context, KEY_NETSPAY_CONFIG, key);
    }


    /**
     * Relies on the list's contains, so a callback equal to one already added is not added again.
     */
    public void addCardFaceDownloadedCallback(CardFaceDownloadedCallback callback) {

        if (!this.cardFaceDownloadedCallbackList.contains(callback)) {
            this.cardFaceDownloadedCallbackList.add(callback);
        }
    }

    /**
     * Calls every registered callback in the order added, passing the image string; nothing
     * happens when none are registered.
     */
    public void triggerCardFaceDownloadedCallback(String base64Image) {

        if (this.cardFaceDownloadedCallbackList != null && !this.cardFaceDownloadedCallbackList.isEmpty()) {

            for (CardFaceDownloadedCallback callback : cardFaceDownloadedCallbackList) {

                callback.refreshDisplay(base64Image);
            }
        }
    }

    /**
     * Same iteration as the success path, but passes the response code and message to
     * cardfaceError.
     */
    public void triggerCardFaceDownloadedCallbackError(String responseCode, String responseMessage) {

        if (this.cardFaceDownloadedCallbackList != null && !this.cardFaceDownloadedCallbackList.isEmpty()) {

            for (CardFaceDownloadedCallback callback : cardFaceDownloadedCallbackList) {

                callback.cardfaceError(responseCode, responseMessage);
            }
        }
    }

    /**
     * A null or empty device id skips deletion; database errors are caught here and not reported
     * to the caller.
     */
    public void deleteAllTransactionData(String issuerId, String deviceId) {

        if (deviceId != null && !deviceId.isEmpty()) {
            try {
                DB.getInstance().deleteAllTransactions(issuerId, deviceId);
            } catch (DBNotInitialisedException | SQLException ignored) {

            }
        }
    }

    /**
     * True only when the stored needUpdate value is exactly "t" and the app id stored with it
     * matches KEY_APP_ID; a flag of "t" with a different app id gives false.
     */
    public boolean isNeedUpdate() {

        String needUpdate = this.get("needUpdate");
        String needUpdateAppID = this.get("needUpdate_AppID");

        if (needUpdate != null && needUpdate.equals("t")) {
            if (needUpdateAppID != null && needUpdateAppID.equals(this.get("KEY_APP_ID"))) {
                return true;
            }
        }
        return false;
    }

    public byte[] getRandomBytes(int i) {
        return this.secureServiceProvider.getRandom(i);
    }

    /**
     * initialize reads this to decide whether an existing instance can be reused.
     */
    public String getApplicationSessionId() {

        return this.get("APPLICATION_SESSION_ID");
    }

    /**
     * Decodes the stored value with ValueDecoder, decrypts it through the secure provider in CTR
     * mode without padding using a new 16-byte array, then trims surrounding whitespace. Any
     * exception in these steps yields null.
     */
    public String getAxwayAPIID() {

        String axwayID = null;

        try {

            String encryptedKey = this.get("AXWAY_API_ID");
            axwayID = this.secureServiceProvider.decryptStringWithWBKWithPadding(ValueDecoder.decode(encryptedKey), new byte[16], "CTR", "NoPadding").trim();

        } catch (Exception ignored) {

        }

        return axwayID;
    }

    /**
     * Same decode, decrypt and trim steps as the API id accessor, applied to the stored secret.
     */
    public String getAxwayAPISecret() {

        String axwaySecret = null;

        try {

            String encryptedKey = this.get("AXWAY_SECRET");
            axwaySecret = this.secureServiceProvider.decryptStringWithWBKWithPadding(ValueDecoder.decode(encryptedKey), new byte[16], "CTR", "NoPadding").trim();

        } catch (Exception ignored) {

        }

        return axwaySecret;
    }

    /**
     * Served from the object held since construction, not from the JSON copy in preferences.
     */
    public PublicKeyComponent getMapPublicKey() {

        return this.publicKeySet.getMapPubKey();
    }

    /**
     * Returns a new list on each call, so changes by the caller do not reach the key set's issuer
     * collection.
     */
    public ArrayList<String> getListOfIssuerIDs() {

        return new ArrayList<>(publicKeySet.getIssuers());
    }

    public String getUid() {

        return this.get("KEY_UID");
    }

    /**
     * Example: 5 minutes gives 5 * 60 * 1000 = 300000 ms, computed in long arithmetic because time
     * is a long.
     */
    public void setAppLoginCheckInterval(long time) {

        //convert inputed minutes to millis.
        HCEConfiguration.setApplicationLoginHouseKeepingInterval(time * 60 * 1000);
    }

    /**
     * A missing or empty stored limit falls back to the string "10000".
     */
    public String getQRCVMLimit() {

        String qrCvmLimit = this.get("QR_CVM_LIMIT");

        if (qrCvmLimit == null || qrCvmLimit.isEmpty()) {

            qrCvmLimit = "10000";
        }

        return qrCvmLimit;
    }


    public Context getContext() {
        return context;
    }

    public String getPackageCodePath() {
        return packageCodePath;
    }

    public SecureServiceProvider getSecureServiceProvider() {
        return secureServiceProvider;
    }

    public OnLoginSuccess getHceApiService() {
        return hceApiService;
    }

    public CardService getCardService() {
        return cardService;
    }

    /**
     * Replaces the card service held here; nothing else is rebuilt.
     */
    public void setCardService(CardService cardService) {
        this.cardService = cardService;
    }

    /**
     * Replaces the HCE API service held here; the card service created from the old one is kept.
     */
    public void setHceApiService(OnLoginSuccess hceApiService) {
        this.hceApiService = hceApiService;
    }

    /**
     * Replaces the receiver used by setupAlarm; alarmSetUp keeps its current value.
     */
    public void setAlarmReceiver(AlarmReceiver alarmReceiver) {
        this.alarmReceiver = alarmReceiver;
    }
}
