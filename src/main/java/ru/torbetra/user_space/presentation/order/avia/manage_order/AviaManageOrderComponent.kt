/*
 * Screen-scoped Dagger component whose only input is the AviaManageOrderScreenDependencies
 * instance passed to its factory; callers take the manage-order view model from it.
 */
package ru.torbetra.user_space.presentation.order.avia.manage_order

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.presentation.order.avia.manage_order.model.AviaManageOrderViewModel

@Component(dependencies = [AviaManageOrderScreenDependencies::class])
@ScreenScope
interface AviaManageOrderComponent {

    val viewModel: AviaManageOrderViewModel

    @Component.Factory
    interface Factory {
        /**
         * The single required argument supplies every external binding.
         */
        fun create(
            screenDependencies: AviaManageOrderScreenDependencies,
        ): AviaManageOrderComponent
    }

}
