package ru.torbetra.app_store_maps_api.domain

/** Tells whether the device location may be asked for to suggest nearby places. */
fun interface ShouldCheckCoarseLocationUseCase {
    operator fun invoke(): Boolean
}
