/*
 * No-op () -> Unit singleton; invoke returns without doing anything.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

internal object TrainSegmentCardPreviewCallback5 : Function0<Unit> {
    override fun invoke() {
    }
}
