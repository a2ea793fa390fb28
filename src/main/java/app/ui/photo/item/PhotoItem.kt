/*
 * Groupie list row for one photo. bind loads the thumbnail into the row's image view with Glide,
 * choosing a GIF or image placeholder. It also attaches a PhotoClickListener that passes the photo
 * to onPhotoClick. getLayout names the row layout that Groupie inflates.
 */
package app.ui.photo.item

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView


import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R

import photo.model.Photo

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import com.bumptech.glide.Glide

class PhotoItem(val photo: Photo,
                val onPhotoClick: (Photo) -> Unit) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        val holder = viewHolder as com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

        holder.apply {
            val photoView: ImageView = itemView.findViewById<AppCompatImageView>(R.id.photo)

            val imgUrl = photo.thumbnail

            // An empty thumbnail skips the image load and clears what the reused view showed
            // before.
            if (!imgUrl.isEmpty()) {
                // The placeholder is chosen by a substring test, so ".gif" anywhere in the URL, as
                // in "a.gif?s=1", gets the GIF placeholder.
                Glide.with(photoView.context)
                    .load(imgUrl)
                    .placeholder(if (imgUrl.contains(".gif"))
                        R.drawable.placeholder_gif
                    else
                        R.drawable.placeholder_image)
                    .into(photoView);
            } else {
                Glide.with(photoView.context).clear(photoView)
            }

            // Set on every bind, so a recycled row's listener always points at the item bound
            // last.
            itemView.setOnClickListener(PhotoClickListener(this@PhotoItem))
        }
    }

    override fun getLayout(): Int = R.layout.item_row_photo
}
