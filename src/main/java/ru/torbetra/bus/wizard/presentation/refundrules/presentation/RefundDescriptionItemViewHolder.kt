/*
 * View holder that shows a Description row's header and description in two text views, which are
 * looked up once when the holder is created.
 */
package ru.torbetra.bus.wizard.presentation.refundrules.presentation

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.bus.wizard.R
import ru.torbetra.bus.wizard.presentation.refundrules.domain.RefundRulesItem

/**
 * Холдер для элементов в нижней шторке правил сдачи билета
 */
class RefundDescriptionItemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val tvRefundItemHeader = itemView.findViewById<TextView>(R.id.tvRefundItemHeader)
    private val tvRefundItemDescription = itemView.findViewById<TextView>(R.id.tvRefundItemDescription)

    /**
     * Called on every rebind, so it overwrites both texts, because the views are recycled between
     * rows.
     */
    fun bindData(item: RefundRulesItem.Description) {
        with(item) {
            tvRefundItemHeader.text = header
            tvRefundItemDescription.text = description
        }
    }
}
