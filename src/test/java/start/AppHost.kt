package start

import android.os.Looper
import android.view.View
import api.client.RetrofitFactory
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.util.concurrent.TimeUnit

/**
 * The host's part of a launch: the backend stand-in on a free port with the app's base URLs
 * pointed at it, Firebase and Facebook's SDK initialized as their init providers would, and a way to let the
 * main looper settle while the app's background calls come back.
 */
class AppHost {
    val server: StubServer = StubServer().start().also {
        RetrofitFactory.baseUrl = it.baseUrl
        System.setProperty(FirebaseDatabase.URL_PROPERTY, it.baseUrl + "db/")
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // What Facebook's FacebookInitProvider does at start-up (the manifest declares it).
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
    }

    fun settle(steps: Int = 30) = repeat(steps) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS) }

    fun stop() = server.stop()
}

/** Taps this view as a user could: it must be shown and enabled (performClick() alone ignores both). */
fun View.tap(): Boolean {
    check(isShown && isEnabled) { "can't tap $this: shown $isShown, enabled $isEnabled" }
    return performClick()
}
