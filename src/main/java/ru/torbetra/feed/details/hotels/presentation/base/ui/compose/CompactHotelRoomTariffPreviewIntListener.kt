/*
 * An Int listener for previews that ignores every value it receives.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

internal object CompactHotelRoomTariffPreviewIntListener : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
