/*
 * Per-screen Dagger component that binds the RoomAmenitiesScreenConfig as an injectable instance
 * and exposes the RoomAmenitiesViewModel built from that graph; companion create hides the
 * generated factory.
 */
package ru.torbetra.feed.details.hotels.presentation.info.room

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.details.hotels.presentation.info.room.model.RoomAmenitiesViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component
interface RoomAmenitiesScreenComponent {
    val viewModel: RoomAmenitiesViewModel

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance config: RoomAmenitiesScreenConfig): RoomAmenitiesScreenComponent
    }

    companion object {
        fun create(config: RoomAmenitiesScreenConfig): RoomAmenitiesScreenComponent = DaggerRoomAmenitiesScreenComponent.factory().create(config)
    }
}
