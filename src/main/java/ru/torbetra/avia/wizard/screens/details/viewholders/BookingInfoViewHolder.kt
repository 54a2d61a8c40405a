/*
 * Shows one booking-info row of the flight details. bind passes the view's context, the model's
 * booking upsale and its ticket count to the formatter, then writes the three strings it returns
 * into three text views.
 */
package ru.torbetra.avia.wizard.screens.details.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.avia.core.logic.model.details.FlightDetailsModel
import ru.torbetra.avia.wizard.databinding.ItemWaterfallBookingInfoBinding
import ru.torbetra.avia.wizard.ui.BookingInfoTextFormatter

class BookingInfoViewHolder(
    itemView: View,
    private val bookingInfoTextFormatter: BookingInfoTextFormatter
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemWaterfallBookingInfoBinding.bind(itemView)

    fun bind(model: FlightDetailsModel.BookingInfo) {
        bindTexts(
            bookingInfoTextFormatter.format(
                itemView.context,
                model.bookingUpsale,
                model.ticketsCount
            )
        )
    }

    /**
     * The order of the Triple is the display order: first goes to tvFirst, second to tvSecond and
     * third to tvThird.
     */
    private fun bindTexts(strings: Triple<String, String, String>) {
        with(binding) {
            tvFirst.text = strings.first
            tvSecond.text = strings.second
            tvThird.text = strings.third
        }
    }
}
