/*
 * Dagger component for the order-tickets screen: its module builds the presenter from what the parent
 * TrainOrderDetailsComponent exposes, and it injects the fragment.
 */
package ru.torbetra.train.order_details.order_tickets

import dagger.Component
import ru.torbetra.train.order_details.base.TrainOrderDetailsComponent

@Component(
    dependencies = [TrainOrderDetailsComponent::class],
    modules = [OrderTicketsModule::class],
)
interface OrderTicketsComponent {
    fun inject(fragment: OrderTicketsFragment)
}
