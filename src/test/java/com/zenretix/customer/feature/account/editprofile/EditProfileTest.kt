/*
 * Opens Edit profile from the Account tab, changes profile data through the screen's binding, and
 * checks each change on the stub server's user object. Name and photo are saved by tapping the
 * toolbar label. The photo comes from answering the gallery request with a small file in the
 * cache. A new mobile leads to the OTP screen and is stored only once the server's code is typed.
 * Google linking is undone through a confirm dialog and redone by calling SocialSignInCallback
 * directly with a payload.
 */
package com.zenretix.customer.feature.account.editprofile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import app.ui.callbacks.ConfirmDialog
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.feature.otp.OtpFragment
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload
import app.editprofile.SocialSignInCallback
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.currentScreen
import start.startSignedIn
import start.tap

/** Edit profile from the Account tab, stored on the stub server; a new mobile after its OTP. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private val host = AppHost()
    /**
     * user is the server's record of U1; assertions read it after each save.
     */
    private val user = host.server.state.users.getValue("U1")

    @After
    fun stop() = host.stop()

    /**
     * Each test starts from a fresh signed-in activity and reaches the screen through the Account
     * tab's settings row.
     */
    private fun open(): EditProfileFragment {
        val activity = host.startSignedIn()
        activity.binding.bottomNavigation.selectedItemId = R.id.action_account
        host.settle()
        activity.findViewById<View>(R.id.layoutSetting).tap()
        host.settle()
        return activity.currentScreen() as EditProfileFragment
    }

    @Test
    fun changedNameAndPhotoAreSaved() {
        val fragment = open()
        val activity = fragment.requireActivity()
        // The old image url is kept to show that the save replaced it.
        val oldImage = user.profile.imageUrl
        fragment.binding.row1.etText.setText("Anna")

        // The photo: the picker dialog's gallery button, then the gallery's answer.
        fragment.binding.ivProfile.tap()
        host.settle()
        val picker = fragment.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        picker.requireDialog().findViewById<View>(R.id.btnNegativeAction).tap()
        // A three-byte file in the cache dir is the picked photo; its file Uri goes back as the
        // result data.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // nextStartedActivityForResult holds the gallery request the button started; its intent is
        // passed back to receiveResult so the result matches that request.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        host.settle()

        // Tapping the toolbar label saves; both the new name and the new photo then show on the
        // server.
        fragment.binding.toolbar.labelText.tap()
        host.settle()
        assertEquals("Anna", user.profile.firstName)
        assertNotEquals(oldImage, user.profile.imageUrl)
        // Only checks that the url has a photos/ segment, not its exact value.
        assertTrue(user.profile.imageUrl.orEmpty().contains("photos/"))
    }

    @Test
    fun changedMobileIsSavedOnceItsOtpIsEntered() {
        val fragment = open()
        val activity = fragment.requireActivity() as MainActivity
        fragment.binding.row4.etText.setText("91234567")
        // Saving with a changed mobile opens the OTP screen instead of storing the number at once.
        fragment.binding.toolbar.labelText.tap()
        host.settle()
        assertTrue(activity.currentScreen() is OtpFragment)

        // The code is the one the server last issued for the new number with country code 65; the
        // mobile is stored only after it is typed.
        activity.findViewById<EditText>(R.id.etOtp).setText(host.server.state.lastOtp("91234567", "65"))
        host.settle()
        assertEquals("91234567", user.profile.mobile)
    }

    @Test
    fun googleIsUnlinkedAndLinkedAgain() {
        val fragment = open()
        // U1 starts with Google linked, so the switch is on.
        assertTrue(fragment.binding.switchTwo.isChecked)

        // Unlink: the Google row, then Yes.
        fragment.binding.progressFrame.tap()
        host.settle()
        val confirm = fragment.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        confirm.requireDialog().findViewById<View>(R.id.btnPositiveAction).tap()
        host.settle()
        assertNull(user.profile.socialGoogle)
        assertFalse(fragment.binding.switchTwo.isChecked)

        // Link: Google's sign-in is not here, so its answer is handed to the screen's callback.
        fragment.googleFlag = true
        SocialSignInCallback(fragment).onActivityResult(RegisterSocialPayload("Ann", "Tan", "", "", "ann@example.test", "", "", "Google", "google-ann-2"))
        host.settle()
        assertEquals("google-ann-2", user.profile.socialGoogle)
        assertTrue(fragment.binding.switchTwo.isChecked)
    }
}
