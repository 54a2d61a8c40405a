/*
 * Function object that forwards each invocation to the wrapped click lambda.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

internal class BuyNextTicketClick(
    private val onBuyNextTicketButtonClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBuyNextTicketButtonClick()
    }
}
