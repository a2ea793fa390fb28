package app.nativead.adapter

import a.j.a.e_2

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

class StartAppNativeItem(private val nativeAdDetails: NativeAdDetails) : a.j.a.h.b() {
    override fun e(): Int {
        return R.layout.native_startapp_layout
    }

    override fun d(holder: e_2, position: Int) {
        val viewHolder = holder as a.j.a.h.a_2

        if (Timber.treeCount() > 0)
            Timber.d("$nativeAdDetails")

        viewHolder.itemView.run {

            // The image loads whether or not a title exists.
            findViewById<AppCompatImageView>(R.id.imageAd).load(nativeAdDetails.getImageUrl())

            // With a title, the title container is shown with its text and rating; without a
            // title, none of these views change.
            if (nativeAdDetails.getTitle() != null) {
                findViewById<LinearLayoutCompat>(R.id.titleContainer).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.txtTitle).text = nativeAdDetails.getTitle()
                findViewById<RatingBar>(R.id.ad_stars).rating = nativeAdDetails.getRating()
            }

            // App ads read "Install", others "Open"; the text is fixed and not localized.
            findViewById<Button>(R.id.button).text = if (nativeAdDetails.isApp()) "Install" else "Open"

            // The whole card and the button are registered for clicks.
            nativeAdDetails.registerViewForInteraction(findViewById<CardView>(R.id.card), listOf(findViewById<Button>(R.id.button)))

        }


    }
}
