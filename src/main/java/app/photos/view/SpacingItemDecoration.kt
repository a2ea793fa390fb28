/*
 * Gives every RecyclerView item the same padding on all four sides, read once in pixels from a
 * dimension resource, so neighbouring items sit twice that distance apart.
 */
package app.photos.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(context:Context, @DimenRes itemPaddingId:Int):androidx.recyclerview.widget.RecyclerView.ItemDecoration(){
    private val spacing: Int = context.resources.getDimensionPixelSize(itemPaddingId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        outRect.set(0, 0, 0, 0)

        outRect.set(spacing, spacing, spacing, spacing)
    }
}
