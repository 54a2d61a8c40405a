/*
 * Presents a list as an endless loop. When there are at least two items, the adapter reports
 * Int.MAX_VALUE positions, and every position is folded onto an item index by modulo before the
 * delegates manager resolves the view type, binding or id. It keeps the attached RecyclerViews so
 * that setting new items scrolls each of them near the middle of the range, to a position that
 * maps to the first item.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.torbetra.foundation.presentation.model.ListItem

@Suppress("MagicNumber")
open class LoopDelegationAdapter(
    vararg delegates: AdapterDelegate<List<ListItem>>,
) : ListDelegationAdapter<List<ListItem>>() {

    companion object {
        private const val INFINITY_MIDDLE = Int.MAX_VALUE / 2
    }

    private val recyclers = ArrayList<RecyclerView>()
    /**
     * The result is always a multiple of items.size, so it maps to index 0 with room to scroll
     * both ways. For example, with 4 items, INFINITY_MIDDLE % 4 is 3, giving 4 + 1073741823 - 3 =
     * 1073741824.
     */
    private val initialScrollPosition: Int
        get() = items.size + INFINITY_MIDDLE - getRealPosition(INFINITY_MIDDLE)

    init {
        with(delegatesManager) {
            for (delegate in delegates) {
                addDelegate(delegate)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = delegatesManager.onCreateViewHolder(
        parent,
        viewType,
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, infinityPosition: Int) = delegatesManager.onBindViewHolder(items, getRealPosition(infinityPosition), holder, null)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, infinityPosition: Int, payloads: MutableList<Any>) = delegatesManager.onBindViewHolder(
        items,
        getRealPosition(infinityPosition),
        holder,
        payloads,
    )

    override fun getItemViewType(infinityPosition: Int) = delegatesManager.getItemViewType(items, getRealPosition(infinityPosition))

    /**
     * With zero or one item, the real count is reported, so a single item is not repeated.
     */
    override fun getItemCount() = if (items.size > 1) Int.MAX_VALUE else items.size

    override fun getItemId(infinityPosition: Int) = super.getItemId(getRealPosition(infinityPosition))

    override fun setItems(items: List<ListItem>?) {
        super.setItems(items)
        // This runs after super.setItems so that initialScrollPosition is computed from the new
        // list size.
        recyclers.forEach { it.scrollToPosition(initialScrollPosition) }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclers.add(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclers.remove(recyclerView)
    }

    /**
     * An empty list yields 0 and avoids dividing by zero. Otherwise position 7 with 3 items gives
     * index 1.
     */
    fun getRealPosition(position: Int) = if (items.size == 0) items.size else position % items.size
}
