/*
 * A horizontal row of selectable chips, one per item; a tap on a chip hands its item to the
 * selection listener. What is selected is up to the items that the owner sets next.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.setImageAndVisibility
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate.HorizontalSelectorItem
import ru.torbetra.foundation.presentation.model.resolveAsColorStateList
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.foundation.presentation.model.setTextColor

/**
 * Items come in through items and are bound into chips. Taps go back out through the listener, and
 * the view never changes isSelected itself, so a tapped chip shows as selected only once the owner
 * sets new items.
 */
class HorizontalSelectorRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private val selectorAdapter = SelectorAdapter()

    var items: List<HorizontalSelectorItem<*>>
        get() = selectorAdapter.items
        set(value) {
            // Every assignment redraws all chips, since the adapter reports a full data change
            // rather than a diff.
            selectorAdapter.items = value
        }

    init {
        // Horizontal and not reversed; set here so callers need no layout manager of their own.
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = selectorAdapter
    }

    /**
     * Replaces any earlier listener, so only one is active; taps before any listener is set do
     * nothing.
     */
    fun setSelectionListener(listener: (HorizontalSelectorItem<*>) -> Unit) {
        selectorAdapter.listener = listener
    }

    private class SelectorAdapter : Adapter<SelectorViewHolder>() {
        var listener: ((HorizontalSelectorItem<*>) -> Unit)? = null

        var items: List<HorizontalSelectorItem<*>> = emptyList()
            @SuppressLint("NotifyDataSetChanged")
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectorViewHolder =
            SelectorViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.fdfn_item_horizontal_selector, parent, false),
            )

        override fun onBindViewHolder(holder: SelectorViewHolder, position: Int) {
            val item = items[position]
            holder.bind(item)
            // The click lambda captures the item bound now; since every items change rebinds all
            // chips, it stays current.
            holder.itemView.setOnClickListener { listener?.invoke(item) }
        }

        override fun getItemCount(): Int = items.size
    }

    private class SelectorViewHolder(view: View) : ViewHolder(view) {
        private val container: View = view.findViewById(R.id.itemContainer)
        private val icon: ImageView = view.findViewById(R.id.imageView)
        private val text: TextView = view.findViewById(R.id.tv)
        /**
         * Both defaults are captured once, when the holder is created and before any bind, so an
         * item without textColor or iconTint gets the layout's own colours back.
         */
        private val defaultTextColors = text.textColors
        private val defaultIconTint = icon.imageTintList

        fun bind(item: HorizontalSelectorItem<*>) {
            container.isSelected = item.isSelected
            text.setText(item.text)
            // Both branches set a colour on every bind, so a recycled holder never keeps the
            // previous item's colour.
            item.textColor.let { if (it != null) text.setTextColor(it) else text.setTextColor(defaultTextColors) }
            icon.setImageAndVisibility(item.image)
            // Same rule for the icon tint: the item's tint resolved against the icon, otherwise
            // the default captured at creation.
            icon.imageTintList = item.iconTint.let { if (it != null) it.resolveAsColorStateList(icon) else defaultIconTint }
        }
    }
}
