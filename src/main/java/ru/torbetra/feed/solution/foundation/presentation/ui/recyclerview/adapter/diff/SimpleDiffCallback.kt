/*
 * A diff callback that compares items through comparators registered per item type: the first
 * comparator whose type test accepts both items decides. Items that no comparator takes are
 * different, with no payload.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.diff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

open class SimpleDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    protected val itemComparators: MutableList<Pair<(Any?) -> Boolean, (T, T) -> Boolean>> = mutableListOf()
    protected val contentComparators: MutableList<Pair<(Any?) -> Boolean, (T, T) -> Boolean>> = mutableListOf()
    protected val payloadProviders: MutableList<Pair<(Any?) -> Boolean, (T, T) -> Any?>> = mutableListOf()

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        itemComparators.find(oldItem, newItem)?.invoke(oldItem, newItem) ?: false

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        contentComparators.find(oldItem, newItem)?.invoke(oldItem, newItem) ?: false

    override fun getChangePayload(oldItem: T, newItem: T): Any? =
        payloadProviders.find(oldItem, newItem)?.invoke(oldItem, newItem)

    private fun <R> List<Pair<(Any?) -> Boolean, (T, T) -> R>>.find(oldItem: T, newItem: T): ((T, T) -> R)? =
        firstOrNull { (isOfType, _) -> isOfType(oldItem) && isOfType(newItem) }?.second
}
