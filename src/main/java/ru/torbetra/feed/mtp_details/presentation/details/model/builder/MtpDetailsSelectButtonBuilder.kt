/*
 * Builds the select-button model for an offer segment from the segment's transport label and a
 * bought flag. The caption switches, and the button is disabled once the ticket is bought.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder

import javax.inject.Inject
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class MtpDetailsSelectButtonBuilder @Inject constructor() {

    fun build(
        transportText: TextUiModel,
        hasBought: Boolean,
    ): MtpDetailsViewState.Block.OfferSegment.SelectButton =
        MtpDetailsViewState.Block.OfferSegment.SelectButton(
            primary = if (hasBought) {
                // A bought segment shows the bought caption. Enabled is the negation of hasBought,
                // so the button can only be pressed before purchase.
                TextResource(R.string.fdmd_bought_ticket)
            } else {
                TextResource(R.string.fdmd_buy_ticket)
            },
            secondary = transportText,
            isEnabled = hasBought.not(),
        )

}
