/*
 * Builds the AdsService by wrapping the ApiService from the Koin scope in AdsRemoteDataSourceImpl;
 * that service is defined in the data module, so both modules must be loaded.
 */
package app.di

import app.data.repository.AdsRemoteDataSourceImpl
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.service.ApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import photo.remote.AdsService

object RemoteSourceProvider : Function2<Scope, DefinitionParameters, AdsService> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AdsService {
        return AdsRemoteDataSourceImpl(scope.get<ApiService>(null, null))
    }
}
