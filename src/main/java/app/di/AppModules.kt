/*
 * Declares the app's two Koin modules and fills each through one configurator class whose integer
 * kind picks which definitions to register. The data module holds singletons for the HTTP client,
 * API service, preferences, database and scheduler provider. The feature module adds the DAOs,
 * repository, ads source and view models, which resolve their dependencies from the data module
 * when first requested.
 */
package app.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    /**
     * With createdAtStart off, no singleton here is built when Koin starts; each provider runs on
     * the first request for its type.
     */
    val appModule = module(createdAtStart = false, override = false, moduleDeclaration = ModuleConfigurator.dataModuleInit)
    val featureModule = module(createdAtStart = false, override = false, moduleDeclaration = ModuleConfigurator.featureModuleInit)
    /**
     * Both modules must be loaded together, since feature definitions resolve the API service,
     * database and scheduler provider from the data module.
     */
    val allModules: List<Module> = listOf(appModule, featureModule)

    /**
     * The constructor is private, so the two companion instances, with kinds 0 and 1, are the only
     * configurators that exist.
     */
    class ModuleConfigurator private constructor(private val kind: Int) : (Module) -> Unit {
        override fun invoke(module: Module) {
            // 0: client, api, preferences, database and scheduler provider; 1: DAOs, data sources and view models
            when (kind) {
                0 -> {
                    module.single { OkHttpClientProvider.invoke(this, it) }
                    module.single { ApiServiceProvider.invoke(this, it) }
                    module.single { AppPreferencesProvider.invoke(this, it) }
                    module.single { DatabaseProvider.invoke(this, it) }
                    module.single { LocalSourceProvider.invoke(this, it) }
                }
                1 -> {
                    module.single { PhotoDaoProvider.invoke(this, it) }
                    module.single { FavoriteDaoProvider.invoke(this, it) }
                    module.single { RepositoryProvider.invoke(this, it) }
                    module.single { RemoteSourceProvider.invoke(this, it) }
                    module.viewModel { AlbumViewModelProvider.invoke(this, it) }
                    module.viewModel { AdsViewModelProvider.invoke(this, it) }
                }
                else -> throw NullPointerException()
            }
        }

        companion object {
            val dataModuleInit = ModuleConfigurator(0)
            val featureModuleInit = ModuleConfigurator(1)
        }
    }
}
