/*
 * Binds one TicketItem to a refund-selection row. With no tickets it shows the
 * rt_select_all_ticket title; with one, that passenger's name, tariff and number; with several,
 * one inflated sub-row per ticket in commonContainer. A click reports the first ticket's number,
 * or null when empty, to onSelectTicket. setChecked later asks the item whether a given number is
 * its own.
 */
package ru.torbetra.train.order_details.refund

import android.view.LayoutInflater
import android.view.View
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.order_details.R
import ru.torbetra.train.order_details.databinding.ItemSelectCommonTicketForRefundBinding
import ru.torbetra.train.order_details.databinding.ItemSelectTicketForRefundBinding

class TicketViewHolder(
    private val itemView: View,
    private val ticketItem: TicketItem,
    private val textUtils: TextUtils,
    private val onSelectTicket: (String?) -> Unit
) {

    private val binding = ItemSelectTicketForRefundBinding.bind(itemView)

    init {
        val context = binding.root.context
        val tickets = ticketItem.tickets
        val ticket = tickets.firstOrNull()

        // The number is captured once at bind time, so a multi-ticket row reports only its first
        // ticket's number, which is also what checkTicket compares.
        binding.root.setOnClickListener { onSelectTicket(ticket?.ticketNumber) }

        when (tickets.size) {
            0 -> {
                binding.title.setText(R.string.rt_select_all_ticket)
                binding.commonContainer.visibility = View.GONE
                binding.singleType.visibility = View.GONE
                binding.singleNumber.visibility = View.GONE
            }
            1 -> {
                binding.title.text = textUtils.getFullPassengerName(ticket)
                binding.singleType.text =
                    context.getString(
                        R.string.rt_ticket_item_type,
                        ticket?.id,
                        textUtils.getHumanTariffTypeName(ticket?.type)
                    )
                binding.singleNumber.text =
                    context.getString(R.string.rt_ticket_item_number, ticket?.ticketNumber)
                binding.commonContainer.visibility = View.GONE
                binding.singleType.visibility = View.VISIBLE
                binding.singleNumber.visibility = View.VISIBLE
            }
            else -> {
                binding.title.setText(context.getString(R.string.rt_ticket_item_common_title))
                // Clearing first leaves exactly one sub-row per ticket even if itemView was
                // already filled.
                binding.commonContainer.removeAllViews()
                ticketItem.tickets.map(this::createTicketView).forEach(binding.commonContainer::addView)
                binding.commonContainer.visibility = View.VISIBLE
                binding.singleType.visibility = View.GONE
                binding.singleNumber.visibility = View.GONE
            }
        }
    }

    private fun createTicketView(it: OrderPassengerItemData): View {
        // attachToRoot is false, so the container only supplies layout params and the caller adds
        // the view; this local binding shadows the row binding used as parent.
        val binding = ItemSelectCommonTicketForRefundBinding.inflate(
            LayoutInflater.from(itemView.context),
            binding.commonContainer,
            false
        )
        val context = binding.root.context
        binding.title.text = textUtils.getFullPassengerName(it)
        binding.type.text =
            context.getString(R.string.rt_ticket_item_type, it.id, textUtils.getHumanTariffTypeName(it.type))
        binding.number.text = context.getString(R.string.rt_ticket_item_number, it.ticketNumber)

        return binding.root
    }

    /**
     * Marks the checkbox through isSelected rather than a checked flag; passing null selects only
     * an empty, whole-order row.
     */
    fun setChecked(ticketNumber: String?) {
        binding.checkbox.isSelected = ticketItem.checkTicket(ticketNumber)
    }
}
