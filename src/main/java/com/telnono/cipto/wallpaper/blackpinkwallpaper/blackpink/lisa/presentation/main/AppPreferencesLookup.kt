/*
 * Resolves AppPreferences from the given component's Koin container each time it is invoked. It
 * passes the optional qualifier and definition parameters through unchanged.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main

import android.content.ComponentCallbacks
import app.data.prefs.AppPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AppPreferencesLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<AppPreferences> {
    override fun invoke(): AppPreferences {
        return callbacks.getKoin().get(AppPreferences::class, qualifier, parameters)
    }
}
