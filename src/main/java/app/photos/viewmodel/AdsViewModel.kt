/*
 * View model that fetches the remote ads config and exposes its state. getAdsJson publishes
 * Loading, runs the request on the io scheduler and hands the result, on the ui scheduler, to
 * AdsLoadSuccessConsumer or AdsLoadErrorConsumer. Those consumers write adsLiveData and call
 * loadAds, which copies AppConfig values into AdConfig.
 */
package app.photos.viewmodel

import app.ads.AdConfig
import app.config.AppConfig
import app.data.result.Resource
import photo.remote.AdsService
import app.photos.view.review.SchedulerProvider
import ui.base.BaseViewModel

import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.response.AdsJsonResponse

import androidx.lifecycle.MutableLiveData

class AdsViewModel(
    private val adsJsonRepository: AdsService,
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {

    /**
     * Created on first access and written with setValue, so writers must be on the main thread;
     * the consumers get this by observing on the ui scheduler.
     */
    val adsLiveData: MutableLiveData<Resource<AdsJsonResponse>> by lazy {
        MutableLiveData<Resource<AdsJsonResponse>>()
    }

    /*
    Dynamic load ads
     */
    fun loadAds() {
        // Copies field by field, so AdConfig reflects AppConfig only as of this call; later
        // AppConfig changes need another call.
        AdConfig.publisherId = AppConfig.publisherId
        AdConfig.appId = AppConfig.appId
        AdConfig.networks = AppConfig.adNetworks
        AdConfig.startAppId = AppConfig.startAppId
        AdConfig.admobBannerId = AppConfig.bannerAdUnitId
        AdConfig.admobInterstitialId = AppConfig.interstitialAdUnitId
        AdConfig.admobNativeId = AppConfig.nativeAdUnitId
        AdConfig.adCount = AppConfig.adFrequency
        AdConfig.keyword1 = AppConfig.categoryBitcoin
        AdConfig.keyword2 = AppConfig.categoryForex
        AdConfig.keyword3 = AppConfig.categoryLawyer
        AdConfig.keyword4 = AppConfig.categoryLawfirm
        AdConfig.keyword5 = AppConfig.categoryInsurance
        AdConfig.fanBannerId = AppConfig.fanBannerId
        AdConfig.fanInterstitialId = AppConfig.fanInterstitialId
        AdConfig.fanNativeId = AppConfig.fanNativeId
    }

    fun getAdsJson(url: String) {
        adsLiveData.value = Resource.Loading()
        disposables.add(
            adsJsonRepository.getAdsJson(url)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(AdsLoadSuccessConsumer(this), AdsLoadErrorConsumer(this))
        )
    }

}
