/*
 * Dagger component for the select-ticket (refund) screen: its module builds the presenter from what the parent
 * TrainOrderDetailsComponent exposes, and it injects the fragment.
 */
package ru.torbetra.train.order_details.refund

import dagger.Component
import ru.torbetra.train.order_details.base.TrainOrderDetailsComponent

@Component(
    dependencies = [TrainOrderDetailsComponent::class],
    modules = [SelectTicketModule::class],
)
interface SelectTicketComponent {
    fun inject(fragment: SelectTicketFragment)
}
