/*
 * Produces the HTTP client by delegating to provideOkHttpClient and ignores the scope and
 * parameters; ApiServiceProvider resolves this singleton when it builds Retrofit.
 */
package app.di

import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.provideOkHttpClient
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OkHttpClientProvider : Function2<Scope, DefinitionParameters, OkHttpClient> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OkHttpClient {
        return provideOkHttpClient()
    }
}
