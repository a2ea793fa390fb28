/*
 * Hosts the main screen, a ViewPager2 of PhotoListFragment pages whose tabs are linked through
 * TabLayoutMediator. onCreate also wires the menu and favourites buttons and asks the ad manager
 * for consent. A back press opens an exit dialog, whose button handler receives both the activity
 * and the dialog. openMarketPage opens the store page for this app.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ads.AdHelper
import app.config.WallpaperSettings
import app.photo.viewer.ui.PhotoListFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R
import org.jetbrains.anko.startActivity
import timber.log.Timber
import ui.base.BaseActivity
import ui.main.DialogDismissListener
import ui.main.HomeMenuClickListener
import ui.main.TabConfigurator

/**
 * One tab per album of WallpaperSettings.defaultFilters, each a photo grid.
 */
class HomeActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        viewPager.adapter = AlbumPagerAdapter(this)
        // attach needs the pager's adapter to be set already, which is why the adapter is assigned
        // first.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayout), viewPager, TabConfigurator).attach()
        findViewById<View>(R.id.btnMenu).setOnClickListener(HomeMenuClickListener(this))
        findViewById<View>(R.id.btnFavorite).setOnClickListener { startActivity<FavoriteActivity>() }
        AdHelper.admobManager.requestConsent(this) { Timber.d("consent done") }
    }

    fun openMarketPage() {
        // The market link is built from this app's own packageName, so it points at its own
        // listing.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }

    /**
     * super is not called, so back never closes the screen by itself; leaving goes through the
     * dialog's exit button.
     */
    override fun onBackPressed() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_exit)
        dialog.findViewById<View>(R.id.btnExit).setOnClickListener(DialogDismissListener(this, dialog))
        dialog.show()
    }

    class AlbumPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        /**
         * The page count and createFragment both index the same list, so position 0 maps to its
         * first album.
         */
        override fun getItemCount() = WallpaperSettings.defaultFilters.size

        override fun createFragment(position: Int): Fragment = PhotoListFragment().apply {
            // The album name is passed under the key "album" for the fragment to read.
            arguments = Bundle().apply { putString("album", WallpaperSettings.defaultFilters[position]) }
        }
    }
}
