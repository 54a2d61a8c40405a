/*
 * Row that shows a trip's departure and arrival texts from TripInfoData; bind overwrites both
 * views, so a reused holder keeps nothing from its previous trip.
 */
package ru.torbetra.train.wizard.ui.main.order.car

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.train.wizard.databinding.WizardTrainItemCarSelectionTrainInfoBinding
import ru.torbetra.train.wizard.domain.main.order.car.model.TripInfoData

internal class TripInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = WizardTrainItemCarSelectionTrainInfoBinding.bind(itemView)


    fun bind(info: TripInfoData) {
        with(binding) {
            tvDeparture.text = info.departure
            tvArrival.text = info.arrival
        }
    }
}
