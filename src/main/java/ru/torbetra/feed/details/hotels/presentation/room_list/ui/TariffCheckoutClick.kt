/*
 * Binds a fixed tariff index to a checkout callback, giving a no-argument click handler.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

internal class TariffCheckoutClick(
    private val onCheckoutClick: (tariffIndex: Int) -> Unit,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        onCheckoutClick(index)
    }
}
