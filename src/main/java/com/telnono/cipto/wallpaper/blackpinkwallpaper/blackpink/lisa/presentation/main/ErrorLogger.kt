package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main

import io.reactivex.functions.Consumer
import timber.log.Timber

// Logs the received error with Timber
object ErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
