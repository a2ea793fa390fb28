/*
 * Error callback for the ads config request: it still applies the current AppConfig ad settings,
 * then publishes the failure.
 */
package app.photos.viewmodel

import app.data.result.Resource

import io.reactivex.functions.Consumer

class AdsLoadErrorConsumer<T>(private val viewModel: AdsViewModel) : Consumer<T> {
    override fun accept(t: T) {
        val throwable: Throwable = t as Throwable
        viewModel.loadAds()
        viewModel.adsLiveData.value = Resource.Error(throwable)
    }
}
