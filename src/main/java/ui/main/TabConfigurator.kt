/*
 * Tab strategy that titles each tab with the WallpaperSettings.defaultFilters entry at its
 * position, so that list must cover every tab.
 */
package ui.main

import app.config.WallpaperSettings
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object TabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = WallpaperSettings.defaultFilters[position]
    }

}
