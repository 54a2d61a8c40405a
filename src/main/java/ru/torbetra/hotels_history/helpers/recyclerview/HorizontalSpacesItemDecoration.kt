/*
 * Puts the given gap (in pixels) between neighbouring items of a horizontal list.
 */
package ru.torbetra.hotels_history.helpers.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class HorizontalSpacesItemDecoration(
    private val horizontalSpacesDp: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            outRect.left = horizontalSpacesDp
        }
    }
}
