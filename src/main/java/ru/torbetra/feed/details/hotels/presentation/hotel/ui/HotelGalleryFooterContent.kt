/*
 * Supplies footer content for an animated-visibility block: it remembers a
 * HotelGalleryFooterCloseAction keyed on both window states and hands it to the caller's footer
 * composable as its close action. Unlike the header content classes, it has no skip check, so the
 * body runs every time it is invoked. The animated visibility scope is not used.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ru.torbetra.kite.modal.ModalWindowState

internal class HotelGalleryFooterContent(
    private val footer: Function3<Function0<Unit>, Composer, Int, Unit>,
    private val galleryWindowState: ModalWindowState,
    private val fullScreenWindowState: ModalWindowState
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(-454878815, changed, -1, "ru.torbetra.feed.details.hotels.presentation.hotel.ui.HotelGalleryBottomSheet.<anonymous>.<anonymous>.<anonymous> (HotelGalleryBottomSheet.kt:194)")
        }
        composer.startReplaceGroup(-214040495)
        val invalid = composer.changed(galleryWindowState) or composer.changed(fullScreenWindowState)
        var action = composer.rememberedValue()
        if (invalid || action === Composer.Empty) {
            action = HotelGalleryFooterCloseAction(galleryWindowState = galleryWindowState,
                fullScreenWindowState = fullScreenWindowState)
            composer.updateRememberedValue(action)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        footer(action as () -> Unit, composer, 0x0000_0000)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

}
