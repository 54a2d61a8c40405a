/*
 * Dagger component for the hotel manage-order screen, with one instance per screen scope. It takes
 * its bindings from a HotelManageOrderScreenDependencies object and the page info model, and
 * exposes the screen's view model.
 */
package ru.torbetra.user_space.presentation.order.hotel.manage_order

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.di.ScreenAnalyticsModule
import ru.torbetra.user_space.presentation.order.hotel.manage_order.model.HotelManageOrderViewModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel

@ScreenScope
@Component(
    dependencies = [
        HotelManageOrderScreenDependencies::class,
        HotelManageOrderPageInfoUiModel::class,
    ],
    modules = [
        ScreenAnalyticsModule::class
    ]
)
interface HotelManageOrderComponent {
    /**
     * Dagger builds this view model from the page info and the screen dependencies.
     */
    val viewModel: HotelManageOrderViewModel

    @Component.Factory
    interface Factory {
        /**
         * Dagger needs one argument for each component dependency; manageOrderPageInfo supplies
         * the page info model.
         */
        fun create(
            manageOrderPageInfo: HotelManageOrderPageInfoUiModel,
            screenDependencies: HotelManageOrderScreenDependencies,
        ): HotelManageOrderComponent
    }
}
