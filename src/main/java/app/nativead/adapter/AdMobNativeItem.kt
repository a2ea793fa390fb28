/*
 * Binds an AdMob unified native ad into a Groupie list row. The media, call-to-action and icon
 * views are first assigned to the UnifiedNativeAdView, then filled or hidden depending on which
 * assets the ad has. After that the ad is attached with setNativeAd. Last, a video lifecycle
 * callback is added when the ad carries video.
 */
package app.nativead.adapter

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton

import app.ads.R

import com.bumptech.glide.Glide
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

import core.extensions.show

class AdMobNativeItem(private val nativeAd: UnifiedNativeAd) : Item() {
    override fun getLayout(): Int {
        return R.layout.item_row_native_ad
    }

    /**
     * Assumes the holder is the kotlinandroidextensions GroupieViewHolder; any other holder type
     * throws ClassCastException.
     */
    override fun bind(holder: GroupieViewHolder, position: Int) {
        val viewHolder = holder as com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
        val view = viewHolder.itemView

        // All of these ids must exist in item_row_native_ad, or findViewById returns null and the
        // assignments below fail.
        val adView = view.findViewById<UnifiedNativeAdView>(R.id.unified_nativead)
        adView.mediaView = view.findViewById<MediaView>(R.id.ad_media)
        adView.callToActionView = view.findViewById<AppCompatButton>(R.id.ad_call_to_action)
        adView.iconView = view.findViewById<ImageView>(R.id.ad_app_icon)

        if (nativeAd.callToAction == null) {
            // INVISIBLE keeps the button's space in the layout, while a missing icon below uses
            // GONE and gives up its space.
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.show()
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            adView.iconView.show()
            // Glide loads the icon's drawable into the same ImageView that was assigned as
            // iconView.
            Glide.with(view.context)
                .load(nativeAd.icon.drawable)
                .into(view.findViewById<ImageView>(R.id.ad_app_icon))
        }

        // The asset views are set on adView before this call, so they are in place when the ad is
        // attached.
        adView.setNativeAd(this.nativeAd)

        val vc: VideoController = nativeAd.videoController
        // The lifecycle callback is set only when vc.hasVideoContent() is true.
        if (vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks = AdMobVideoCallback()
        }
    }
}
