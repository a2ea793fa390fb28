package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.response

/**
 * The ads config JSON; every key is named as the field.
 */
data class AdsJsonResponse(
    val username: String,
    val album: List<String>,
    val pubId: String,
    val appId: String,
    val admobBannerId: String,
    val admobInterstitialId: String,
    val admobNativeId: String,
    val admobHpk1: String,
    val admobHpk2: String,
    val admobHpk3: String,
    val admobHpk4: String,
    val admobHpk5: String,
    val fanBannerId: String,
    val fanInterstitialId: String,
    val fanNativeId: String,
    val interstitialInverval: Int,
    val startappAppId: String,
    val listAds: List<String>,
    val initJumlahPhoto: Int
)
