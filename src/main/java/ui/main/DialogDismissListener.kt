/*
 * Click listener that dismisses the dialog and then finishes the HomeActivity, so one tap closes
 * both the dialog and the screen.
 */
package ui.main

import android.app.Dialog
import android.view.View
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main.HomeActivity

class DialogDismissListener(val activity: HomeActivity, val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        activity.finish()
    }
}
