package ru.torbetra.feed.sortings

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.sortings.presentation.model.OffersSortingPickerViewModel
import ru.torbetra.foundation.solution.ScreenScope

/** The sorting picker's graph: one per screen, built from its config and its solution's dependencies. */
@ScreenScope
@Component(
    modules = [OffersSortingPickerScreenModule::class],
    dependencies = [OffersSortingPickerScreenDependencies::class],
)
internal interface OffersSortingPickerScreenComponent {

    /**
     * The component's one exposed member; callers get the view model here, built from whatever
     * this graph binds.
     */
    val viewModel: OffersSortingPickerViewModel

    @Component.Factory
    interface Builder {
        /**
         * config is bound as an instance so the module can branch on its product; dependencies is
         * a component dependency, so only its public properties become bindings.
         */
        fun build(
            @BindsInstance config: OffersSortingPickerScreenConfig,
            dependencies: OffersSortingPickerScreenDependencies,
        ): OffersSortingPickerScreenComponent
    }
}
