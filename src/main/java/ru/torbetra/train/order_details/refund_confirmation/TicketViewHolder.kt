/*
 * Fills an already inflated refund-ticket item view once, in the constructor, with one passenger's
 * full name, a type line and the ticket number; nothing is kept for later updates.
 */
package ru.torbetra.train.order_details.refund_confirmation

import android.view.View
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.order_details.R
import ru.torbetra.train.order_details.databinding.ItemSelectedTicketForRefundBinding

/** Вью-отображение пассажира для возврата */
internal class TicketViewHolder(
	itemView: View,
	textUtils: TextUtils,
	passenger: OrderPassengerItemData,
) {
	init {
		val binding = ItemSelectedTicketForRefundBinding.bind(itemView)
		val context = binding.root.context
		binding.tvTitle.text = textUtils.getFullPassengerName(passenger)
		// The type string gets the passenger id first and the readable tariff name second, so the
		// rt_ticket_item_type placeholders must keep that order.
		binding.tvType.text =
			context.getString(R.string.rt_ticket_item_type, passenger.id, textUtils.getHumanTariffTypeName(passenger.type))
		binding.tvNumber.text = context.getString(R.string.rt_ticket_item_number, passenger.ticketNumber)
	}
}
