package com.zenretix.customer.entry.main

import android.os.Looper
import api.client.RetrofitFactory
import com.google.firebase.database.FirebaseDatabase
import com.zenretix.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = StubServer().start().also {
        RetrofitFactory.baseUrl = it.baseUrl
        System.setProperty(FirebaseDatabase.URL_PROPERTY, it.baseUrl + "db/")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun firstLaunchShowsOnboarding() {
        com.google.firebase.FirebaseApp.initializeApp(org.robolectric.RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS) }
        assertEquals(R.id.onBoardingTutorialsFragment, activity.navController.currentDestination?.id)
    }
}
