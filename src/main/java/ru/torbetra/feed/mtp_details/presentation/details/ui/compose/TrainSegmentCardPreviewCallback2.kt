/*
 * Singleton () -> Unit callback whose invoke does nothing at all.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

internal object TrainSegmentCardPreviewCallback2 : Function0<Unit> {
    override fun invoke() {
    }
}
