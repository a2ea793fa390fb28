package app.photos.viewmodel

import app.data.result.Resource

import h.a.s.b

class AdsLoadErrorConsumer<T>(private val viewModel: AdsViewModel) : b<T> {
    override fun a(t: T) {
        val throwable: Throwable = t as Throwable
        // The ad config is still copied on failure, so AdConfig gets whatever AppConfig currently
        // holds.
        viewModel.loadAds()
        viewModel.adsLiveData.h(Resource.Error(throwable))
    }
}
