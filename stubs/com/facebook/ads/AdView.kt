// Stand-in for the Audience Network banner view (not served by any registry): never fills.
package com.facebook.ads

import android.content.Context
import android.widget.FrameLayout

enum class AdSize { BANNER_HEIGHT_50 }

class AdView(context: Context, placementId: String, size: AdSize) : FrameLayout(context), Ad {
    fun buildLoadAdConfig(): AdLoadConfig.Builder<AdListener> = AdLoadConfig.Builder()

    /** Reports "no fill" to the config's listener at once. */
    fun loadAd(config: AdLoadConfig<AdListener>?) {
        config?.listener?.onError(this, noFill())
    }
}
