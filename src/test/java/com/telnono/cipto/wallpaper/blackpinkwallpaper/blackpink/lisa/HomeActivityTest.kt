/*
 * Checks the home screen's buttons: back asks in a dialog before leaving, the dialog's exit button
 * closes it and finishes home, the favorite button starts the favorites screen, and the menu
 * button opens the app's own store page.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa

import android.content.Intent
import android.net.Uri
import android.view.View
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.FavoriteActivity
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest : AppTestSupport() {

    @Test
    fun backAsksToLeaveAndItsButtonFinishes() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // Back alone only shows the dialog; home must not be finishing yet.
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(home.isFinishing)

        dialog.findViewById<View>(R.id.btnExit).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(home.isFinishing)
    }

    @Test
    fun favoritesAreReachedFromHome() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        home.findViewById<View>(R.id.btnFavorite).performClick()

        // nextStartedActivity takes the intent home started off Robolectric's queue of started
        // activities.
        assertEquals(FavoriteActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun menuOpensTheStorePageOfThePackage() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        home.findViewById<View>(R.id.btnMenu).performClick()

        val intent = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("market://details?id=" + home.packageName), intent.data)
    }
}
