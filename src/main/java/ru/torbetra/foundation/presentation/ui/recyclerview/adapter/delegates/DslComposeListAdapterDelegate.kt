/*
 * Adapter delegates whose item views are ComposeViews: the delegate builds the view, and the
 * holder's bind block sets its content for the bound item.
 */
package ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class AdapterDelegateComposeViewHolder<I>(
    val composeView: ComposeView,
) : RecyclerView.ViewHolder(composeView) {

    private var currentItem: Any? = null

    internal var bindBlock: ((payloads: List<Any>) -> Unit)? = null

    /** The bound item; read it only from bind */
    @Suppress("UNCHECKED_CAST")
    val item: I
        get() = currentItem as I

    val context: Context get() = composeView.context

    internal fun setItem(item: Any?) {
        currentItem = item
    }

    /** Runs on each bind, with the payloads of a partial bind */
    fun bind(block: (payloads: List<Any>) -> Unit) {
        bindBlock = block
    }

    /** Sets what the item view shows; call it from bind to show the bound item */
    fun setContent(content: @Composable () -> Unit) {
        composeView.setContent(content)
    }

    /** Sets once, when the holder is made, what an item that shows no data draws */
    fun content(content: @Composable () -> Unit) {
        composeView.setContent(content)
    }
}

class DslComposeListAdapterDelegate<I : T, T : Any>(
    private val typedChecker: (item: T, items: List<T>, position: Int) -> Boolean,
    private val compose: (parent: ViewGroup) -> ComposeView,
    private val block: AdapterDelegateComposeViewHolder<I>.() -> Unit,
) : AbsListItemAdapterDelegate<I, T, AdapterDelegateComposeViewHolder<I>>() {

    override fun isForViewType(item: T, items: MutableList<T>, position: Int): Boolean =
        typedChecker(item, items, position)

    override fun onCreateViewHolder(parent: ViewGroup): AdapterDelegateComposeViewHolder<I> =
        AdapterDelegateComposeViewHolder<I>(compose(parent)).also(block)

    override fun onBindViewHolder(item: I, holder: AdapterDelegateComposeViewHolder<I>, payloads: MutableList<Any>) {
        holder.setItem(item)
        holder.bindBlock?.invoke(payloads)
    }
}
