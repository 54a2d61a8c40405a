/*
 * Singleton no-op callback that fits any () -> Unit parameter.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

internal object TrainSegmentCardPreviewCallback1 : Function0<Unit> {
    override fun invoke() {
    }
}
