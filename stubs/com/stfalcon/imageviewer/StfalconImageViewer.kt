// Stand-in for the Stfalcon image viewer (not served by any registry): a full-screen dialog with
// one image, loaded through the caller's loader.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.widget.ImageView

class StfalconImageViewer {
    class Builder<T>(private val context: Context, private val images: List<T>, private val loader: (ImageView, T) -> Unit) {
        fun show(): Dialog {
            val view = ImageView(context)
            loader(view, images[0])
            val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            dialog.setContentView(view)
            dialog.show()
            return dialog
        }
    }
}
