/*
 * A private singleton function that accepts an Int index, ignores it and returns Unit.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

private object TransferCardPreviewCollapsed11 : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
