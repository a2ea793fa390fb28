package app.ui.photo.item

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView


import com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa.R

import photo.model.Photo

import a.j.a.e_2

import com.bumptech.glide.Glide

class PhotoItem(val photo: Photo,
                val onPhotoClick: (Photo) -> Unit) : a.j.a.h.b() {

    override fun d(viewHolder: e_2, position: Int) {

        val holder = viewHolder as a.j.a.h.a_2

        holder.apply {
            val photoView: ImageView = itemView.findViewById<AppCompatImageView>(R.id.photo)

            val imgUrl = photo.thumbnail

            // An empty thumbnail skips the image load and clears what the reused view showed
            // before.
            if (!imgUrl.isEmpty()) {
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

            // A new listener is set on each bind, replacing any earlier one on the reused row
            // view.
            itemView.setOnClickListener(PhotoClickListener(this@PhotoItem))
        }
    }

    override fun e(): Int = R.layout.item_row_photo
}
