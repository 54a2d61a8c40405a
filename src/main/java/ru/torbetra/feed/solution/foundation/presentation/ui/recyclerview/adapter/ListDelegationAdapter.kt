/*
 * A RecyclerView adapter over a list that hands each item to the delegate that takes its type.
 * The list is never null: before any setItems, and after setItems(null), it is empty.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

open class ListDelegationAdapter<T : List<*>>(
    vararg delegates: AdapterDelegate<T>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Protected so subclasses can add delegates or ask the manager about view types themselves.
     */
    protected val delegatesManager: AdapterDelegatesManager<T> = AdapterDelegatesManager()

    /**
     * Starts as an empty list, so items, getItemCount and binding work before the first setItems.
     */
    private var currentItems: T = emptyItems()

    val items: T
        get() = currentItems

    init {
        // Delegates are registered in the order they are passed in.
        delegates.forEach { delegatesManager.addDelegate(it) }
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun setItems(items: T?) {
        // The list is kept as given, not copied, so changing it from outside without calling
        // setItems leaves the adapter out of step.
        currentItems = items ?: emptyItems()
        // Redraws everything: no diff, so no item animations.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    /**
     * Binding hands the whole list and the position to the manager, which picks the delegate by
     * the holder's view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegatesManager.onBindViewHolder(items, position, holder)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        delegatesManager.onBindViewHolder(items, position, holder, payloads)

    /**
     * The view type comes from whichever delegate the manager finds for the item at this position.
     */
    override fun getItemViewType(position: Int): Int = delegatesManager.getItemViewType(items, position)

    override fun getItemCount(): Int = items.size

    /**
     * This and the three overrides below forward the holder's lifecycle to the delegate that made
     * it, so delegates can release or track their views.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = delegatesManager.onViewRecycled(holder)

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        delegatesManager.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) =
        delegatesManager.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) =
        delegatesManager.onViewDetachedFromWindow(holder)

    @Suppress("UNCHECKED_CAST")
    private fun emptyItems(): T = emptyList<Any?>() as T
}
