package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main

import app.photos.viewmodel.AdsViewModel
import a.g.b.c.f.a.d0
import androidx.lifecycle.LifecycleOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SplashViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<AdsViewModel> {
    override fun invoke(): AdsViewModel = d0.c0(
        owner,
        AdsViewModel::class,
        qualifier,
        parameters)
}
