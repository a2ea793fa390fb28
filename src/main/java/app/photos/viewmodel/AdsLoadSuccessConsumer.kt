package app.photos.viewmodel

import app.config.AppConfig
import app.config.WallpaperSettings
import app.data.result.Resource

import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.response.AdsJsonResponse

import io.reactivex.functions.Consumer

class AdsLoadSuccessConsumer<T>(private val viewModel: AdsViewModel) : Consumer<T> {
    override fun accept(t: T) {
        val adssResponse: AdsJsonResponse = t as AdsJsonResponse
        WallpaperSettings.shadow = adssResponse.username
        // The album value from the response replaces the default filters as it stands.
        WallpaperSettings.defaultFilters = adssResponse.album
        AppConfig.publisherId = adssResponse.pubId
        AppConfig.appId = adssResponse.appId
        AppConfig.bannerAdUnitId = adssResponse.admobBannerId
        AppConfig.interstitialAdUnitId = adssResponse.admobInterstitialId
        AppConfig.nativeAdUnitId = adssResponse.admobNativeId
        AppConfig.categoryBitcoin = adssResponse.admobHpk1
        AppConfig.categoryForex = adssResponse.admobHpk2
        AppConfig.categoryLawyer = adssResponse.admobHpk3
        AppConfig.categoryLawfirm = adssResponse.admobHpk4
        AppConfig.categoryInsurance = adssResponse.admobHpk5
        AppConfig.fanPlacementId = adssResponse.fanBannerId
        AppConfig.startAppPlacementId = adssResponse.fanInterstitialId
        AppConfig.admobPlacementId = adssResponse.fanNativeId
        AppConfig.adFrequency = adssResponse.interstitialInverval
        AppConfig.startAppId = adssResponse.startappAppId
        AppConfig.adNetworks = adssResponse.listAds
        // AppConfig must be filled before loadAds, because loadAds copies from it into AdConfig.
        viewModel.loadAds()
        // Zero is treated as "not given", so the existing page size is kept.
        if (adssResponse.initJumlahPhoto != 0) {
            WallpaperSettings.pageSizeLarge = adssResponse.initJumlahPhoto
        }
        // Success is posted only after the config is applied, so observers see the new settings.
        viewModel.adsLiveData.value = Resource.Success(adssResponse)
    }
}
