package ru.torbetra.app_store_maps_api.domain

/** Tells whether the suggestions start with the item that finds places near the user. */
fun interface ShouldReturnStubGeoDataUseCase {
    operator fun invoke(): Boolean
}
