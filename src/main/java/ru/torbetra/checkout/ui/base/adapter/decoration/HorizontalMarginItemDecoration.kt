/*
 * Adds equal left and right spacing from a dimension resource to every list item except BduiItem
 * items, which get zero side spacing. The item is looked up in the
 * AsyncListDifferDelegationAdapter's list by the child's adapter position, and the pixel size is
 * read once on first use.
 */
package ru.torbetra.checkout.ui.base.adapter.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.torbetra.checkout.ui.base.model.item.BduiItem

/**
 * Универсальный декоратор для вертикальных списков
 * Использует внедренный отступ
 */
internal class HorizontalMarginItemDecoration(
    context: Context,
    @DimenRes marginResId: Int,
) : RecyclerView.ItemDecoration() {

    private val margin by lazy {
        context.resources.getDimensionPixelSize(marginResId)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {

        // A different adapter type or an unknown position (-1) yields null, which falls through to
        // the margin branch.
        val itemData = (parent.adapter as? AsyncListDifferDelegationAdapter<*>)
            ?.items
            ?.getOrNull(parent.getChildAdapterPosition(view))

        if (itemData is BduiItem) {
            outRect.right = 0
            outRect.left = 0
        } else {
            outRect.right = margin
            outRect.left = margin
        }

    }
}
