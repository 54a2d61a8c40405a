/*
 * Binds the header of one flight direction in the details list: the direction and duration text, a
 * title, a hubs carrier warning and a carrier line. The title and the hubs warning show only for a
 * departure header when purchase is allowed, and a null hubs or carrier value hides its view.
 * setupCarrierInfo builds the carrier line, turning a differing-carrier case into a tappable
 * phrase that passes a description to the caller's showCarriersInfo callback.
 */
package ru.torbetra.avia.wizard.screens.details.viewholders

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.avia.core.logic.model.FlightCarrierNames
import ru.torbetra.avia.core.logic.model.details.FlightDetailsModel
import ru.torbetra.avia.wizard.R
import ru.torbetra.avia.wizard.databinding.ItemWaterfallHeaderBinding
import ru.torbetra.avia.wizard.ui.TutuUiUtils
import ru.torbetra.design.getLinkColor

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemWaterfallHeaderBinding.bind(itemView)

    fun bind(model: FlightDetailsModel.Header, showCarriersInfo: (carriers: String) -> Unit) {
        binding.tvTitle.isVisible = model.isDeparture && model.isAllowPurchase
        if (model.flightCarriersForHubs != null) {
            binding.tvCarrierForHubs.text = itemView.context.getString(
                R.string.carriers_different_warning_hubs_title,
                model.flightCarriersForHubs
            )
            binding.tvCarrierForHubs.isVisible = model.isDeparture && model.isAllowPurchase
        } else {
            binding.tvCarrierForHubs.isVisible = false
        }
        if (model.flightCarrierNames != null) {
            binding.tvCarrier.setupCarrierInfo(model.flightCarrierNames, showCarriersInfo)
        } else {
            binding.tvCarrier.isVisible = false
        }
        binding.tvDirection.text = model.directionInfo
        binding.tvDuration.text = model.durationInfo
    }

    /**
     * Shows the line only for FlightCarrierNames.Different, while Same and any other value hide
     * it; every branch sets visibility, so a reused view never shows a stale warning.
     */
    private fun TextView.setupCarrierInfo(
        carrierText: FlightCarrierNames?,
        showCarriersInfo: (carriers: String) -> Unit
    ) {
        when (carrierText) {
            is FlightCarrierNames.Different -> {
                val linkColor = context.getLinkColor()
                text = TutuUiUtils.highlightUrlInText(
                    linkColor = linkColor,
                    beginningText = context.getString(R.string.carriers_different_warning_title, carrierText.main),
                    linkText = context.getString(R.string.carriers_different_warning_phrase),
                    action = {
                        showCarriersInfo(
                            context.getString(
                                R.string.carriers_different_details_description,
                                carrierText.main,
                                carrierText.operating
                            )
                        )
                    }
                )
                // Without LinkMovementMethod the clickable span in the text would not receive
                // taps.
                movementMethod = LinkMovementMethod.getInstance()
                isVisible = true
            }
            is FlightCarrierNames.Same -> {
                isVisible = false
            }
            else -> {
                isVisible = false
            }
        }
    }
}
