/*
 * Builds the rooms screen component from the dependency holder and two configs through the Dagger
 * factory, and names the qualifier for its input-output binding.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetConfig

/**
 * The suppression is needed because the function is named like a type, matching the component it
 * returns.
 */
@Suppress("FunctionName")
fun RoomsScreenComponent(
    dependencies: RoomsScreenDependencies,
    roomsConfig: RoomsConfig,
    roomListConfig: RoomListWidgetConfig
): RoomsScreenComponent = DaggerRoomsScreenComponent.factory().build(dependencies, roomsConfig, roomListConfig)

const val ROOMS_SCREEN_IO = "RoomsScreenIO"
