/*
 * Opens the More tab through the bottom navigation of a freshly built MainActivity and follows
 * each of its entries against the stub server. Every test first marks onboarding done in the app's
 * preference storage, then starts the activity and selects action_more. The last two tests do this
 * through openMore, which also signs U1 in when asked. About and Terms compare the web view's
 * content with the master data in the activity's own storage. The FAQ check expands a nested list
 * row, and Contact us fills its form field by field and reads the stored feedback back from the
 * server.
 */
package com.zenretix.customer.feature.more

import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import app.coroutine.PreferenceStorageImpl
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import org.junit.After
import com.zenretix.domain.type.models.auth.result.Token
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.tap

/** The More tab, reached from the app's start once onboarding is done, and About and Terms from it. */
@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun tappingMoreShowsTheMoreScreenAndAboutOpensFromIt() {
        // Written before the activity is built, so that its start already sees onboarding as done.
        PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer").mmkv.encode("first_time_launch", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()

        activity.binding.bottomNavigation.selectedItemId = R.id.action_more
        host.settle()

        assertEquals(R.id.action_more, activity.navController.currentDestination?.id)
        // The activity's primary navigation fragment is the nav host, and that host's child
        // manager's primary navigation fragment is the screen on show.
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
        assertTrue(fragment is MoreFragment)
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("More", text(R.id.tvTitle))
        assertEquals("FAQ", text(R.id.tvFaq))
        assertEquals("Contact us", text(R.id.tvContactUs))
        assertEquals("About", text(R.id.tvAbout))
        assertEquals("Terms and conditions", text(R.id.tvTnC))
        assertEquals("Privacy policy", text(R.id.tvPrivacyPolicy))
        // The installed version, empty when the manifest names none.
        assertEquals(activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: "", text(R.id.tvAppVersion))

        // About shows the master data's about page under its toolbar title.
        activity.findViewById<TextView>(R.id.tvAbout).tap()
        host.settle()
        assertEquals(R.id.aboutFragment, activity.navController.currentDestination?.id)
        assertEquals("About KCuts", text(R.id.tvToolbarTitle))
        // The expected page comes from the storage instance the activity holds, cast to reach
        // getMasterData; the !! fails the test if no master data is stored by this point.
        val aboutHtml = (activity.preferenceStorage as PreferenceStorageImpl).getMasterData()!!.aboutHtml
        // Compared with what Robolectric's web view shadow records as the last loaded URL.
        assertEquals(aboutHtml, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun termsOpensTheWebViewWithTheMasterDataTerms() {
        PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer").mmkv.encode("first_time_launch", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()
        activity.binding.bottomNavigation.selectedItemId = R.id.action_more
        host.settle()

        activity.findViewById<TextView>(R.id.tvTnC).tap()
        host.settle()

        // Terms opens the shared web view destination, not the About one.
        assertEquals(R.id.commonWebViewFragment, activity.navController.currentDestination?.id)
        assertEquals("Terms and conditions", activity.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        val tncHtml = (activity.preferenceStorage as PreferenceStorageImpl).getMasterData()!!.tncHtml
        assertEquals(tncHtml, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    /** The app started (signed in as U1 when [signIn]) with the More tab shown. */
    private fun openMore(signIn: Boolean = false): MainActivity {
        // With signIn false no token is stored, so the app opens signed out; when a token is
        // needed it is saved before buildActivity, like the onboarding flag.
        val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
        storage.mmkv.encode("first_time_launch", true)
        if (signIn) {
            val session = host.server.state.newSession(host.server.state.users.getValue("U1"))
            storage.saveToken(Token(session.access, session.refresh!!, "", ""))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()
        activity.binding.bottomNavigation.selectedItemId = R.id.action_more
        host.settle()
        return activity
    }

    @Test
    fun faqShowsTheMasterDataTopicsAndExpandsAnAnswer() {
        val activity = openMore()

        activity.findViewById<TextView>(R.id.tvFaq).tap()
        host.settle()

        assertEquals(R.id.faqFragment, activity.navController.currentDestination?.id)
        val topics = activity.findViewById<RecyclerView>(R.id.rvFaq)
        fun topic(i: Int) = topics.getChildAt(i)
        // childCount counts only the rows the list has laid out, and the two topics must come in
        // this order.
        assertEquals(listOf("Queue", "Account"), (0 until topics.childCount).map { topic(it).findViewById<TextView>(R.id.tvTopic).text.toString() })
        // Each topic row holds its own list of questions; the first question of the first topic is
        // the one checked.
        val question = topic(0).findViewById<RecyclerView>(R.id.rvQandA).getChildAt(0)
        assertEquals("How do I join a queue?", question.findViewById<TextView>(R.id.tvQuestion).text.toString())
        val answer = question.findViewById<TextView>(R.id.tvAnswer)
        // isShown is false while the answer or any of its parents is not visible, so a collapsed
        // answer gives false.
        assertFalse(answer.isShown)

        question.tap()
        host.settle()
        // Looked up again after the tap instead of reusing answer, since the adapter may rebind
        // the row with a new view.
        val expanded = topic(0).findViewById<RecyclerView>(R.id.rvQandA).getChildAt(0).findViewById<TextView>(R.id.tvAnswer)
        assertTrue(expanded.isShown)
        assertEquals("Buy a ticket at an outlet and join its queue.", expanded.text.toString())
    }

    @Test
    fun contactUsRefusesAFeedbackWithoutSubjectAndStoresAFilledOne() {
        val activity = openMore(signIn = true)
        activity.findViewById<TextView>(R.id.tvContactUs).tap()
        host.settle()
        assertEquals(R.id.contactUsFragment, activity.navController.currentDestination?.id)
        val submit = activity.findViewById<View>(R.id.btn_submit)
        // Chooses the dropdown entry at position by calling the field's item click listener
        // directly, passing a ListView that carries the field's own adapter, as a tap on the popup
        // would.
        fun pick(id: Int, position: Int) {
            val field = activity.findViewById<AutoCompleteTextView>(id)
            field.onItemClickListener!!.onItemClick(ListView(activity).apply { adapter = field.adapter }, null, position, 0)
            host.settle(5)
        }

        // An outlet and a message, but no subject: the form refuses it.
        pick(R.id.etOutlet, 1)
        activity.findViewById<EditText>(R.id.etFeedback).setText("Great cut")
        host.settle(5)
        // With an outlet and a message but no subject, submit stays disabled.
        assertFalse(submit.isEnabled)

        // Subject entry 0, which the server later stores as Service.
        pick(R.id.etSubject, 0)
        assertTrue(submit.isEnabled)
        submit.tap()
        host.settle()

        // single fails unless exactly one feedback was stored, so a double submit also fails the
        // test.
        val feedback = host.server.state.feedback.single()
        // Outlet position 1, picked above, arrives as O2; the user id comes from the signed-in
        // session.
        assertEquals(listOf("U1", "O2", "Service", "Great cut"), listOf(feedback.userId, feedback.outletId, feedback.subject, feedback.content))
        // The form is cleared behind the success dialog.
        assertEquals("", activity.findViewById<EditText>(R.id.etFeedback).text.toString())
    }
}
