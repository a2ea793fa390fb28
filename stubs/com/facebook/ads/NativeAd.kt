// Stand-in for the Audience Network native ad and its views (not served by any registry): never fills;
// the views are plain layouts.
package com.facebook.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

class NativeAd(context: Context, placementId: String) : Ad {
    val isAdLoaded: Boolean get() = false

    val isAdInvalidated: Boolean get() = false

    val sponsoredTranslation: String? get() = null

    fun buildLoadAdConfig(): AdLoadConfig.Builder<NativeAdListener> = AdLoadConfig.Builder()

    /** Reports "no fill" to the config's listener at once. */
    fun loadAd(config: AdLoadConfig<NativeAdListener>?) {
        config?.listener?.onError(this, noFill())
    }

    fun getAdvertiserName(): String? = null

    fun getAdBodyText(): String? = null

    fun getAdSocialContext(): String? = null

    fun hasCallToAction(): Boolean = false

    fun getAdCallToAction(): String? = null

    fun registerViewForInteraction(view: View, mediaView: MediaView, clickableViews: List<View>) {}
}

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

class NativeAdLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

class AdOptionsView(context: Context, nativeAd: NativeAd, nativeAdLayout: NativeAdLayout) : LinearLayout(context)
