package app.di

import app.photos.view.review.ReviewSource
import app.photos.viewmodel.AdsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import photo.remote.AdsService

object UseCaseProvider : Function2<Scope, DefinitionParameters, AdsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AdsViewModel {
        // Resolves the shared ads source and review source; a fresh view model is built per owner.
        val abvRepository = scope.get<AdsService>(null, null)
        val reviewSource = scope.get<ReviewSource>(null, null)
        return AdsViewModel(abvRepository, reviewSource)
    }
}
