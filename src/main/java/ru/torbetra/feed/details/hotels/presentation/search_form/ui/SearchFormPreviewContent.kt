/*
 * Feeds SearchForm fixed sample values and a no-op click handler, so its preview renders without
 * real data.
 */
package ru.torbetra.feed.details.hotels.presentation.search_form.ui

import androidx.compose.runtime.Composable

internal val SearchFormPreviewContent: @Composable () -> Unit = {
    SearchForm(
        checkInDate = "25\u00A0фев, сб",
        checkOutDate = "26\u00A0фев, вс",
        guestsNumber = "2\u00A0гостей",
        onParamClick = {}
    )
}
