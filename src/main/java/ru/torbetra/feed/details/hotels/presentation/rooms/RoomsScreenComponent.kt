/*
 * Dagger component for the rooms screen, exposing both the older and the V2 view model. Its
 * factory takes the external dependencies plus two runtime configs, which are bound as instances
 * so the module's bindings can inject them.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetConfig
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenViewModel
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsV2ViewModel
import ru.torbetra.foundation.solution.ScreenScope

@Component(
    dependencies = [RoomsScreenDependencies::class],
    modules = [RoomsScreenModule::class]
)
/**
 * Scoped bindings are shared within one component instance, and each build call creates a fresh
 * set.
 */
@ScreenScope
interface RoomsScreenComponent {

    val viewModel: RoomsScreenViewModel

    val viewModelV2: RoomsV2ViewModel

    @Component.Factory
    interface Builder {
        /**
         * The dependencies are a component dependency, so their provision methods become bindings,
         * while both configs are injected directly by type.
         */
        fun build(
            dependencies: RoomsScreenDependencies,
            @BindsInstance config: RoomsConfig,
            @BindsInstance roomListConfig: RoomListWidgetConfig
        ): RoomsScreenComponent
    }
}
