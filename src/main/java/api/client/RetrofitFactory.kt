package api.client

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the Retrofit instances of the API services. The backend's base URL is a setting: the
 * system property "api.base.url", by default a server on this machine.
 */
object RetrofitFactory {
    @JvmStatic
    var baseUrl: String = System.getProperty("api.base.url", "http://127.0.0.1:8080/")

    @JvmStatic
    fun createRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(
            MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        )
        .build()
}
