/*
 * Builds the Retrofit-backed ApiService for the dependency container: it takes the shared
 * OkHttpClient from the Koin scope, points Retrofit at the configured base URL, and adds Gson
 * parsing and RxJava 2 call adapters before creating the service interface.
 */
package app.di

import app.config.AppConfig
import com.google.gson.Gson
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.data.remote.service.ApiService
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiServiceProvider : Function2<Scope, DefinitionParameters, ApiService> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ApiService {
        // The client must already be defined in the scope, which is the data module's singleton;
        // otherwise Koin cannot resolve it.
        val client = scope.get<OkHttpClient>(null, null)
        val builder = Retrofit.Builder()
        builder.baseUrl(AppConfig.apiBaseUrl)
        builder.client(client)
        val gson = Gson()
        val converterFactory = GsonConverterFactory.create(gson)
        builder.addConverterFactory(converterFactory)
        val callAdapterFactory = RxJava2CallAdapterFactory.create()
        builder.addCallAdapterFactory(callAdapterFactory)
        return builder.build().create(ApiService::class.java)
    }
}
