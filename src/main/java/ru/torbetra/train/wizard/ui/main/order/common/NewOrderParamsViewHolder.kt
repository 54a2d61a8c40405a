/*
 * Fills a collapsible summary of the ticket being ordered: route, train, dates, and a line for the
 * chosen car, seats and laundry. The constructor sets the optional title and subtitle, hiding each
 * one when it is null, and wires the arrow toggle. bind then reads the selected train and its
 * references from NewOrderParams to fill the texts. Each toggle flips expanded, applies it in
 * updateViews and reports the new state to the listener.
 */
package ru.torbetra.train.wizard.ui.main.order.common

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import ru.torbetra.core.data.api.train.common.car.seat.LevelType
import ru.torbetra.train.core.api.common.WagonType
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.databinding.WizardTrainLayoutNewOrderParamsInfoBinding
import ru.torbetra.train.wizard.util.getCarInfo
import ru.torbetra.train.wizard.util.getCarMetadataByCode

/**
 * ViewHolder информации о покупаемом билете (направление, даты, вагон, места)
 */
open class NewOrderParamsViewHolder(
    private val binding: WizardTrainLayoutNewOrderParamsInfoBinding,
    title: String?,
    subtitle: String?,
    private val textUtils: TextUtils,
    listener: (Boolean) -> Unit
) {

    /**
     * Starts collapsed and is changed only by the arrow click, which flips it before updateViews
     * reads it.
     */
    private var expanded = false

    /**
     * Convenience form with no subtitle, so the subtitle view starts hidden.
     */
    constructor(
        binding: WizardTrainLayoutNewOrderParamsInfoBinding,
        title: String,
        textUtils: TextUtils,
        listener: (Boolean) -> Unit
    ) : this(binding, title, null, textUtils, listener)

    init {
        binding.nopiTitle.text = title ?: ""
        binding.nopiTitleContainer.isVisible = title != null

        binding.nopiSubtitle.text = subtitle ?: ""
        binding.nopiSubtitle.isVisible = subtitle != null
        initViews(listener)
    }

    /**
     * The listener goes on the title container, which init hides when the title is null.
     */
    fun setOnSubTitleClickListener(clickListener: View.OnClickListener) {
        binding.nopiTitleContainer.setOnClickListener(clickListener)
    }

    fun bind(newOrderParams: NewOrderParams?) {
        // Without a selected train there is nothing to show, so the views keep their previous
        // texts.
        if (newOrderParams == null || newOrderParams.selectedTrain == null) return

        with(binding) {
            val trainDetails = newOrderParams.selectedTrain.data
            val detailsReferences = newOrderParams.selectedTrain.references
            val context = root.context

            // Station names come from the references' lookup by the trip departure and arrival
            // codes, joined by a spaced dash.
            nopiTripStations.text = String.format(
                "%s  —  %s", detailsReferences.getStationByCode(trainDetails.tripDepartureStationCode).name,
                detailsReferences.getStationByCode(trainDetails.tripArrivalStationCode).name)
            nopiTrainNumber.text = context.getString(R.string.train_name, textUtils.getHumanTrainNumberWithName(trainDetails))
            nopiDepartureDate.text = context.getString(R.string.train_departure_date, textUtils.getHumanFullDateWithTimeType(trainDetails.departureDatetime))
            nopiArrivalDate.text = context.getString(R.string.train_arrival_date, textUtils.getHumanFullDateWithTimeType(trainDetails.arrivalDatetime))
            nopiTickets.text = getChosenSeatsNumbers(newOrderParams, context)
        }
    }

    fun setSubtitle(subtitle: CharSequence?) {
        with(binding.nopiSubtitle) {
            text = subtitle ?: ""
            isVisible = subtitle != null
        }
    }

    private fun initViews(listener: ((Boolean) -> Unit)?) {
        with(binding) {
            nopiExpandArrowImageview.setOnClickListener {
                expanded = !expanded
                updateViews()
                // The listener is told the new state after the views have been updated.
                listener?.invoke(expanded)
            }
        }
    }

    /**
     * Collapsed hides the arrival date, train number and tickets and keeps the route and departure
     * date to one line. Expanded shows them all, lets the text wrap and points the arrow up.
     */
    private fun updateViews() {
        val visibility = if (expanded) View.VISIBLE else View.GONE
        val resId = if (expanded) R.drawable.ic_keyboard_arrow_up_black_24dp else R.drawable.ic_keyboard_arrow_down_black_24dp

        with(binding) {
            val context = binding.root.context
            nopiArrivalDate.visibility = visibility
            nopiTrainNumber.visibility = visibility
            nopiTickets.visibility = visibility
            nopiExpandArrowImageview.setImageDrawable(ContextCompat.getDrawable(context, resId))
            nopiTripStations.isSingleLine = !expanded
            nopiDepartureDate.isSingleLine = !expanded
        }
    }

    /**
     * For car 5 with seats 12 and 14, where only seat 12 has level data, this builds "<wagon> 5,
     * <type>, <seats> 12 (<level>), 14, <laundry>". It returns an empty string when no seat params
     * are selected.
     */
    private fun getChosenSeatsNumbers(newOrderParams: NewOrderParams, context: Context): String {
        val stringBuilder = StringBuilder()
        val wagonType = newOrderParams.selectedPackage?.type
        val wagonStr = context.getString(R.string.pd_wagon)
        val seatStr = context.getString(R.string.pd_chosen_seats)
        val withLaundry = context.getString(R.string.laundry_included)
        val withoutLaundry = context.getString(R.string.laundry_not_included)
        // the choice of the leg on screen (the second train's on a transfer's second leg)
        newOrderParams.currentTrainPackage().selectedSeatsParams?.let { choice ->
            val carNumber = choice.carNumber ?: ""
            // A null or empty car number leaves out the wagon prefix entirely.
            if (carNumber.isNotEmpty()) {
                stringBuilder.append(wagonStr).append(" ").append(carNumber).append(", ")
            }
            if (wagonType != null) {
                stringBuilder.append(textUtils.getHumanWagonType(wagonType))
            }
            if (choice.seatNumbers != null) {
                val size = choice.seatNumbers.size
                // The seats label is written once, before the first seat, and a comma follows
                // every seat except the last.
                choice.seatNumbers.forEachIndexed { index, seat ->
                    if (index == 0) stringBuilder.append(", ").append(seatStr).append(" ")
                    stringBuilder.append(seat)
                    // The level is added only when both the car and its seat metadata are found.
                    getCarLevelInfo(newOrderParams, carNumber, seat)?.let {
                        stringBuilder.append(" (").append(textUtils.getHumanLevelType(it)).append(")")
                    }
                    if (index + 1 != size) stringBuilder.append(", ")
                }
            }
            // The laundry text follows isLaundryInclude, but it is appended only for types other
            // than COMMON and SEDENTARY, and also when the type is null.
            val laundry = if (choice.isLaundryInclude) StringBuilder(", ").append(withLaundry).toString()
            else StringBuilder(", ").append(withoutLaundry).toString()
            if (wagonType != WagonType.COMMON && wagonType != WagonType.SEDENTARY) {
                stringBuilder.append(laundry)
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Finds the car by number in the selected package, then its metadata by the car's metadata
     * code, then the seat's entry; a miss at any step returns null.
     */
    private fun getCarLevelInfo(newOrderParams: NewOrderParams, carNumber: String, seatNumber: String): LevelType? {
        val selectedCar = newOrderParams.selectedPackage.carList.getCarInfo(carNumber)
        selectedCar?.let {
            val metadataByCode = newOrderParams.selectedTrain.references.carMetadata.getCarMetadataByCode(it.carMetadataCode)
            metadataByCode?.let { info ->
                return info.seatsInfo?.get(seatNumber)?.level
            }
        }
        return null
    }
}
