/*
 * The drop-down list of suggestions under a voyager or customer field (the anchor view): saved
 * voyagers and plain values, as rows of a list in a popup window. A tap on a row hands on its index
 * in the list; the popup stays under its anchor until it is hidden.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.feature.suggest.model.item.SuggestItem
import ru.torbetra.checkout.ui.voyagers.adapter.delegates.suggest.suggestSimpleItemDelegate
import ru.torbetra.checkout.ui.voyagers.adapter.delegates.suggest.suggestVoyagerItemDelegate
import ru.torbetra.checkout.ui.voyagers.adapter.diff.VoyagersSuggestDiffCallback
import ru.torbetra.checkout.utils.DiffDelegationAdapter

internal class PopupSuggestWindow(
    context: Context,
    val anchorView: View,
    onSuggestItemClicked: (Int) -> Unit,
) {

    private val adapter = DiffDelegationAdapter(
        suggestSimpleItemDelegate(onSuggestItemClicked),
        suggestVoyagerItemDelegate(onSuggestItemClicked),
        diffCallback = VoyagersSuggestDiffCallback(),
    )

    private val popupWindow = PopupWindow(
        RecyclerView(context).also { list ->
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
            list.background = GradientDrawable().apply {
                setColor(0xFFFFFFFF.toInt())
                cornerRadius = context.resources.getDimension(R.dimen.cosn_popup_suggest_content_radius)
            }
        },
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    ).apply {
        elevation = context.resources.getDimension(R.dimen.cosn_popup_suggest_content_elevation)
        isOutsideTouchable = false
        isFocusable = false
    }

    fun show(items: List<SuggestItem>) {
        adapter.items = items
        popupWindow.width = anchorView.width
        if (popupWindow.isShowing) {
            popupWindow.update(anchorView, anchorView.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            popupWindow.showAsDropDown(anchorView)
        }
    }

    fun hide() {
        popupWindow.dismiss()
    }
}
