package com.zenretix.customer

import api.client.RetrofitFactory
import app.core.AppComponent
import app.di.ApplicationComponent
import app.repository.AuthRepositoryImpl
import app.result.successOrNull
import com.zenretix.domain.type.models.auth.login.OTPPayload
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import org.threeten.bp.ZoneId

/**
 * The app starts as the manifest names it: KCutsApp's onCreate runs, and its singleton component
 * gives an auth repository whose calls reach the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class KCutsAppTest {
    // Retrofit is built on the first request for it, so the base URL only has to be set before then.
    private val server = StubServer().start().also { RetrofitFactory.baseUrl = it.baseUrl }

    @After
    fun stop() = server.stop()

    @Test
    fun appStartsWithItsSingletonComponent() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as KCutsApp
        val component = app.generatedComponent() as ApplicationComponent
        assertNotNull(AppComponent.instance)
        // Time-zone rules come from the asset that the app's loader registered.
        assertNotNull(ZoneId.of("Asia/Singapore").rules)

        val auth = component.authRepositoryImplProvider.get() as AuthRepositoryImpl
        assertNotNull(auth.requestOtp(OTPPayload("81234567", "65")).successOrNull())
        assertNotNull(server.state.lastOtp("81234567", "65"))
    }
}
