/*
 * Renders the gallery toolbar title as a single line of text, cut with an ellipsis when too long,
 * in the caller's composition.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.style.TextOverflow
import ru.torbetra.kite.text.Text

internal class HotelGalleryToolbarTitleContent(
    private val toolbarTitle: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Same skip test as the header button content: with changed = 2 and a skipping composer,
        // the text is not recomposed; otherwise it runs.
        if (((changed and 0x0000_000BL.toInt()) != 0x0000_0002.toInt()) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-621504818, changed, -1, "ru.torbetra.feed.details.hotels.presentation.hotel.ui.HotelGalleryBottomSheet.<anonymous>.<anonymous> (HotelGalleryBottomSheet.kt:113)")
            }
            // The title string is fixed at construction, so a new title needs a new instance.
            val title: @Composable () -> Unit = {
                Text(text = toolbarTitle, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            // Composable content is run with the caller's composer
            @Suppress("UNCHECKED_CAST")
            val content = title as (Composer, Int) -> Unit
            content(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
