/*
 * Hosts the hotel details content in a ComposeView and passes the view tree's ViewModelStoreOwner
 * down to Compose, so view model lookups inside the content use the same owner as the surrounding
 * views.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

internal class HotelDetailsWidgetHost(
    private val view: ComposeView,
    private val fragment: HotelDetailsFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // When no owner is attached, nothing is drawn.
        val parentViewModelStoreOwner = ViewTreeViewModelStoreOwner.get(view) ?: return

        CompositionLocalProvider(
            LocalViewModelStoreOwner provides parentViewModelStoreOwner,
        ) {
            HotelDetailsWidgetContent(fragment)()
        }
    }
}
