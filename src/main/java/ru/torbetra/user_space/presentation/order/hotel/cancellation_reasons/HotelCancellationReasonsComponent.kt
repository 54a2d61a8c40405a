/*
 * Dagger builds this screen-scoped object graph from the analytics module and two dependency
 * objects handed to its factory, and exposes only the view model. Both dependency types' provision
 * methods become bindings that the view model's constructor can draw on.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.di.ScreenAnalyticsModule
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.model.HotelCancellationReasonsViewModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel

@ScreenScope
@Component(
    modules = [ScreenAnalyticsModule::class],
    dependencies = [
        HotelCancellationReasonsScreenDependencies::class,
        HotelManageOrderPageInfoUiModel::class,
    ],
)
interface HotelCancellationReasonsComponent {
    val viewModel: HotelCancellationReasonsViewModel

    @Component.Factory
    interface Factory {

        /**
         * Dagger requires one factory parameter per declared dependency, so adding a dependency
         * means adding a matching parameter here.
         */
        fun create(
            manageOrderPageInfo: HotelManageOrderPageInfoUiModel,
            screenDependencies: HotelCancellationReasonsScreenDependencies
        ): HotelCancellationReasonsComponent
    }
}
