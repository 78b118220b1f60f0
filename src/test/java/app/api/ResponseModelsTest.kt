package app.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zenretix.data.model.response.KcutsResponse
import com.zenretix.data.model.response.auth.LoggedInUserResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The API's response envelope and login body, parsed as the Moshi converter does. */
class ResponseModelsTest {
    private val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        .adapter<KcutsResponse<LoggedInUserResponse>>(
            Types.newParameterizedType(KcutsResponse::class.java, LoggedInUserResponse::class.java)
        )

    @Test
    fun loginBodyKeepsServerKeysAndDefaults() {
        val body = adapter.fromJson(
            """{"code":200,"message":"ok","data":{"accessToken":"a","refreshToken":"r",
              "profile":{"firstName":"Ann","postal_code":"123456"}}}"""
        )!!
        assertEquals(200, body.code)
        assertEquals("a", body.data!!.accessToken)
        assertEquals("123456", body.data!!.profile!!.postalCode)
        // An absent is_verified takes the default; an explicit null stays null.
        assertEquals(false, body.data!!.profile!!.isVerified)
        val explicitNull = adapter.fromJson("""{"data":{"profile":{"is_verified":null}}}""")!!
        assertNull(explicitNull.data!!.profile!!.isVerified)
    }
}
