package app.di

import app.photos.view.review.SchedulerProvider
import app.photos.viewmodel.AdsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import photo.remote.AdsService

object AdsViewModelProvider : Function2<Scope, DefinitionParameters, AdsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AdsViewModel {
        // Resolves the shared ads source and scheduler provider; a fresh view model is built per owner.
        val adsService = scope.get<AdsService>(null, null)
        val schedulerProvider = scope.get<SchedulerProvider>(null, null)
        return AdsViewModel(adsService, schedulerProvider)
    }
}
