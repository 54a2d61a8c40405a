/*
 * Renders the gallery header's close button inside the caller's composition, wiring it to a
 * remembered HotelGalleryCloseAction built from both window states, the preview-close callback and
 * the selected index state. On recomposition the body runs unless the changed flags and the
 * composer allow skipping. The same click action is then kept across recompositions until one of
 * its keyed inputs changes.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ru.torbetra.feed.details.hotels.analytics.param.GalleryScreenType
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.modal.ModalWindowState

internal class HotelGalleryCloseButtonContent(
    private val galleryWindowState: ModalWindowState,
    private val fullScreenWindowState: ModalWindowState,
    private val onGalleryPreviewCloseClick: (Int, GalleryScreenType) -> Unit,
    private val selectedImageIndex: MutableIntState
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skip test traced: changed = 2 gives 2 and 0xB = 2, so with a skipping composer the body
        // is skipped; changed = 0 gives 0, which differs from 2, so the body runs.
        if (((changed and 0x0000_000BL.toInt()) != 0x0000_0002.toInt()) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(479583254, changed, -1, "ru.torbetra.feed.details.hotels.presentation.hotel.ui.HotelGalleryBottomSheet.<anonymous>.<anonymous> (HotelGalleryBottomSheet.kt:179)")
            }
            // The action is keyed on the window states and the callback; the index is read when it runs
            composer.startReplaceGroup(-925773973)
            // Non-short-circuit or makes every changed call run and store its value on each pass;
            // skipping one would shift the slot order in later compositions.
            val invalid = composer.changed(galleryWindowState) or
                composer.changed(fullScreenWindowState) or
                composer.changed(onGalleryPreviewCloseClick)
            var action = composer.rememberedValue()
            // Composer.Empty means nothing has been stored yet, as on first composition.
            if (invalid || action === Composer.Empty) {
                action = HotelGalleryCloseAction(galleryWindowState = galleryWindowState,
                    fullScreenWindowState = fullScreenWindowState,
                    onGalleryPreviewCloseClick = onGalleryPreviewCloseClick,
                    selectedImageIndex = selectedImageIndex)
                composer.updateRememberedValue(action)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            val onClick = action as () -> Unit
            val closeButton: @Composable () -> Unit = { ModalHeaderDefaults.CloseButton(onClick) }
            // Composable content is run with the caller's composer
            @Suppress("UNCHECKED_CAST")
            val content = closeButton as (Composer, Int) -> Unit
            content(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
