/*
 * Builds the screen-scoped Dagger graph for the bus order screen. The factory binds an Android
 * Context as an instance and takes a dependencies object whose public properties become
 * injectable, and the graph exposes a ready BusOrderViewModel.
 */
package ru.torbetra.user_space.presentation.order.bus

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.di.DownloadModule
import ru.torbetra.user_space.di.ScreenAnalyticsModule
import ru.torbetra.user_space.presentation.order.bus.model.viewmodel.BusOrderViewModel

@ScreenScope
@Component(
    modules = [
        BusOrderModule::class,
        DownloadModule::class,
        ScreenAnalyticsModule::class,
    ],
    dependencies = [BusOrderScreenDependencies::class],
)
interface BusOrderComponent  {

    val viewModel: BusOrderViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            screenDependencies: BusOrderScreenDependencies
        ): BusOrderComponent
    }
}
