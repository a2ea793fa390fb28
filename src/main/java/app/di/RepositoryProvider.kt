/*
 * Assembles the PhotoRepository from three scope lookups: the API service from the data module,
 * and the photo and favorites DAOs from the feature module, passed in that order to
 * PhotoRepositoryImpl.
 */
package app.di

import app.data.dao.FavoriteDao
import app.data.dao.PhotoDao
import app.data.repository.PhotoRepositoryImpl
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.service.ApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import photo.remote.PhotoRepository

object RepositoryProvider : Function2<Scope, DefinitionParameters, PhotoRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PhotoRepository {
        val apiservice = scope.get<ApiService>(null, null)
        val photoDao = scope.get<PhotoDao>(null, null)
        val favoriteDao = scope.get<FavoriteDao>(null, null)
        return PhotoRepositoryImpl(apiservice, photoDao, favoriteDao)
    }
}
