/*
 * Builds the detailed-info screen's view model with Dagger: a factory takes the screen config and
 * the dependency holder, and the screen-scoped component resolves everything else from those two.
 */
package ru.torbetra.checkout.di.detailed_info

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.checkout.ui.detailed_info.model.DetailedInfoViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    dependencies = [DetailedInfoScreenDependencies::class],
    modules = [DetailedInfoScreenModule::class],
)
internal interface DetailedInfoScreenComponent {
    fun getViewModel(): DetailedInfoViewModel

    @Component.Factory
    interface Factory {
        /**
         * Each call yields a new component, so screen-scoped objects are created once per call,
         * and the config becomes directly injectable.
         */
        fun create(
            @BindsInstance config: DetailedInfoScreenConfig,
            dependencies: DetailedInfoScreenDependencies,
        ): DetailedInfoScreenComponent
    }
}
