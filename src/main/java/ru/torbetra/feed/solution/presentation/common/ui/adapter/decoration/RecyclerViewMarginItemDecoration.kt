package ru.torbetra.feed.solution.presentation.common.ui.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [horizontalMargin] between neighbouring items of a horizontal list and [verticalMargin]
 * between those of a vertical one; the first item keeps its leading edge.
 */
class RecyclerViewMarginItemDecoration(
	private val horizontalMargin: Int,
	private val verticalMargin: Int,
) : RecyclerView.ItemDecoration() {

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		val position = parent.getChildAdapterPosition(view)
		if (position == RecyclerView.NO_POSITION || position == 0) return
		val orientation = (parent.layoutManager as? LinearLayoutManager)?.orientation
		if (orientation != LinearLayoutManager.VERTICAL) outRect.left = horizontalMargin
		if (orientation != LinearLayoutManager.HORIZONTAL) outRect.top = verticalMargin
	}
}
