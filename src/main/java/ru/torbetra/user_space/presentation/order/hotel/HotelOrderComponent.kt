/*
 * Dagger builds the hotel order screen graph from HotelOrderScreenDependencies and the download
 * and screen analytics modules, scoped to ScreenScope, and hands out its HotelOrderViewModel.
 */
package ru.torbetra.user_space.presentation.order.hotel

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.di.DownloadModule
import ru.torbetra.user_space.di.ScreenAnalyticsModule
import ru.torbetra.user_space.presentation.order.hotel.model.viewmodel.HotelOrderViewModel

@Component(
    dependencies = [HotelOrderScreenDependencies::class],
    modules = [
        DownloadModule::class,
        ScreenAnalyticsModule::class,
    ],
)
@ScreenScope
internal interface HotelOrderComponent {
    val viewModel: HotelOrderViewModel

    @Component.Factory
    interface Factory {
        /**
         * The Context is bound into the graph as an instance, so any binding in it can inject it.
         */
        fun create(
            @BindsInstance context: Context,
            screenDependencies: HotelOrderScreenDependencies,
        ): HotelOrderComponent
    }
}
