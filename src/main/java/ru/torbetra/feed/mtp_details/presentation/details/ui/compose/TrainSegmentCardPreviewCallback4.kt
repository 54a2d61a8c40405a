/*
 * Singleton zero-argument callback; calling it has no effect.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

internal object TrainSegmentCardPreviewCallback4 : Function0<Unit> {
    override fun invoke() {
    }
}
