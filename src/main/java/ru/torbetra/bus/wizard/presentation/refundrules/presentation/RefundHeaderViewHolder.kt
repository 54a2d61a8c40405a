/*
 * View holder that shows a Header row's text in one text view, found once at construction and
 * overwritten on each bind.
 */
package ru.torbetra.bus.wizard.presentation.refundrules.presentation

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.bus.wizard.R
import ru.torbetra.bus.wizard.presentation.refundrules.domain.RefundRulesItem

/**
 * Холдер для заголовков в нижней шторке правил сдачи билета
 */
class RefundHeaderViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val tvRefundHeader = itemView.findViewById<TextView>(R.id.tvRefundHeader)

    /**
     * A reused view gets the new header in place of the previous one.
     */
    fun bindData(item: RefundRulesItem.Header) {
        with(item) {
            tvRefundHeader.text = header
        }
    }
}
