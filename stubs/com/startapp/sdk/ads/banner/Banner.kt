// Stand-in for the StartApp banner view (not served by any registry): never fills; it reports the
// failure once, the first time it is attached to a window.
package com.startapp.sdk.ads.banner

import android.content.Context
import android.widget.FrameLayout

class Banner(context: Context, private val listener: BannerListener) : FrameLayout(context) {
    private var reported = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!reported) {
            reported = true
            listener.onFailedToReceiveAd(this)
        }
    }
}
