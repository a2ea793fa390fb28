/*
 * Makes the same Koin lookup as the album provider but for AdsViewModel; SplashActivity passes one
 * to lazy, so the view model is resolved on first access and tied to the activity's store.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main

import app.photos.viewmodel.AdsViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SplashViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<AdsViewModel> {
    override fun invoke(): AdsViewModel = owner.getViewModel(
        qualifier,
        AdsViewModel::class,
        parameters)
}
