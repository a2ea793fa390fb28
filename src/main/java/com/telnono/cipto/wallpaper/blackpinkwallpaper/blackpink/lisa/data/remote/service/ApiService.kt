/*
 * Declares the Retrofit endpoints: a board's pin list looked up by username and album and returned
 * as an Observable, and an ads JSON returned as a Single.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.service

import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.response.AdsJsonResponse
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.response.ListPhotoPinterestResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface ApiService {

    @GET("pidgets/boards/{username}/{album}/pins/")
    fun getPhoto(
        @Path("username") username: String,
        @Path("album") album: String
    ): Observable<ListPhotoPinterestResponse>

    @GET
    fun getAdsJson(@Url url: String): Single<AdsJsonResponse>
}
