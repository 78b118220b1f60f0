package social;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

/** Facebook's "me" request callback as the app's screens implement it: the profile's JSON object. */
public interface GraphProfileCallback extends GraphRequest.GraphJSONObjectCallback {
    void onFacebookProfile(JSONObject jsonObject);

    @Override
    default void onCompleted(JSONObject jsonObject, GraphResponse response) {
        onFacebookProfile(jsonObject);
    }
}
