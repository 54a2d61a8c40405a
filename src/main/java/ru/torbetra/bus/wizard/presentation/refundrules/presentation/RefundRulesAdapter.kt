/*
 * Shows a mixed list of header and description rows. getItemViewType picks a view type from the
 * item's sealed subtype, and onCreateViewHolder inflates the matching layout and holder.
 * onBindViewHolder then casts the item by holder type, so these three must stay in agreement.
 * setRefundRulesData replaces the whole list and redraws it.
 */
package ru.torbetra.bus.wizard.presentation.refundrules.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.bus.wizard.R
import ru.torbetra.bus.wizard.presentation.refundrules.domain.RefundRulesItem

/**
 * Адаптер для нижней шторки правил сдачи билета
 */
class RefundRulesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type ids returned by getItemViewType and matched in onCreateViewHolder. For example,
     * [Header, Description] yields types 0, then 1.
     */
    private object ViewType {
        const val HeaderItem = 0
        const val DescriptionItem = 1
    }

    private val refundRulesData = mutableListOf<RefundRulesItem>()

    /**
     * The when is exhaustive over the sealed class, so a new subtype will not compile until it is
     * given a type.
     */
    override fun getItemViewType(position: Int): Int = when (val item = refundRulesData[position]) {
        is RefundRulesItem.Header -> {
            ViewType.HeaderItem
        }
        is RefundRulesItem.Description -> {
            ViewType.DescriptionItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ViewType.HeaderItem -> {
            RefundHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_refund_rules_header, parent,
                false))
        }
        ViewType.DescriptionItem -> {
            RefundDescriptionItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_refund_rules_description, parent, false)
            )
        }
        else -> throw IllegalArgumentException("ViewHolder with type $viewType doesn't exist")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RefundHeaderViewHolder -> {
                holder.bindData(refundRulesData[position] as RefundRulesItem.Header)
            }
            is RefundDescriptionItemViewHolder -> {
                holder.bindData(refundRulesData[position] as RefundRulesItem.Description)
            }
            else -> throw IllegalArgumentException("RecyclerView.ViewHolder with type $holder doesn't exist")
        }
    }

    override fun getItemCount(): Int = refundRulesData.size

    /**
     * Copies newData into the adapter's own list, so later changes to the caller's list are not
     * shown. Every row is redrawn.
     */
    fun setRefundRulesData(newData: List<RefundRulesItem>) {
        refundRulesData.clear()
        refundRulesData.addAll(newData)
        notifyDataSetChanged()
    }
}
