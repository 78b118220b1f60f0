/*
 * Registers a new mobile number through the account tab. The number and the OTP the server
 * recorded for it lead to newUserFragment. The profile photo then arrives through a gallery
 * result, and the filled form creates the user both on the server and in local storage. The local
 * choose helper opens the photo dialog, taps the button with the given label, and returns the
 * intent the activity started for a result. The test can then answer that same intent.
 */
package com.zenretix.customer.feature.register

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.coroutine.PreferenceStorageImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import start.tap

/** A number with no account gets the new-user form after its OTP; the form, with a photo, creates the profile. */
@RunWith(RobolectricTestRunner::class)
class NewUserTest {
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    @Test
    fun newNumberRegistersWithAPhoto() {
        val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
        storage.mmkv.encode("first_time_launch", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_account
        host.settle()
        activity.findViewById<EditText>(R.id.etMobile).setText("91234567")
        activity.findViewById<View>(R.id.ivNext).tap()
        host.settle()
        // lastOtp reads the code the server issued for this number under country code 65; typing
        // it is the only step, and nothing is tapped afterwards.
        activity.findViewById<EditText>(R.id.etOtp).setText(server.state.lastOtp("91234567", "65"))
        host.settle()
        assertEquals(R.id.newUserFragment, activity.navController.currentDestination?.id)

        // The photo's dialog: Camera starts the camera; Gallery the gallery, whose answer comes back to the form.
        fun choose(label: String): Intent {
            activity.findViewById<View>(R.id.ivProfile).tap()
            host.settle(3)
            val dialog = ShadowDialog.getLatestDialog()
            // The dialog's two buttons are matched by their text, so single fails if neither or
            // both carry the label.
            listOf(R.id.btnPositiveAction, R.id.btnNegativeAction).map { dialog.findViewById<TextView>(it) }.single { it.text == label }.tap()
            host.settle(1)
            return shadowOf(activity).nextStartedActivityForResult.intent
        }
        // CAMERA is granted before Camera is chosen; the started intent is then the image-capture
        // action.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, choose("Camera").action)
        val picker = choose("Gallery")
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // A small file in the cache directory gives the result a file Uri; its three bytes are
        // only content.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Answers the gallery intent captured by choose with RESULT_OK and the file's Uri, as a
        // picker would.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        host.settle()

        activity.findViewById<EditText>(R.id.etFirstName).setText("Ben")
        activity.findViewById<EditText>(R.id.etLastName).setText("Tan")
        // Typed as digits in day, month, year order; the server stores it as 1990-01-01.
        activity.findViewById<EditText>(R.id.etDob).setText("01011990")
        activity.findViewById<EditText>(R.id.etEmail).setText("ben@example.test")
        activity.findViewById<View>(R.id.btnCreateAccount).tap()
        host.settle()

        val user = server.state.userByMobile("65", "91234567")!!
        assertEquals("Ben", user.profile.firstName)
        assertEquals("1990-01-01", user.profile.dateOfBirth)
        // The server gives the uploaded photo a URL containing photos/, and the profile read back
        // from local storage shows the same first name.
        assertTrue(user.profile.imageUrl.orEmpty().contains("photos/"))
        assertEquals("Ben", storage.getProfile()?.firstName)
    }
}
