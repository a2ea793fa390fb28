package ui.main

import a.g.b.d.k0.c.b
import app.config.WallpaperSettings
import com.google.android.material.tabs.TabLayout

object TabConfigurator : b {
    override fun a(tab: TabLayout.g_2, position: Int) {
        // Position indexes defaultFilters directly; more tabs than filters throws.
        tab.a(WallpaperSettings.defaultFilters[position])
    }

}
