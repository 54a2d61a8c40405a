package ru.torbetra.checkout.ui.info_details.adapter.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.checkout.solution.R

/** Separates the paragraphs of the info details sheet by their margin, none above the first one. */
internal class InfoDetailsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(R.dimen.cosn_info_details_item_margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = if (parent.getChildAdapterPosition(view) > 0) spacing else 0
    }
}
