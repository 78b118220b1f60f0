/*
 * Sends a registration request the same way as the PIN task, but every failure is reported with a
 * numeric code straight from the worker thread, so onPostExecute only reports success.
 * appLoginRequest performs an application login. It builds a MAPApplicationLoginRequest with
 * random salt, an encrypted DEK, its KCV and an HMAC over the request fields, then sends it
 * through HostAdaptor. On success it decrypts the session ID and keys with the DEK-derived key and
 * stores them and host settings in NetspayService and HCEConfiguration; sendSecureMessage later
 * reads those stored keys. A response code of "96" sets needUpdate flags, and a successful login
 * clears them first.
 */
package com.zalnovex.netspay.task;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.zalnovex.nets.hcesdk.callback.StatusCallback;
import com.zalnovex.nets.hcesdk.exception.ServiceNotInitializedException;
import com.zalnovex.netspay.api.HCEConfiguration;
import com.zalnovex.netspay.api.NetspayService;
import com.zalnovex.netspay.host.HostAdaptor;
import com.zalnovex.netspay.host.OkhttpHelper;
import com.zalnovex.netspay.host.message.MAPApplicationLoginRequest;
import com.zalnovex.netspay.host.message.MAPApplicationLoginResponse;
import com.zalnovex.netspay.host.message.MAPSecureRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quamera.nofsdk.pin.CodecUtils;
import com.quamera.nofsdk.pin.DateFormatter;
import com.quamera.nofsdk.pin.EditorProvider;
import com.quamera.nofsdk.pin.HexUtils;
import com.quamera.nofsdk.pin.KeyEncoder;
import com.quamera.nofsdk.pin.LoadingState;
import com.quamera.nofsdk.pin.LoginHelper;
import com.quamera.nofsdk.pin.Logger;
import com.quamera.nofsdk.pin.MacUtils;
import com.quamera.nofsdk.pin.SecureMessageBuilder;
import com.quamera.nofsdk.pin.StringCodec;

import java.net.SocketException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Date;

import javax.crypto.SecretKey;

import okhttp3.Response;

public class NofRegistrationTask extends AsyncTask<Object, Void, String> {
	public static final String LOGTAG = NofRegistrationTask.class.getName();
	private Gson gson;
	private final int MAX_LOGIN_ATTEMPTS = 3;
	private OkhttpHelper okhttpHelper;
	private StatusCallback<String,String> callback;
	/**
	 * Starts empty and is read only by sendSecureMessage, so set it through setURL before the task
	 * executes.
	 */
	private String URL = "";

	public NofRegistrationTask(OkhttpHelper okhttp,
							   StatusCallback<String, String> callback) {
		this.callback = callback;
		this.okhttpHelper = okhttp;
		gson = new Gson();
	}

	private MAPSecureRequest constructSecureRequestMessage(String payload) {
		try {
			NetspayService service = NetspayService.getInstance();
			MAPSecureRequest secureRequest = new MAPSecureRequest();
			secureRequest.setApplicationID(service.get("KEY_APP_ID"));
			secureRequest.setSessionID(service.get("APPLICATION_SESSION_ID"));
			secureRequest.setInstanceId(service.get("KEY_INSTANCE_ID"));
			secureRequest.setPayload(payload);
			return secureRequest;
		} catch (ServiceNotInitializedException e) {
			Logger.log(LOGTAG, e);
		}

		return null;
	}

