/*
 * Forwards any click to the item's onPhotoClick with its photo, ignoring the clicked view.
 */
package app.ui.photo.item

import android.view.View

class PhotoClickListener(val photoItem: PhotoItem) : View.OnClickListener {
    override fun onClick(view: View) {

        photoItem.onPhotoClick(photoItem.photo)

    }
}
