/*
 * Success callback for the ads config request. It casts the emitted item to AdsJsonResponse and
 * copies its fields into the WallpaperSettings and AppConfig singletons. It then has the view
 * model copy AppConfig on into AdConfig. Only after that does it publish Success, so observers see
 * the settings already applied.
 */
package app.photos.viewmodel

import app.config.AppConfig
import app.config.WallpaperSettings
import app.data.result.Resource

import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.response.AdsJsonResponse

import io.reactivex.functions.Consumer

class AdsLoadSuccessConsumer<T>(private val viewModel: AdsViewModel) : Consumer<T> {
    override fun accept(t: T) {
        val response: AdsJsonResponse = t as AdsJsonResponse
        WallpaperSettings.shadow = response.username
        WallpaperSettings.defaultFilters = response.album
        AppConfig.publisherId = response.pubId
        AppConfig.appId = response.appId
        AppConfig.bannerAdUnitId = response.admobBannerId
        AppConfig.interstitialAdUnitId = response.admobInterstitialId
        AppConfig.nativeAdUnitId = response.admobNativeId
        AppConfig.categoryBitcoin = response.admobHpk1
        AppConfig.categoryForex = response.admobHpk2
        AppConfig.categoryLawyer = response.admobHpk3
        AppConfig.categoryLawfirm = response.admobHpk4
        AppConfig.categoryInsurance = response.admobHpk5
        AppConfig.fanBannerId = response.fanBannerId
        AppConfig.fanInterstitialId = response.fanInterstitialId
        AppConfig.fanNativeId = response.fanNativeId
        AppConfig.adFrequency = response.interstitialInverval
        AppConfig.startAppId = response.startappAppId
        AppConfig.adNetworks = response.listAds
        // Must follow the AppConfig assignments above, because loadAds reads AppConfig; called
        // earlier, it would push the previous values.
        viewModel.loadAds()
        // A count of 0 keeps the existing pageSizeLarge, while a count of 30 replaces it.
        if (response.initJumlahPhoto != 0) {
            WallpaperSettings.pageSizeLarge = response.initJumlahPhoto
        }
        viewModel.adsLiveData.value = Resource.Success(response)
    }
}
