/*
 * Uploads one transaction record to the host. upload copies the card, counter, cryptogram, amount,
 * time, currency and issuer fields of a TransUploadRequest into a MAPTransactionUploadRequest and
 * sends it through sendSecureMessaging. It then passes the reply's response code and error to the
 * StatusCallback. doInBackground does no work, so all of the work happens in upload.
 */
package com.quamera.nofsdk.pin;

import android.util.Log;

import com.zalnovex.nets.hcesdk.callback.StatusCallback;
import com.zalnovex.nets.hcesdk.exception.ServiceNotInitializedException;
import com.zalnovex.nets.hcesdk.model.TransUploadRequest;
import com.zalnovex.nets.hcesdk.model.TransUploadResponse;
import com.zalnovex.netspay.api.NetspayService;
import com.zalnovex.netspay.host.message.MAPTransactionUploadRequest;
import com.zalnovex.netspay.host.message.MapTransactionUploadResponse;
import com.zalnovex.netspay.task.SecureMessageAsyncTask;

@Deprecated
public final class TransUploadTask extends SecureMessageAsyncTask implements UploadContract {
  public static final String LOG_TAG = "com.quamera.nofsdk.o.n1";

  @Override
  public Object doInBackground(Object[] params) {
    return null;
  }

  @Override
  public void upload(Object input, StatusCallback callback) {
    // The input must be a TransUploadRequest. Any other type fails this cast with a
    // ClassCastException before anything is sent.
    TransUploadRequest transUploadRequest = (TransUploadRequest) input;
    MAPTransactionUploadRequest request = new MAPTransactionUploadRequest();
    request.setMessageType("transUploadRequest");
    request.setVersion("1.0");

    // The uid comes from NetspayService settings. If the service is not initialised, the request
    // is still sent without it.
    try {
      request.setUid(NetspayService.getInstance().get("KEY_UID"));
    } catch (ServiceNotInitializedException ignored) {
      // the uid stays unset when the service is not initialised
    }

    request.setCardID(transUploadRequest.getCardID());
    request.setAtc(transUploadRequest.getAtc());
    request.setCryptogram(transUploadRequest.getCryptogram());
    request.setCryptogramInformationData(transUploadRequest.getCryptogramInformationData());
    request.setAmount(transUploadRequest.getAmount());
    request.setDatetime(transUploadRequest.getDatetime());
    request.setCurrencyCode(transUploadRequest.getCurrencyCode());
    request.setUnpredictableNo(transUploadRequest.getUnpredictableNo());
    request.setIssuerID(transUploadRequest.getIssuerID());
    new com.google.gson.j_2();

    MapTransactionUploadResponse mapTransactionUploadResponse =
        (MapTransactionUploadResponse) sendSecureMessaging(request, MapTransactionUploadResponse.class);

    // A null response is reported as failure with the code "SDK_ERROR", and the callback gets
    // nothing else.
    if (mapTransactionUploadResponse == null) {
      Log.e(LOG_TAG, "null map trans upload response");
      callback.failure("SDK_ERROR");
      return;
    }

    // Only the response code and error are passed on. success is reported whenever a response
    // arrived, even when its code signals a host-side error.
    TransUploadResponse transUploadResponse = new TransUploadResponse();
    transUploadResponse.setRespCode(mapTransactionUploadResponse.getRespCode());
    transUploadResponse.setError(mapTransactionUploadResponse.getError());

    callback.success(transUploadResponse);
  }
}
