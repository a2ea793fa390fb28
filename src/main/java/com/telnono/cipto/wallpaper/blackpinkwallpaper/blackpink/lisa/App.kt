package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa

import app.ads.d
import a.g.b.c.a.y.b.n0
import a.g.b.c.f.a.d0

import android.app.Application
import android.content.Context

import app.di.AppModules

import m.b.c.c
import m.b.c.i.b

import p.a.a_2

class App : Application() {
    override fun onCreate() {
        super.onCreate()

        d.a(this)

        a_2.a(a_2.b())

        // Start Koin DI
        n0.p {
            val level = b.INFO
            val singleKind = m.b.c.g.b.Single

            // Declare the application as a single Context and Application
            if (m.b.c.d.b.c(level)) {
                m.b.c.d.b.b("[init] declare Android Context")
            }
            val contextDefinition = m.b.c.g.a_2<Context>(null, null, Context::class)
            contextDefinition.c = m.b.a.b.a.a_2(this@App)
            contextDefinition.f = singleKind
            this.a.b.a_6.a(contextDefinition)
            val applicationDefinition = m.b.c.g.a_2<Application>(null, null, Application::class)
            applicationDefinition.c = m.b.a.b.a.b(this@App)
            applicationDefinition.f = singleKind
            this.a.b.a_6.a(applicationDefinition)

            // Load the modules, timing them when INFO logging is enabled
            val modules = AppModules.allModules
            if (m.b.c.d.b.c(level)) {
                val duration = d0.u0(c(this, modules))
                val count = this.a.b.a_6.a_6.size
                val definitions: Iterable<m.b.c.n.b> = this.a.a.a.values
                val sizes = ArrayList<Int>(d0.H(definitions, 10))
                for (definition in definitions) {
                    sizes.add(definition.a_6.size)
                }
                var total = 0
                for (size in sizes) {
                    total += size
                }
                m.b.c.d.b.b("total ${count + total} registered definitions")
                m.b.c.d.b.b("load modules in $duration ms")
            } else {
                this.a(modules)
            }
        }
    }
}
