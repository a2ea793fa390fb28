/*
 * Binds a StartApp NativeAdDetails into a Groupie list row. The ad image, optional title with
 * rating, and button label are filled first. Then the card is registered with the ad so the SDK
 * can track interaction, with the button passed as a clickable view.
 */
package app.nativead.adapter

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import android.view.View
import android.widget.Button
import android.widget.RatingBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView

import app.ads.R

import com.startapp.sdk.ads.nativead.NativeAdDetails

import core.extensions.load

import timber.log.Timber

class StartAppNativeItem(private val nativeAdDetails: NativeAdDetails) : Item() {
    override fun getLayout(): Int {
        return R.layout.native_startapp_layout
    }

    /**
     * The holder is cast to the kotlinandroidextensions GroupieViewHolder; any other holder type
     * throws ClassCastException.
     */
    override fun bind(holder: GroupieViewHolder, position: Int) {
        val viewHolder = holder as com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

        if (Timber.treeCount() > 0)
            // The ad details are logged through their string form, only when a tree is planted.
            Timber.d("$nativeAdDetails")

        viewHolder.itemView.run {

            // The image URL is handed to the project's load extension on the image view.
            findViewById<AppCompatImageView>(R.id.imageAd).load(nativeAdDetails.getImageUrl())

            // With a title, the title container is shown with its text and rating; without a
            // title, none of these views change.
            if (nativeAdDetails.getTitle() != null) {
                findViewById<LinearLayoutCompat>(R.id.titleContainer).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.txtTitle).text = nativeAdDetails.getTitle()
                // The rating is written only inside this branch, so it is set only when a title
                // exists.
                findViewById<RatingBar>(R.id.ad_stars).rating = nativeAdDetails.getRating()
            }

            // The label depends only on isApp: for example, an app ad shows "Install" and any
            // other ad shows "Open".
            findViewById<Button>(R.id.button).text = if (nativeAdDetails.isApp()) "Install" else "Open"

            // The whole card is registered for interaction, with the button as the one entry in
            // the clickable list.
            nativeAdDetails.registerViewForInteraction(findViewById<CardView>(R.id.card), listOf(findViewById<Button>(R.id.button)))

        }


    }
}
