/*
 * Runs a registration PIN request off the main thread. doInBackground first tries
 * LoginHelper.login up to three times; once a call returns "00", it passes the first argument to
 * sendSecureMessage. That method reads the session encryption key, MAC key and application session
 * ID from NetspayService. It wraps the Gson JSON of the message with SecureMessageBuilder, puts it
 * in a MAPSecureRequest and POSTs it synchronously to URL. The body string, or null on any
 * failure, reaches onPostExecute, which calls the callback once and then drops it.
 */
package com.zalnovex.netspay.task;

import android.os.AsyncTask;
import android.util.Log;

import com.zalnovex.nets.hcesdk.callback.StatusCallback;
import com.zalnovex.nets.hcesdk.exception.ServiceNotInitializedException;
import com.zalnovex.netspay.api.NetspayService;
import com.zalnovex.netspay.host.OkhttpHelper;
import com.zalnovex.netspay.host.message.MAPSecureRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quamera.nofsdk.pin.KeyEncoder;
import com.quamera.nofsdk.pin.HexUtils;
import com.quamera.nofsdk.pin.LoginHelper;
import com.quamera.nofsdk.pin.Logger;
import com.quamera.nofsdk.pin.SecureMessageBuilder;

import okhttp3.Response;

public class NofRegistrationPinTask extends AsyncTask<Object, Void, String> {

	public static final String LOGTAG = NofRegistrationPinTask.class.getName();
	private Gson gson;
	/**
	 * Caps LoginHelper.login calls per run, so a run that never gets "00" makes exactly three
	 * calls.
	 */
	private final int MAX_LOGIN_ATTEMPTS = 3;
	private OkhttpHelper okhttpHelper;
	private StatusCallback<String,String> callback;
	/**
	 * Starts empty and is read only by sendSecureMessage, so set it through setURL before the task
	 * executes.
	 */
	private String URL = "";

	public NofRegistrationPinTask(OkhttpHelper okhttp,StatusCallback<String,String> callback) {
		this.callback = callback;
		this.okhttpHelper = okhttp;
		gson = new Gson();
	}

	/**
	 * Wraps an already built payload with the app, session and instance IDs held by
	 * NetspayService, and returns null only when the service is not initialized.
	 */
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


	public String sendSecureMessage(Object message) {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setPrettyPrinting();
		// not used for the payload; the payload uses the plain gson field
		Gson logGson = gsonBuilder.create();
		Logger.log(LOGTAG, "Nof Registration PIN Request prepared");

		try {
			NetspayService service = NetspayService.getInstance();
			String encKey = service.get("SESSION_ENC_KEY");
			String macKey = service.get("SESSION_MAC_KEY");
			String applicationSessionId = service.get("APPLICATION_SESSION_ID");
			// All three values are left by a prior login; if any is missing the send ends with
			// null, which onPostExecute reports as failure.
			if (encKey == null || macKey == null || applicationSessionId == null) {
				Log.w(LOGTAG,"enckey, mackey or app session ID is null after login. Returning with failure");
				return null;
			}
			// The session keys are stored as hex strings, so they are decoded to bytes and passed
			// through KeyEncoder before the payload is built.
			byte[] encKeyBuf = KeyEncoder.encode(HexUtils.fromHex(encKey));
			byte[] macKeyBuf = KeyEncoder.encode(HexUtils.fromHex(macKey));
			String payload = SecureMessageBuilder.build(encKeyBuf, macKeyBuf, applicationSessionId, gson.toJson(message));
			MAPSecureRequest secureRequest = constructSecureRequestMessage(payload);

			if (secureRequest == null) {
				Logger.log(LOGTAG, new Exception("secureRequest is null"));
				return null;
			}

			String json = gson.toJson(secureRequest);

			Response response = okhttpHelper.sendPostRequestSynchronous(URL,
					null, null, json);

			if (response == null || response.body() == null) {
				Logger.log(LOGTAG,
						new Exception("secureResponse is null"));
				return null;
			}else{
				return response.body().string();
			}
		}catch (Exception e) {
			Log.e(LOGTAG, e.getMessage(), e);
			return null;
		}

	}

	@Override
	public String doInBackground(Object... message) {
		if(message == null || message.length == 0){
			Logger.log(LOGTAG,"The payload Request Message was not present!");
			return null;
		}

		LoginHelper loginHelper = new LoginHelper();
		loginHelper.tag = LOGTAG;
		int attemptCount = 0;
		boolean loggedIn = false;
		// The loop stops on the first "00" and still counts that call, so success on the second
		// call leaves attemptCount at 2.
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
			Logger.log(LOGTAG, "Could not do registration, Login failed after [" + attemptCount + "] attempts");
			return null;
		}


	}

	@Override
	public void onPostExecute(String result) {

		// A cancelled task clears the callback without reporting either outcome.
		if(this.isCancelled()) {
			callback = null;
			return;
		}

		if(result != null){
			callback.success(result);
		}else{
			// Every failure path returns null, so on this branch failure always receives null.
			callback.failure(result);
		}
		callback = null;
	}

	public void setURL(String url) {
		this.URL = url;
	}


}
