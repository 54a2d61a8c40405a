/*
 * Dagger component for one story form screen. It binds the config as an instance, takes outer
 * services from the dependencies object and the module's bindings, and exposes the view model.
 * ScreenScope bindings live as long as this component.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.feed.hotel_stories.presentation.story_form.model.HotelStoryFormViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    dependencies = [HotelStoryFormScreenDependencies::class],
    modules = [HotelStoryFormScreenModule::class],
)
internal interface HotelStoryFormScreenComponent {
    val viewModel: HotelStoryFormViewModel

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance config: HotelStoryFormScreenConfig,
            dependencies: HotelStoryFormScreenDependencies,
        ): HotelStoryFormScreenComponent
    }
}
