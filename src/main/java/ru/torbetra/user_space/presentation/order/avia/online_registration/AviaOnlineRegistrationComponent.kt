/*
 * Dagger component that builds the online registration view model for one screen. It takes
 * analytics and the screen IO from the screen dependencies object, which is the only input its
 * factory needs, and adds the screen analytics module's bindings.
 */
package ru.torbetra.user_space.presentation.order.avia.online_registration

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.di.ScreenAnalyticsModule
import ru.torbetra.user_space.presentation.order.avia.online_registration.model.AviaOnlineRegistrationViewModel

@ScreenScope
@Component(
    dependencies = [AviaOnlineRegistrationScreenDependencies::class],
    modules = [ScreenAnalyticsModule::class],
)
internal interface AviaOnlineRegistrationComponent {
    val viewModel: AviaOnlineRegistrationViewModel

    @Component.Factory
    interface Factory {
        fun create(screenDependencies: AviaOnlineRegistrationScreenDependencies): AviaOnlineRegistrationComponent
    }
}
