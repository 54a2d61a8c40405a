/*
 * Dagger component that builds this screen's view model at screen scope, taking analytics and the
 * screen IO from AviaFlightInfoScreenDependencies and adding bindings from ScreenAnalyticsModule.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.di.ScreenAnalyticsModule
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.viewmodel.AviaFlightInfoViewModel

@Component(
    dependencies = [
        AviaFlightInfoScreenDependencies::class
    ],
    modules = [
        ScreenAnalyticsModule::class
    ]
)
@ScreenScope
internal interface AviaFlightInfoComponent {

    /**
     * The only way to build the component, so each instance is created from one dependencies
     * object.
     */
    @Component.Factory
    fun interface Factory {
        fun create(screenDependencies: AviaFlightInfoScreenDependencies): AviaFlightInfoComponent
    }

    fun getViewModel(): AviaFlightInfoViewModel
}
