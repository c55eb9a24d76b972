/*
 * Builds the Retrofit service used to ask a server whether the installed app must be updated.
 * createApiForActivity gets the base URL from UiHelper. createApi then sets up Retrofit with Gson
 * conversion and a coroutine call adapter, stores the generated ApiInterface in apiInterface and
 * returns it. Callers await the Deferred from fetchApkVersion to get the HTTP response.
 */
package app.network

import android.app.Activity
import app.support.UiHelper
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import app.network.model.ForceUpdateModel
import kotlinx.coroutines.Deferred
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class ApiClient {
    /**
     * Set only by createApi; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiInterface: ApiInterface
    /**
     * Shared client with a one-minute connect timeout, a 30-second read timeout and a 15-second
     * write timeout.
     */
    var httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(1, TimeUnit.MINUTES)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .build()

    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    fun createHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(interceptor)
        return httpClient.build()
    }

    fun createApi(baseUrl: String): ApiInterface {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(createHttpClient(createLoggingInterceptor()))
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()

       apiInterface = retrofit.create(ApiInterface::class.java)
        return apiInterface
    }

    fun createApiForActivity(mContext: Activity): ApiInterface {
        // Retrofit rejects a base URL that does not end in a slash, so the decoded resource text
        // must end with one.
        return createApi(UiHelper.getUpdateBaseUrl(mContext))
    }

    interface ApiInterface {
        @FormUrlEncoded
        @POST("ApkVersion")
        fun fetchApkVersion(
            @Field("packageName") packageName: String?,
            @Field("versionCode") versionCode: Double
        ): Deferred<Response<ForceUpdateModel>>
    }
}
