/*
 * Robolectric tests for two view helpers: ColorResolver, which turns a theme attribute or colour
 * resource into a colour, and GlobalLayoutWidthListener, which passes a view's width on layout to
 * a ViewWidthHandler. Each test builds a FavoriteActivity with setup() to get a themed context.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa

import android.graphics.Color
import android.view.View
import app.WidthHost
import app.layout.ViewWidthHandler
import app.widget.ColorResolver
import app.widget.GlobalLayoutWidthListener
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.FavoriteActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewHelpersTest : AppTestSupport() {

    @Test
    fun colorFallsBackWhenTheThemeLacksIt() {
        val activity = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        // The test relies on this attribute being absent from the activity theme, so both asserts
        // below reach the fallback.
        val unset = R.attr.md_background_color

        assertEquals(Color.BLUE, ColorResolver.resolveColor(activity, attr = unset, fallback = { Color.BLUE }))
        // With no fallback given, an unset attribute yields Color.TRANSPARENT.
        assertEquals(Color.TRANSPARENT, ColorResolver.resolveColor(activity, attr = unset))
        // Resolving by resource id must match Context.getColor for the same id.
        assertEquals(activity.getColor(android.R.color.holo_red_dark), ColorResolver.resolveColor(activity, resId = android.R.color.holo_red_dark))
    }

    @Test
    fun widthListenerCallsBackOncePerWidth() {
        val activity = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        val view = View(activity)
        val widths = mutableListOf<Int>()
        val listener = GlobalLayoutWidthListener(view, ViewWidthHandler(object : WidthHost {
            override fun applyWidth(width: Int) {
                widths += width
            }
        }, true))
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        // The view is not yet measured, so its width is 0; the expected list shows that this call
        // records nothing.
        listener.onGlobalLayout()
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY))
        listener.onGlobalLayout()
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY))
        listener.onGlobalLayout()
        // Repeating the layout at the unchanged width of 200 must not record a second 200.
        listener.onGlobalLayout()

        assertEquals(listOf(100, 200), widths)
    }
}
