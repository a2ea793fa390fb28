/*
 * Binds a Facebook Audience Network native ad into a Groupie row. Each bind inflates a fresh
 * item_row_native_fb view and swaps it into the row's NativeAdLayout container. It then adds the
 * AdChoices view, fills the text views from the ad, and registers the view for clicks. The
 * container is looked up several times by the same id, and all those lookups refer to one view.
 */
package app.nativead.adapter

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.R
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import java.util.ArrayList

class FacebookNativeItem(private val nativeAd: NativeAd) : Item() {
    override fun getLayout(): Int {
        return R.layout.layout_fan_native_container
    }

    /**
     * Inflates a new ad view and puts it in the container in place of any earlier one, so a reused
     * row keeps a single child.
     */
    override fun bind(holder: GroupieViewHolder, position: Int) {
        val viewHolder = holder as com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
        val view = viewHolder.itemView

        val inflater = LayoutInflater.from(view.context)
        // The container is passed as parent only for layout parameters; attachToRoot is false, so
        // the view is added by hand below.
        val adView =
            inflater.inflate(
                R.layout.item_row_native_fb,
                view.findViewById<NativeAdLayout>(R.id.native_ad_container),
                false
            ) as LinearLayout
        // Clearing first means a recycled row never stacks a second ad view on top of an old one.
        view.findViewById<NativeAdLayout>(R.id.native_ad_container).removeAllViews()
        view.findViewById<NativeAdLayout>(R.id.native_ad_container).addView(adView)

        // Add the AdChoices icon
        val adChoicesContainer: LinearLayout = adView.findViewById(R.id.ad_choices_container)
        val nativeAdLayout: NativeAdLayout =
            view.findViewById(R.id.native_ad_container)
        // The options view is built against the container NativeAdLayout, not the inflated child.
        val adOptionsView: AdOptionsView =
            AdOptionsView(view.context, nativeAd, nativeAdLayout)
        // The choices container belongs to the view inflated just above. Clearing it before
        // inserting at index 0 leaves the options view as its only child.
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)
        val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)
        val nativeAdSocialContext: TextView =
            adView.findViewById(R.id.native_ad_social_context)
        val nativeAdBody: TextView = adView.findViewById(R.id.native_ad_body)
        val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction: Button =
            adView.findViewById(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdTitle.text = nativeAd.getAdvertiserName()
        nativeAdBody.text = nativeAd.getAdBodyText()
        nativeAdSocialContext.text = nativeAd.getAdSocialContext()
        // The button is only hidden, but its text is still set below even when the ad has no call
        // to action.
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.getAdCallToAction()
        // The sponsored label takes its text from the ad itself, not from a string resource.
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // Create a list of clickable views
        val clickableViews: MutableList<View> = ArrayList()
        // Only the title and the button go in this list. The media view is passed to
        // registerViewForInteraction as its own argument, and the body and social-context texts
        // are left out.
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, clickableViews)
    }
}
