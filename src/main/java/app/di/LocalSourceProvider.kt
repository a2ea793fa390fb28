/*
 * Supplies a new SchedulerProviderImpl with no dependencies; because it is registered as a single,
 * Koin reuses the first instance.
 */
package app.di

import app.photos.view.review.SchedulerProvider
import app.photos.view.review.SchedulerProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocalSourceProvider : Function2<Scope, DefinitionParameters, SchedulerProvider> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SchedulerProvider {
        return SchedulerProviderImpl()
    }
}
