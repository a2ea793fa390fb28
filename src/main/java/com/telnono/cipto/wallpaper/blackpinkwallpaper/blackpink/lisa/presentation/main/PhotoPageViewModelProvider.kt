package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main

import app.photos.viewmodel.AlbumViewModel
import a.g.b.c.f.a.d0
import androidx.lifecycle.LifecycleOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PhotoPageViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<AlbumViewModel> {
    override fun invoke(): AlbumViewModel = d0.c0(
        owner,
        AlbumViewModel::class,
        qualifier,
        parameters)

}
