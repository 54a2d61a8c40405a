/*
 * Stateless no-op object that can be passed where () -> Unit is expected.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

internal object TrainSegmentCardPreviewCallback3 : Function0<Unit> {
    override fun invoke() {
    }
}
