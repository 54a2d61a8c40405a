/*
 * Fills the passengers row. One text gives a ticket count for all travellers, and the other spells
 * out adults and, when present, children and infants. A tap on the row calls the given callback.
 * Both texts come from plural resources of the item view's context.
 */
package ru.torbetra.train.wizard.ui.main.order.car

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.databinding.WizardTrainItemPassengersBinding
import ru.torbetra.train.wizard.ui.main.order.car.model.CarListItem

internal class PassengersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = WizardTrainItemPassengersBinding.bind(itemView)


    fun bind(passengers: CarListItem.Passengers, onPassengersClicked: () -> Unit) {
        binding.tvTickets.text = getTicketsText(
            passengers.adults,
            passengers.children,
            passengers.infants
        )
        binding.tvPassengers.text = getPassengersText(
            passengers.adults,
            passengers.children,
            passengers.infants
        )
        // The listener is set on every bind, so a reused holder replaces the previous row's
        // listener.
        itemView.setOnClickListener { onPassengersClicked() }
    }

    private fun getTicketsText(
        adultsCount: Int,
        childrenCount: Int,
        infantsCount: Int
    ): StringBuilder {
        val sb = StringBuilder()
        val resources = itemView.context.resources
        // The sum of all three counts both picks the plural form and fills it; 2 adults, 1 child
        // and 0 infants give 3.
        sb.append(
            resources.getQuantityString(
                R.plurals.train_wizard_tickets_for_passengers, adultsCount + childrenCount + infantsCount,
                adultsCount + childrenCount + infantsCount
            )
        )
        return sb
    }

    private fun getPassengersText(
        adultsCount: Int,
        childrenCount: Int,
        infantsCount: Int
    ): StringBuilder {
        val sb = StringBuilder()
        val resources = itemView.context.resources
        // Adults are always written, even at zero.
        sb.append(
            resources.getQuantityString(
                R.plurals.train_wizard_tickets_adults,
                adultsCount,
                adultsCount
            )
        )
        // Children and infants are added only when above zero, each after a comma; 1 adult, 0
        // children and 2 infants give the adult phrase, then a comma and the infant phrase.
        if (childrenCount > 0) {
            sb.append(", ")
            sb.append(
                resources.getQuantityString(
                    R.plurals.train_wizard_tickets_children,
                    childrenCount,
                    childrenCount
                )
            )
        }
        if (infantsCount > 0) {
            sb.append(", ")
            sb.append(
                resources.getQuantityString(
                    R.plurals.train_wizard_tickets_infants,
                    infantsCount,
                    infantsCount
                )
            )
        }
        return sb
    }

}
