package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote

import k.a0
import k.f0
import k.k0.f.f_2
import k.u

class AuthInterceptor(var accessToken: String) : u {

    override fun intercept(chain: u.a_2): f0 {
        val realChain = chain as f_2
        val original = realChain.f!!

        // Add headers & access token
        val requestBuilder = a0.a_2(original)
        requestBuilder.b("Content-Type", "application/json")
        requestBuilder.b("Accept", "application/json")
        requestBuilder.c.a("Authorization", "Bearer $accessToken")

        val request = requestBuilder.a()
        return realChain.b(request, realChain.b, realChain.c, realChain.d)
    }
}
