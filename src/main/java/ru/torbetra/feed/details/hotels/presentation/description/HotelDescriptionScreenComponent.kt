/*
 * Per-screen Dagger component of the hotel description screen: it is given the screen's config and
 * dependencies and gives its view model.
 */
package ru.torbetra.feed.details.hotels.presentation.description

import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import ru.torbetra.feed.details.hotels.presentation.description.model.HotelDescriptionViewModel
import ru.torbetra.feed.details.hotels.presentation.description.model.builders.HotelDescScreenViewStateBuilder
import ru.torbetra.feed.details.hotels.presentation.description.model.builders.HotelDescScreenViewStateBuilderImpl
import ru.torbetra.foundation.solution.ScreenScope

/**
 * ScreenScope ties scoped bindings to one component instance, so each screen's component keeps a
 * single view state builder.
 */
@ScreenScope
@Component(dependencies = [HotelDescriptionScreenDependencies::class], modules = [HotelDescriptionScreenModule::class])
interface HotelDescriptionScreenComponent {
    /**
     * The view model is built from this component's graph, so the config and the dependencies must
     * both be supplied to build first.
     */
    val viewModel: HotelDescriptionViewModel

    @Component.Factory
    interface Builder {
        /**
         * config is bound as an instance, which is how HotelDescScreenViewStateBuilderImpl gets it
         * injected. The dependencies object supplies what the screen takes from outside.
         */
        fun build(
            @BindsInstance config: HotelDescriptionScreenConfig,
            hotelDescriptionScreenDependencies: HotelDescriptionScreenDependencies,
        ): HotelDescriptionScreenComponent
    }
}

@Module
interface HotelDescriptionScreenModule {
    /**
     * Binds the builder interface to its implementation; with ScreenScope, one builder is kept per
     * component.
     */
    @ScreenScope
    @Binds
    fun bindHotelDescScreenViewStateBuilder(impl: HotelDescScreenViewStateBuilderImpl): HotelDescScreenViewStateBuilder
}
