/*
 * Draws a promo banner item and forwards its action clicks to the view model's
 * onBannerActionClick.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable

import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelsPromoBannerItem
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.adapter.delegates.PromoLayout
import ru.torbetra.foundation.presentation.model.ListItem

internal class PromoBannerContent(
    private val item: ListItem,
    private val fragment: HotelDetailsFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Requires a HotelsPromoBannerItem; any other item makes the cast throw during
        // composition.
        PromoLayout(
            data = item as HotelsPromoBannerItem,
            onActionClick = fragment.viewModel::onBannerActionClick
        )
    }
}
