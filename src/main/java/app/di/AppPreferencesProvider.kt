/*
 * Supplies the AppPreferences singleton, built from the Android Context held in the Koin scope.
 */
package app.di

import android.content.Context
import app.data.prefs.AppPreferences
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppPreferencesProvider : Function2<Scope, DefinitionParameters, AppPreferences> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AppPreferences {
        // Any failure to resolve the Context is rethrown as Koin's missing-context error without
        // the original exception, so the message points at a missing androidContext() setup.
        val context = try {
            scope.get<Context>(null, null)
        } catch (e: Exception) {
            throw MissingAndroidContextException(
                "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."
            )
        }

        return AppPreferences(context)
    }
}
