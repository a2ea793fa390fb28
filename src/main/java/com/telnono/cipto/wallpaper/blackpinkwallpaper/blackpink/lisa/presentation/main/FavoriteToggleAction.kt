/*
 * Applies the outcome of a favorite save or delete to the photo screen held by the host. Result 0
 * marks the photo as not favorite and result 1 marks it as favorite. Each case sets the activity's
 * isFavorite flag, swaps the star icon on btnFav and shows a short Snackbar anchored to the
 * viewPager.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.presentation.main

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R

/**
 * As a Function0 it can be handed around and run as a plain no-argument callback, with the result
 * code fixed when it is built.
 */
class FavoriteToggleAction(private val result: Int, private val host: PhotoViewActivity.FavoriteHost) :
    Function0<Unit> {
    override fun invoke() {
        when (result) {
            0 -> {

                // only call when delete
                host.activity.isFavorite = false

                host.activity.findViewById<AppCompatImageView>(R.id.btnFav)
                    .setImageResource(R.drawable.ic_star_border)
                Snackbar.make(
                    host.activity.findViewById<ViewPager2>(R.id.viewPager),
                    host.activity.getString(R.string.delete_favorite_message),
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            }

            1 -> {


                // only call when save
                host.activity.isFavorite = true

                host.activity.findViewById<AppCompatImageView>(R.id.btnFav)
                    .setImageResource(R.drawable.ic_star)
                Snackbar.make(

                    host.activity.findViewById<ViewPager2>(R.id.viewPager),
                    host.activity.getString(R.string.save_favorite_message),
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            }

            else -> {
                // Any result other than 0 or 1 throws here, so callers must pass only those two
                // codes.
                throw NullPointerException()
            }
        }
    }
}
