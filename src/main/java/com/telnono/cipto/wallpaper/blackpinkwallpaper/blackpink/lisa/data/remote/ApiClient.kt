/*
 * Builds the network stack: the OkHttpClient from provideOkHttpClient is handed to
 * createWebService, which binds it to the configured base URL with Gson JSON conversion and
 * RxJava2 call adapters.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote

import app.config.AppConfig

import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

fun provideOkHttpClient(): OkHttpClient {
    val httpClient = OkHttpClient.Builder()
    // Read, write and connect each get a 60-second limit.
    httpClient.readTimeout(60L, TimeUnit.SECONDS)
    httpClient.writeTimeout(60L, TimeUnit.SECONDS)
    httpClient.connectTimeout(60L, TimeUnit.SECONDS)
    return httpClient.build()
}

/**
 * Reified T lets the interface class be taken from the call site, as in
 * createWebService<SomeApi>(client).
 */
inline fun <reified T> createWebService(okHttpClient: OkHttpClient): T {
    val builder = Retrofit.Builder()
    builder.baseUrl(AppConfig.apiBaseUrl)
    builder.client(okHttpClient)
    val gson = Gson()
    val converterFactory = GsonConverterFactory.create(gson)
    builder.addConverterFactory(converterFactory)
    val callAdapterFactory = RxJava2CallAdapterFactory.create()
    builder.addCallAdapterFactory(callAdapterFactory)
    return builder.build().create(T::class.java)
}
