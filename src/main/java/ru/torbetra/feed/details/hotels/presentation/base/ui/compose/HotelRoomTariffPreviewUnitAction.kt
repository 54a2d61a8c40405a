/*
 * A no-argument preview action whose invocation does nothing at all.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

internal object HotelRoomTariffPreviewUnitAction : () -> Unit {
    override fun invoke() {}
}
