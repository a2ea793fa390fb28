package app.photos.viewmodel

import app.ads.AdConfig
import app.config.AppConfig
import app.data.result.Resource
import photo.remote.AdsService
import app.photos.view.review.ReviewSource
import ui.base.BaseViewModel

import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.response.AdsJsonResponse

import f.q.p_2

class AdsViewModel(
    private val adsJsonRepository: AdsService,
    private val schedulerProvider: ReviewSource
) : BaseViewModel() {

    val adsLiveData: p_2<Resource<AdsJsonResponse>> by lazy {
        p_2<Resource<AdsJsonResponse>>()
    }

    /*
    Dynamic load ads
     */
    fun loadAds() {
        // Copies every ad setting from AppConfig into AdConfig, so AppConfig must already be
        // filled before this runs.
        AdConfig.publisherId = AppConfig.publisherId
        AdConfig.appId = AppConfig.appId
        AdConfig.adNetworks = AppConfig.adNetworks
        AdConfig.startAppId = AppConfig.startAppId
        AdConfig.bannerAdUnitId = AppConfig.bannerAdUnitId
        AdConfig.interstitialAdUnitId = AppConfig.interstitialAdUnitId
        AdConfig.nativeAdUnitId = AppConfig.nativeAdUnitId
        // Values are copied as they stand, with no defaults or checks, so anything still unset in
        // AppConfig is carried into AdConfig unchanged.
        AdConfig.adFrequency = AppConfig.adFrequency
        AdConfig.categoryBitcoin = AppConfig.categoryBitcoin
        AdConfig.categoryForex = AppConfig.categoryForex
        AdConfig.categoryLawyer = AppConfig.categoryLawyer
        AdConfig.categoryLawfirm = AppConfig.categoryLawfirm
        AdConfig.categoryInsurance = AppConfig.categoryInsurance
        AdConfig.fanPlacementId = AppConfig.fanPlacementId
        AdConfig.startAppPlacementId = AppConfig.startAppPlacementId
        AdConfig.admobPlacementId = AppConfig.admobPlacementId
    }

}
