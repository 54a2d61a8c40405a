/*
 * A private singleton no-argument function whose every call does nothing and returns Unit.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

private object TransferCardPreviewCollapsed2 : () -> Unit {
    override fun invoke() = Unit
}
