/*
 * Adds the stored token as the Authorization header on each outgoing OkHttp request when one is
 * present.
 */
package mx.selvira.durango.data.sources.remote

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import mx.selvira.durango.data.sources.local.sharedpreferences.TokenManager

class AuthenticationInterceptor(
    private val tokenManager: TokenManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var builder: Request.Builder = chain.request().newBuilder()
        val token = tokenManager.getToken()
        // An empty token leaves the request unchanged, and the value is sent exactly as stored,
        // with no scheme prefix added.
        if (token.isNotEmpty()) {
            builder = builder.addHeader("Authorization", token)
        }
        return chain.proceed(builder.build())
    }

}
