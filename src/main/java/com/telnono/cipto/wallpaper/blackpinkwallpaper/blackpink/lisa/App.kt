package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa

import app.ads.AdsInitializer

import android.app.Application

import app.di.AppModules

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

import timber.log.Timber

class App : Application() {
    override fun onCreate() {
        super.onCreate()

        AdsInitializer.initialize(this)

        Timber.plant(Timber.DebugTree())

        // Start Koin DI
        startKoin {
            androidLogger(Level.INFO)
            androidContext(this@App)
            // modules() times the load at INFO through a kotlin.time call that Kotlin 1.9 no longer
            // links with Koin 3.0.1, so the modules are loaded on the Koin instance directly
            koin.loadModules(AppModules.allModules)
        }
    }
}
