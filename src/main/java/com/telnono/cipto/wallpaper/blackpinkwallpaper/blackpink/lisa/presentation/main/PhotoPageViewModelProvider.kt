/*
 * Supplies an AlbumViewModel from Koin, scoped to the given ViewModelStoreOwner, as a no-argument
 * function that fits a lazy delegate; the optional qualifier and parameters go to getViewModel
 * unchanged.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main

import app.photos.viewmodel.AlbumViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PhotoPageViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<AlbumViewModel> {
    override fun invoke(): AlbumViewModel = owner.getViewModel(
        qualifier,
        AlbumViewModel::class,
        parameters)

}
