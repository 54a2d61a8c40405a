/*
 * Dagger component for the refund confirmation screen: its module builds the presenter from what
 * the parent TrainOrderDetailsComponent exposes, and it injects the fragment.
 */
package ru.torbetra.train.order_details.refund_confirmation

import dagger.Component
import ru.torbetra.train.order_details.base.TrainOrderDetailsComponent

@Component(
    dependencies = [TrainOrderDetailsComponent::class],
    modules = [RefundConfirmationModule::class],
)
interface RefundConfirmationComponent {
    fun inject(fragment: RefundConfirmationFragment)
}
