/*
 * Screen-scoped Dagger component that assembles the orders modules on top of TutuCoreComponent,
 * which supplies the provisions it exposes. It injects BaseOrdersFragment and exposes the view
 * model, the BDUI provider and the application info provider.
 */
package ru.torbetra.orders.di

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.orders.presentation.OrdersBduiProvider
import ru.torbetra.orders.presentation.OrdersRouter
import ru.torbetra.orders.presentation.OrdersViewModel
import ru.torbetra.orders.ui.BaseOrdersFragment
import ru.torbetra.orders_core.domain.OrdersConfig

@ScreenScope
@Component(
    modules = [
        OrdersModule::class,
        OrdersDataModule::class,
        OrdersNetworkModule::class,
        OrdersPersistenceModule::class,
        OrdersBduiModule::class
    ],
    dependencies = [TutuCoreComponent::class]
)
internal interface OrdersComponent {

    fun inject(ordersFragment: BaseOrdersFragment)

    val viewModel: OrdersViewModel
    val bduiProvider: OrdersBduiProvider
    val applicationInfoProvider: ApplicationInfoProvider

    @Component.Factory
    interface Factory {

        /**
         * Router and config are bound as instances, so any binding in the listed modules can
         * inject them. Each create call opens a new scope, giving fresh screen-scoped objects.
         */
        fun create(
            @BindsInstance router: OrdersRouter,
            @BindsInstance ordersConfig: OrdersConfig,
            tutuCoreComponent: TutuCoreComponent,
        ): OrdersComponent
    }
}
