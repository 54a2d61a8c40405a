package ru.torbetra.checkout.ui.base.adapter.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Puts the given vertical space between the rows of a list, none above the first row. */
internal class VerticalSpacingItemDecoration(
    context: Context,
    @DimenRes dimenRes: Int,
) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(dimenRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position > 0) spacing else 0
    }
}
