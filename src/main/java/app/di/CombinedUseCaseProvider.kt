package app.di

import app.photos.view.review.ReviewSource
import app.photos.viewmodel.AlbumViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import photo.remote.PhotoRepository

object CombinedUseCaseProvider : Function2<Scope, DefinitionParameters, AlbumViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AlbumViewModel {
        // Both dependencies are singletons, so each AlbumViewModel shares repository and review
        // source.
        val repository = scope.get<PhotoRepository>(null, null)
        val ladaptInfastructure = scope.get<ReviewSource>(null, null)
        return AlbumViewModel(repository, ladaptInfastructure)
    }
}
