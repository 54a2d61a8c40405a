/*
 * The promo info popup's graph: its config and the host's dependencies in, the view model out.
 */
package ru.torbetra.user_communication.ui.popup

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.user_communication.ui.popup.model.PromoInfoViewModel

@Component(dependencies = [PromoInfoScreenDependencies::class])
interface PromoInfoScreenComponent {

    val dispatchersProvider: DispatchersProvider
    val viewModel: PromoInfoViewModel

    @Component.Factory
    interface Factory {
        fun build(
            @BindsInstance config: PromoInfoScreenConfig,
            dependencies: PromoInfoScreenDependencies,
        ): PromoInfoScreenComponent
    }
}
