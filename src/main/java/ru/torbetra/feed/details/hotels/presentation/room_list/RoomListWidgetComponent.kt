/*
 * Per-widget Dagger component of the room list: it is given the widget's dependencies and config
 * and gives the widget's view model.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomListWidgetViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(dependencies = [RoomListWidgetDependencies::class], modules = [RoomListWidgetModule::class])
internal interface RoomListWidgetComponent {
    val viewModel: RoomListWidgetViewModel

    @Component.Factory
    interface Builder {
        fun build(
            dependencies: RoomListWidgetDependencies,
            @BindsInstance config: RoomListWidgetConfig,
        ): RoomListWidgetComponent
    }
}

internal fun RoomListWidgetComponent(
    dependencies: RoomListWidgetDependencies,
    config: RoomListWidgetConfig,
): RoomListWidgetComponent = DaggerRoomListWidgetComponent.factory().build(dependencies, config)
