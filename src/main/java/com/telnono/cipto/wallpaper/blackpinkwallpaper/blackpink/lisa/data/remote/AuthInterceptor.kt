/*
 * OkHttp interceptor that adds JSON headers and a bearer token to every outgoing request.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(var accessToken: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // Add headers & access token
        val requestBuilder = original.newBuilder()
        requestBuilder.header("Content-Type", "application/json")
        requestBuilder.header("Accept", "application/json")
        // addHeader appends, so an existing Authorization header is kept, and accessToken is read
        // per request, so reassigning it affects later calls.
        requestBuilder.addHeader("Authorization", "Bearer $accessToken")

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
