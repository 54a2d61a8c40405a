/*
 * Abstract base for RecyclerView item decorations that stores a vertical spacing value and leaves
 * the item offsets to each subclass.
 */
package ru.torbetra.avia.core.ui.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemDecorator(
    protected val verticalSpaceHeight: Int
) : RecyclerView.ItemDecoration() {

    abstract override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    )
}
