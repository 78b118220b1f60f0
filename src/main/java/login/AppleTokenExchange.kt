/*
 * Exchanges an authorization code at the Apple token endpoint and extracts the user's id from the
 * returned id token. It posts a form body and parses the JSON reply. It then base64url-decodes the
 * JWT payload and maps it with Gson to AppleUserInformation, whose appleId goes to onResult.
 */
package login

import android.util.Base64
import com.google.gson.Gson
import com.zenretix.customer.feature.login.LoginViewModel
import com.zenretix.customer.models.AppleUserInformation
import java.io.OutputStreamWriter
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import org.json.JSONTokener

suspend fun LoginViewModel.appleTokenExchange(authorizationCode:String, clientSecret:String,
                                                          onResult:(String) -> Unit){

    // The body is form-encoded to match the Content-Type header set below.
    val params =
        "grant_type=authorization_code" +
                "&code=$authorizationCode" +
                "&redirect_uri=https://api.shop.example/customer/v1/appleCallBack" +
                "&client_id=YOUR_APPLE_CLIENT_ID" +
                "&client_secret=$clientSecret"

    val url = URL("https://appleid.apple.com/auth/token")
    val urlConnection = url.openConnection() as HttpsURLConnection
    urlConnection.requestMethod = "POST"
    urlConnection.setRequestProperty(
        "Content-Type",
        "application/x-www-form-urlencoded"
    )
    urlConnection.doInput = true
    // doOutput has to be set before outputStream is requested, or the connection refuses to
    // provide a stream.
    urlConnection.doOutput = true
    try {
        // Closing the writer through use sends the body. Reading inputStream afterwards fetches
        // the response, and an HTTP error status makes that read throw IOException.
        OutputStreamWriter(urlConnection.outputStream).use { outputStream ->
            outputStream.write(params)
            outputStream.flush()
        }

        val response = urlConnection.inputStream.bufferedReader().use { it.readText() }
        val jObject = JSONTokener(response).nextValue() as JSONObject
        // getString throws JSONException if the reply has no id_token.
        val idToken = jObject.getString("id_token")
        // A JWT has three dot-separated parts: header, payload and signature. Index 1 is the
        // payload.
        val jwt = idToken.split(Regex("\\.")).toTypedArray()
        // The JWT payload is base64url encoded
        val decoded = Base64.decode(jwt[1], Base64.URL_SAFE)

        val appleUserInformation = Gson().fromJson(String(decoded), AppleUserInformation::class.java)
        onResult(appleUserInformation.appleId)
    } finally {
        // Disconnects after success and after any exception, and the exception still propagates to
        // the caller.
        urlConnection.disconnect()
    }
}
