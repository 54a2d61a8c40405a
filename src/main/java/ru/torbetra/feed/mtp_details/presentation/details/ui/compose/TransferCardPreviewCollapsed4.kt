/*
 * A private singleton function that accepts a String, ignores it and returns Unit.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

private object TransferCardPreviewCollapsed4 : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