	/**
	 * Returns the response body on success. Each failure calls callback.failure and returns null:
	 * "9979" for missing keys or an unexpected error, "9977" for no request, "9978" for an empty
	 * response and "9976" for a socket error.
	 */
	public String sendSecureMessage(Object message) {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.j = true;
		// only used for the debug log below; the payload uses the plain gson field
		Gson logGson = gsonBuilder.create();
		Logger.log(LOGTAG, "Nof Registration Request in JSON: " + logGson.toJson(message));

		try {
			NetspayService service = NetspayService.getInstance();
			String encKey = service.get("SESSION_ENC_KEY");
			String macKey = service.get("SESSION_MAC_KEY");
			String applicationSessionId = service.get("APPLICATION_SESSION_ID");
			if (encKey == null || macKey == null || applicationSessionId == null) {
				Log.w(LOGTAG,"enckey, mackey or app session ID is null after login. Returning with failure");
				callback.failure("9979");
				return null;
			}
			byte[] encKeyBuf = KeyEncoder.encode(HexUtils.fromHex(encKey));
			byte[] macKeyBuf = KeyEncoder.encode(HexUtils.fromHex(macKey));
			String payload = SecureMessageBuilder.build(encKeyBuf, macKeyBuf, applicationSessionId, gson.toJson(message));
			MAPSecureRequest secureRequest = constructSecureRequestMessage(payload);

			if (secureRequest == null) {
				Logger.log(LOGTAG, new Exception("secureRequest is null"));
				callback.failure("9977");
				return null;
			}

			String json = gson.toJson(secureRequest);

			Response response = okhttpHelper.sendPostRequestSynchronous(URL,
					null, null, json);

			if (response == null || response.body() == null) {
				Logger.log(LOGTAG,
						new Exception("secureResponse is null"));
				callback.failure("9978");
				return null;
			}else{
				String responseStr = response.body().string();
				Logger.log(LOGTAG, responseStr);
				return responseStr;
			}
		}catch (SocketException e){
			callback.failure("9976");
		} catch (Exception e) {
			callback.failure("9979");
			Log.e(LOGTAG, e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Returns true only when the host response is successful, even if decrypting or storing the
	 * values afterwards throws, because that step's exceptions are only logged.
	 */
	private boolean appLoginRequest() {
		Logger.log(LOGTAG, "app session id expired... caling app login again");

		NetspayService service;
		try {
			service = NetspayService.getInstance();
		} catch (ServiceNotInitializedException e) {
			Logger.log(LOGTAG, e);
			return false;
		}

		MAPApplicationLoginRequest loginRequest = new MAPApplicationLoginRequest();
		loginRequest.setApplicationID(service.get("KEY_APP_ID"));
		loginRequest.setInstanceId(service.get("KEY_INSTANCE_ID"));

		String dateTime = DateFormatter.format(new Date());
		loginRequest.setDatetime(dateTime);
		loginRequest.setMapPubKeyId(service.getMapPublicKey().getId());

		// The 16 random bytes are used twice: combined with the app signature hash through
		// KeyEncoder, and converted as salt, so authData is the encoded pair followed by the salt.
		byte[] gredBytes = new byte[16];
		new SecureRandom().nextBytes(gredBytes);
		String salt = CodecUtils.convert(gredBytes);
		byte[] appSecretDigestByte = CodecUtils.convert(service.get("KEY_APP_SIGNATURE_HASH"));
		String appSecretAndGRED = CodecUtils.convert(KeyEncoder.encode(appSecretDigestByte, gredBytes)) + salt;

		loginRequest.setAuthData(appSecretAndGRED);
		Logger.log(LOGTAG, "DEK null, generating");
		// wbk is the DESede key derived from the DEK and later decrypts the session values; if
		// deriving it throws, the error is only logged and wbk stays null.
		final byte[] dek = service.getSecureServiceProvider().getDek();
		SecretKey wbk = null;
		try {
			wbk = service.getSecureServiceProvider().getSKBProtectedDESede(dek);
		} catch (Exception e) {
			Logger.log(LOGTAG, e);
		}
		loginRequest.setEncryptedDEK(MacUtils.encryptDek(service.getMapPublicKey().getId(), KeyEncoder.encode(dek)));
		try {
			loginRequest.setKcv(service.getSecureServiceProvider().getKcvOfDek(wbk));
		} catch (Exception e) {
			Logger.log(LOGTAG, e);
		}



		// build mac to validate
		StringBuilder macString = new StringBuilder();

		macString.append(loginRequest.getMessageType());
		macString.append(loginRequest.getVersion());
		macString.append(loginRequest.getApplicationID());
		macString.append(loginRequest.getInstanceId());
		macString.append(loginRequest.getDatetime());
		macString.append(loginRequest.getMapPubKeyId());
		macString.append(loginRequest.getEncryptedDEK());
		macString.append(loginRequest.getKcv());
		macString.append(loginRequest.getAuthData());

		Logger.log(LOGTAG,
				"application login string before macing: " + macString.toString());

		try {
			// The HMAC-SHA256 key is an AES key built from the app secret; only this HMAC goes
			// into the request, while the next two values are computed just for logging.
			SecretKey mackKey = service.getSecureServiceProvider().getSKBProtectedAES
					(KeyEncoder.encode(service.getSecureServiceProvider().getAppSecret()));

			String mac = service.getSecureServiceProvider().hmacSha256(mackKey,
					macString.toString().getBytes("UTF-8"));

			Logger.log(LOGTAG, "skb hmac : " + mac);
			Logger.log(LOGTAG, "kcv app secret : " + service.getSecureServiceProvider().encrypt(KeyEncoder.encode(new byte[64]),
					"AES/CBC/NoPadding", mackKey, new byte[16]));
			Logger.log(LOGTAG, "old hmac : " + MacUtils.legacyHmac(macString.toString(), service.getSecureServiceProvider().getAppSecret()));

			loginRequest.setMac(mac);
		} catch (GeneralSecurityException e) {
			Log.e(LOGTAG, e.getMessage());
		} catch (Exception e) {
			Logger.log(LOGTAG, e);
		}

		MAPApplicationLoginResponse response = null;
		try {
			response = HostAdaptor.getService().requestApplicationLogin(loginRequest);
		} catch (Exception e) {
			Logger.log(LOGTAG, e.getMessage(), e);
		}
		String debugMsg = "";
		// A null response, from a thrown exception or from the host adaptor, ends the login as
		// failure.
		if (response == null) {
			debugMsg = "ApplicationLoginTask response null";
			Log.e(LOGTAG,debugMsg);
			return false;
		} else {
			debugMsg = response.toDebugString();
			Logger.log(LOGTAG, debugMsg);
		}

		if (response.isSuccessful()) {

			// decrypt session ID and session keys with DEK
			try {
				LoadingState secureServiceProvider = NetspayService.getInstance().getSecureServiceProvider();
				// The session ID and both session keys are decrypted with wbk in DESede/CBC
				// without padding; the keys are stored as hex because sendSecureMessage reads them
				// back with HexUtils.fromHex.
				String sessionIDDec = secureServiceProvider.decrypt(response.getSessionID(), "DESede/CBC/NoPadding", wbk, new byte[8]);
				String encKey = secureServiceProvider.decrypt(response.getEncKey(), "DESede/CBC/NoPadding", wbk, new byte[8]);
				String macKey = secureServiceProvider.decrypt(response.getMacKey(), "DESede/CBC/NoPadding", wbk, new byte[8]);

				NetspayService.getInstance().store("APPLICATION_SESSION_ID", sessionIDDec);
				NetspayService.getInstance().store("SESSION_ENC_KEY", HexUtils.toHex(encKey));
				NetspayService.getInstance().store("SESSION_MAC_KEY", HexUtils.toHex(macKey));

				// These two values are stored encrypted through encryptStringWithWBK in CTR mode
				// rather than as plain strings.
				NetspayService.getInstance().store("AXWAY_API_ID", secureServiceProvider.encryptStringWithWBK(StringCodec.encode(response.getAxwayAPIID()),new byte[16],"CTR","NoPadding"));
				NetspayService.getInstance().store("AXWAY_SECRET", secureServiceProvider.encryptStringWithWBK(StringCodec.encode(response.getAxwaySecret()),new byte[16],"CTR","NoPadding"));

				NetspayService.getInstance().store("QR_CVM_LIMIT", response.getQrCVMLimit());
				Logger.log(LOGTAG, "Re-encrypt db interval " + response.getDbReEncryptInterval());
				HCEConfiguration.putDBReencryptInterval(response.getDbReEncryptInterval());
				Logger.log(LOGTAG, "CDCVM Screen Timeout " + response.getCdcvmScreenTimeout());
				HCEConfiguration.putCdcvmScreenTimeout(response.getCdcvmScreenTimeout());
				Logger.log(LOGTAG, "CDCVM Valid Interval " + response.getCdcvmValidInterval());
				HCEConfiguration.putCdcvmValidInterval(response.getCdcvmValidInterval());
				Logger.log(LOGTAG, "CDCVM Unlock Listener Interval " + response.getCdcvmUnlockEffectiveInterval());
				HCEConfiguration.putCdcvmUnlockEffectiveInterval(response.getCdcvmUnlockEffectiveInterval());

				Logger.log(LOGTAG, "Housekeeping interval " + response.getHousekeepingInterval());
				// Only a non-null interval touches the cache; it is rewritten when the cached
				// value is 0 or differs, after unboxing the Integer, and setupAlarm runs in either
				// case.
				if (response.getHousekeepingInterval() != null) {
					int housekeepingIntervalCache = HCEConfiguration.getHousekeepingInterval(0);
					if(housekeepingIntervalCache == 0 || response.getHousekeepingInterval() != housekeepingIntervalCache){
						HCEConfiguration.putHousekeepingInterval(response.getHousekeepingInterval());
					}
					service.setupAlarm(100);
				}

				Logger.log(LOGTAG, "Max transactions before invalidating keys : " + response.getMaxTransForKeys());
				HCEConfiguration.putMaxTransBeforeInvalidateKeys(response.getMaxTransForKeys());
				Logger.log(LOGTAG, "Max time to live before invalidating keys : " + response.getMaxTTLForKeys());
				HCEConfiguration.putMaxTTLBeforeInvalidateKeys(response.getMaxTTLForKeys());
				Logger.log(LOGTAG, "Cummulative amount before invalidating keys : " + response.getCummulativeAmtForKeys());
				HCEConfiguration.putCummulativeAmtBeforeInvalidateKeys(response.getCummulativeAmtForKeys());

				Logger.log(LOGTAG, "Min tokens " + response.getMinTokens());
				HCEConfiguration.putMinTokens(response.getMinTokens());
				Logger.log(LOGTAG, "Retry interval " + response.getRetryInterval());
				HCEConfiguration.putRetryInterval(response.getRetryInterval());
				Logger.log(LOGTAG, "Retry duration " + response.getRetryDuration());
				HCEConfiguration.putRetryDuration(response.getRetryDuration());

				Logger.log(LOGTAG, "Pin try limit " + response.getPinTryLimit());
				HCEConfiguration.putPinTryLimit(response.getPinTryLimit());

				// remove the pending update flags
				removeRespCode96();
			} catch (Exception e) {
				Logger.log(LOGTAG, e.getMessage(), e);
			}
			// Runs after the try, so a response code of "96" sets the update flags again even on
			// success and even if a step above threw.
			updateRespCode96(response.getRespCode());
			return true;
		} else {
			debugMsg = "ApplicationLoginTask response error msg: "
					+ response.getError() + " resp code: "
					+ response.getRespCode();
			Log.w(LOGTAG,debugMsg);

			// Code "03" with a new wrapped TK stores it and calls appLoginRequest recursively; the
			// nested result is ignored and this call still returns false.
			String respCode = response.getRespCode();
			updateRespCode96(respCode);
			if(respCode != null && respCode.equalsIgnoreCase("03")){
				String newWrappedTK=response.getNewWrappedTK();
				if(newWrappedTK != null){
					try{
						NetspayService.getInstance().store("KEY_WRAPPED_TK", newWrappedTK);
						appLoginRequest();
					}catch (Exception e){

					}
				}
			}
		}
		if (wbk != null) {
			Logger.log(LOGTAG, "Free up DEK");
		}

		return false;
	}

	/**
	 * Removes both needUpdate entries from the NETSPAY_CONFIG preferences, and swallows any
	 * exception, such as an uninitialized service.
	 */
	private void removeRespCode96(){
		try {
			SharedPreferences.Editor sharedPrefsEditor = EditorProvider.getEditor(NetspayService.getInstance().getContext(), "NETSPAY_CONFIG");
			sharedPrefsEditor.remove("needUpdate");
			sharedPrefsEditor.remove("needUpdate_AppID");
			sharedPrefsEditor.commit();
		}catch (Exception e){

		}
	}

	/**
	 * Only the exact code "96" marks an update as needed and records the current app ID; null or
	 * other codes change nothing, and errors are swallowed.
	 */
	public void updateRespCode96(String respCode){
		try{
			if (respCode != null && respCode.equals("96")) {
				NetspayService netspayService = NetspayService.getInstance();
				netspayService.store("needUpdate", "t");
				netspayService.store("needUpdate_AppID", netspayService.get("KEY_APP_ID"));
			}
		}catch (Exception e){

		}
	}

	@Override
	public String doInBackground(Object... message) {
		// The missing-payload case is reported here with "9977", because onPostExecute skips null
		// results.
		if(message == null || message.length == 0){
			Logger.log(LOGTAG,"The payload Request Message was not present!");
			callback.failure("9977");
			return null;
		}

		LoginHelper loginHelper = new LoginHelper();
		loginHelper.tag = LOGTAG;
		int attemptCount = 0;
		boolean loggedIn = false;
		// The loop stops on the first "00" and still counts that call, so three failed calls leave
		// attemptCount at 3 for the log below.
		while (!loggedIn && attemptCount < MAX_LOGIN_ATTEMPTS) {
			String loginResult = loginHelper.login();
			if("00".equals(loginResult)){
				loggedIn = true;
			}
			attemptCount ++;
		}

		if (loggedIn) {
			return sendSecureMessage(message[0]);
		} else {
			callback.failure("9979");
			Logger.log(LOGTAG, "Could not do registration, Login failed after [" + attemptCount + "] attempts");
			return null;
		}


	}

	@Override
	public void onPostExecute(String result) {

		// A cancelled task clears the callback without reporting success; failure codes may
		// already have been sent from the background thread.
		if(this.isCancelled()) {
			callback = null;
			return;
		}

		// Null results are not reported here, because every null path has already called failure
		// with a code.
		if(result != null){
			callback.success(result);
		}
		callback = null;
	}

	public void setURL(String url) {
		this.URL = url;
	}

}
