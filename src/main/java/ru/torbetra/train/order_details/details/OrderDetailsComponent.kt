/*
 * Dagger component for one order-details screen scope. It draws bindings from three parent
 * components or dependency interfaces, adds the order-details and server-driven UI modules, and
 * injects the fragment.
 */
package ru.torbetra.train.order_details.details

import dagger.Component
import ru.torbetra.booking_upsale_payment.di.cancel.BookingUpsaleComponent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.order_details.base.TrainOrderDetailsComponent

@ScreenScope
@Component(
    dependencies = [
        TrainOrderDetailsComponent::class,
        BookingUpsaleComponent::class,
        TrainOrderDetailsDependencies::class,
    ],
    modules = [
        OrderDetailsModule::class,
        BduiOrderDetailsModule::class,
    ],
)
interface OrderDetailsComponent {
    fun inject(orderDetailsFragment: OrderDetailsFragment)
}
