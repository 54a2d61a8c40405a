/*
 * Renders the gallery header's back button inside the caller's composition. Its click action is
 * remembered across recompositions; it hides the full-screen window and reports the selected image
 * index. The body is skipped when the changed flags and a skipping composer allow it. Otherwise
 * the action is rebuilt only when the window state or the callback changes.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ru.torbetra.kite.modal.BackButton
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.modal.ModalWindowState

internal class HotelGalleryBackButtonContent(
    private val fullScreenWindowState: ModalWindowState,
    private val onGalleryPreviewBackClick: (Int) -> Unit,
    private val selectedImageIndex: MutableIntState
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (((changed and 0x0000_000BL.toInt()) != 0x0000_0002.toInt()) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-452120973, changed, -1, "ru.torbetra.feed.details.hotels.presentation.hotel.ui.HotelGalleryBottomSheet.<anonymous>.<anonymous> (HotelGalleryBottomSheet.kt:173)")
            }
            // The action is keyed on the window state and the callback; the index is read when it runs
            composer.startReplaceGroup(-925782193)
            // Both changed calls must run on every pass, hence or rather than ||, so that their
            // stored values stay in the same slots.
            val invalid = composer.changed(fullScreenWindowState) or
                composer.changed(onGalleryPreviewBackClick)
            var action = composer.rememberedValue()
            // On first composition rememberedValue returns Composer.Empty, so a
            // HotelGalleryBackClickAction is created and stored.
            if (invalid || action === Composer.Empty) {
                action = HotelGalleryBackClickAction(fullScreenWindowState = fullScreenWindowState,
                    onGalleryPreviewBackClick = onGalleryPreviewBackClick,
                    selectedImageIndex = selectedImageIndex)
                composer.updateRememberedValue(action)
            }
            // Closes the group opened above; the start and end calls must stay paired.
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            val onClick = action as () -> Unit
            val backButton: @Composable () -> Unit = { ModalHeaderDefaults.BackButton(onClick) }
            // Composable content is run with the caller's composer
            @Suppress("UNCHECKED_CAST")
            val content = backButton as (Composer, Int) -> Unit
            content(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
