/*
 * Dagger component for the avia order screen, scoped to ScreenScope. Its factory takes an Android
 * Context as a bound instance plus AviaOrderScreenDependencies, whose exposed properties become
 * bindings, and the graph yields the screen's AviaOrderViewModel.
 */
package ru.torbetra.user_space.presentation.order.avia

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.di.DownloadModule
import ru.torbetra.user_space.di.ScreenAnalyticsModule
import ru.torbetra.user_space.presentation.order.avia.model.viewmodel.AviaOrderViewModel

@ScreenScope
@Component(
    dependencies = [AviaOrderScreenDependencies::class],
    modules = [
        DownloadModule::class,
        ScreenAnalyticsModule::class
    ]
)
interface AviaOrderComponent {
    val viewModel: AviaOrderViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            screenDependencies: AviaOrderScreenDependencies
        ): AviaOrderComponent
    }
}
