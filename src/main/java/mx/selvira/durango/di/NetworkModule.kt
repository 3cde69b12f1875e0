/*
 * Builds the HTTP stack in two layers: a base OkHttp client with body logging, a header-rewriting
 * interceptor and 30-second read and write timeouts, and an authenticated client derived from it
 * that adds AuthenticationInterceptor. Each client gets its own Retrofit with the same configured
 * base URL and the same Gson. The plain client's Retrofit yields TokenApiService and the
 * authenticated one yields ApiService. The qualifier annotations tell the two OkHttpClient and
 * Retrofit values apart, and the base client must exist before the authenticated one.
 */
package mx.selvira.durango.di

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import mx.selvira.durango.data.sources.local.sharedpreferences.TokenManager
import mx.selvira.durango.data.sources.remote.ApiService
import mx.selvira.durango.data.sources.remote.AuthenticationInterceptor
import mx.selvira.durango.data.sources.remote.TokenApiService
import mx.selvira.durango.data.sources.remote.responses.news.CommentsDeserializer
import mx.selvira.durango.data.sources.remote.responses.news.CommentsPayload
import mx.selvira.durango.di.qualifiers.AuthClient
import mx.selvira.durango.di.qualifiers.TokenClient
import mx.selvira.durango.utils.ConfigManager

object NetworkModule {
  
  // Cache Control Interceptor para aplicar a todos los clientes
  fun provideCacheControlInterceptor(): Interceptor {
    // The request goes out unchanged; only the response handed back to the caller has its
    // Cache-Control header replaced with no-cache, no-store, whatever the server sent.
    return Interceptor { chain ->
      val originalResponse = chain.proceed(chain.request())
      // Always set the response cache control header to no-cache, no-store
      val cacheControl = CacheControl.Builder()
        .noCache()
        .noStore()
        .build()
      originalResponse.newBuilder()
        .header("Cache-Control", cacheControl.toString())
        .build()
    }
  }
  
  // Auth Client (con interceptor de autenticación)
  @AuthClient
  fun provideAuthOkHttp(
    @TokenClient baseClient: OkHttpClient,
    authInterceptor: AuthenticationInterceptor
  ): OkHttpClient {
    // newBuilder copies the base client's interceptors and timeouts and shares its connection
    // pool, then appends the auth interceptor last. The logging interceptor therefore runs before
    // it and does not see what it changes in the request.
    return baseClient.newBuilder()
      .addInterceptor(authInterceptor)
      .build()
  }
  
  @AuthClient
  fun provideAuthRetrofit(
    @AuthClient client: OkHttpClient,
    context: Context,
    gson: Gson
  ): Retrofit {
    return Retrofit.Builder()
      .baseUrl(ConfigManager.getBaseUrl(context))
      .client(client)
      .addConverterFactory(GsonConverterFactory.create(gson))
      .build()
  }
  
  // Logging Interceptor
  fun provideLoggingInterceptor(): HttpLoggingInterceptor {
    return HttpLoggingInterceptor().apply {
      // BODY logs request and response lines, headers and full bodies.
      level = HttpLoggingInterceptor.Level.BODY
    }
  }
  
  // OkHttpClient para TokenApiService (sin auth, pero con logging y cache control)
  @TokenClient
  fun provideTokenOkHttp(
    logging: HttpLoggingInterceptor,
    cacheControl: Interceptor
  ): OkHttpClient {
    // Interceptors run in the order they are added, logging first and then the header rewrite. No
    // connect timeout is set here, so OkHttp's default applies.
    return OkHttpClient.Builder()
      .addInterceptor(logging)
      .addInterceptor(cacheControl)
      .readTimeout(30, TimeUnit.SECONDS)
      .writeTimeout(30, TimeUnit.SECONDS)
      .build()
  }
  
  // AuthenticationInterceptor
  fun provideAuthInterceptor(tokenManager: TokenManager): AuthenticationInterceptor {
    return AuthenticationInterceptor(tokenManager)
  }
  
  // Retrofit para TokenApiService
  @TokenClient
  fun provideTokenRetrofit(
    @TokenClient client: OkHttpClient,
    context: Context,
    gson: Gson
  ): Retrofit {
    return Retrofit.Builder()
      .baseUrl(ConfigManager.getBaseUrl(context))
      .client(client)
      .addConverterFactory(GsonConverterFactory.create(gson))
      .build()
  }
  
  // Gson
  fun provideGson(): Gson {
    // Lenient mode accepts JSON that strict Gson would reject, and CommentsPayload values are
    // built by CommentsDeserializer rather than by reflection.
    return GsonBuilder()
      .setLenient()
      .registerTypeAdapter(
        CommentsPayload::class.java,
        CommentsDeserializer()
      )
      .create()
  }
  
  // TokenApiService
  fun provideTokenApiService(
    @TokenClient retrofit: Retrofit
  ): TokenApiService {
    return retrofit.create(TokenApiService::class.java)
  }
  
  // ApiService
  fun provideApiService(
    @AuthClient retrofit: Retrofit
  ): ApiService {
    // This interface is created from the authenticated Retrofit, so every call it makes passes
    // through AuthenticationInterceptor.
    return retrofit.create(ApiService::class.java)
  }
}
