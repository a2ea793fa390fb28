/*
 * Builds a Koin definition that resolves PhotoRepository and SchedulerProvider from the scope and
 * ignores the definition parameters.
 */
package app.di

import app.photos.view.review.SchedulerProvider
import app.photos.viewmodel.AlbumViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import photo.remote.PhotoRepository

object AlbumViewModelProvider : Function2<Scope, DefinitionParameters, AlbumViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AlbumViewModel {
        // Both dependencies are singletons, so each AlbumViewModel shares repository and scheduler
        // provider.
        val repository = scope.get<PhotoRepository>(null, null)
        val schedulerProvider = scope.get<SchedulerProvider>(null, null)
        // Each invocation returns a new view model.
        return AlbumViewModel(repository, schedulerProvider)
    }
}
