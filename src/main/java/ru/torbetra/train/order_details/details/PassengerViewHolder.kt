/*
 * Fills one passenger row of the order details with the full name from the caller's formatter and
 * a status line. When the passenger has a status code, its description is shown, and returned
 * tickets get a struck-through name. With no code, a placeholder status string is shown instead.
 * The status line is hidden for ACS type EU.
 */
package ru.torbetra.train.order_details.details

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.view.isVisible
import ru.torbetra.train.core.api.common.ACSType
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData
import ru.torbetra.train.core.api.order.status.OrderOuterStatusType
import ru.torbetra.train.order_details.R
import ru.torbetra.train.order_details.databinding.ItemOrderDetailsPassengerBinding

class PassengerViewHolder(private val itemView: View) {

    private val binding = ItemOrderDetailsPassengerBinding.bind(itemView)

    fun bind(
        orderPassengerItemData: OrderPassengerItemData,
        acsType: ACSType,
        getFullPassengerName: (OrderPassengerItemData) -> String
    ) {
        with(binding) {
            val spannableStringBuilder =
                SpannableStringBuilder(getFullPassengerName(orderPassengerItemData))

            // A null status code means the status is unknown, so outerStatusDescription is ignored
            // and the fallback text is set in the else branch.
            if (orderPassengerItemData.outerStatusCode != null) {
                tvStatus.text = orderPassengerItemData.outerStatusDescription

                // Returned tickets are shown with a struck-through passenger name
                when (orderPassengerItemData.outerStatusCode) {
                    // The span covers the whole name, from 0 to length; the inclusive flags mean
                    // text later inserted at either edge would also be struck through.
                    OrderOuterStatusType.RETURNED, OrderOuterStatusType.RETURNED_PLACE ->
                        spannableStringBuilder.setSpan(
                            StrikethroughSpan(),
                            0,
                            spannableStringBuilder.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )

                    else -> {
                    }
                }
            } else {
                tvStatus.setText(R.string.ods_unknown_order_status)
            }

            tvName.text = spannableStringBuilder
            tvStatus.isVisible = acsType != ACSType.EU
        }
    }

    fun clearStatus() {
        with(binding) {
            // Converting to a plain String drops the strikethrough span set in bind but keeps the
            // name text.
            tvName.text = tvName.text.toString()
            tvStatus.text = root.context.getString(R.string.ods_unknown_order_status)
        }
    }
}
