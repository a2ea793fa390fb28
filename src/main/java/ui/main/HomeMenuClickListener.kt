/*
 * Click listener that asks HomeActivity to open its market page, whichever view was clicked.
 */
package ui.main

import android.view.View
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.HomeActivity

class HomeMenuClickListener(val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.openMarketPage()
    }
}
