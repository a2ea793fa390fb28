package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote

import a.g.e.j_2

import java.util.concurrent.TimeUnit

import k.x

import o.c0
import o.g0
import o.h0.a.g_2
import o.i0.a.a_2

fun provideOkHttpClient(): x {
    val httpClient = x.b()
    httpClient.A = k.k0.c.d("timeout", 60L, TimeUnit.SECONDS)
    httpClient.z = k.k0.c.d("timeout", 60L, TimeUnit.SECONDS)
    httpClient.x_2 = k.k0.c.d("timeout", 60L, TimeUnit.SECONDS)
    return x(httpClient)
}

inline fun <reified T> createWebService(okHttpClient: x): T {
    val builder = c0.b()
    builder.a("https://api.pinterest.com/v3/")
    g0.b(okHttpClient, "client == null")
    g0.b(okHttpClient, "factory == null")
    builder.b = okHttpClient
    val gson = j_2()
    val converterFactory = a_2(gson)
    g0.b(converterFactory, "factory == null")
    builder.d.add(converterFactory)
    val callAdapterFactory = g_2(null, false)
    g0.b(callAdapterFactory, "factory == null")
    builder.e.add(callAdapterFactory)
    return builder.b().a(T::class.java)
}
