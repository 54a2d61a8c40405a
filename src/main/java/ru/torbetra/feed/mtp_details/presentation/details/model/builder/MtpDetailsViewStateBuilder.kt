/*
 * Assembles the details screen view state from the screen state: a header with the city pair and a
 * route summary, a fixed warning block, route blocks handed off to the injected route-blocks
 * builder, and an optional button label. build is the only entry point. Each helper reads only its
 * argument and the injected collaborators, so the calls need no order and keep no state between
 * them. Missing data makes the optional parts null instead of failing.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder

import kotlinx.collections.immutable.persistentListOf
import org.threeten.bp.Duration
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsDurationFormatter
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import javax.inject.Inject

@ScreenScope
internal class MtpDetailsViewStateBuilder @Inject constructor(
    private val durationFormatter: MtpDetailsDurationFormatter,
    private val routeBlocksBuilder: MtpDetailsRouteBlocksBuilder,
)  {

    /**
     * The warning block is always present, and only its expanded flag comes from the state.
     */
    fun build(
        detailsState: MtpDetailsScreenState
    ): MtpDetailsViewState {
        return MtpDetailsViewState(
            topInfo = buildTopInfo(detailsState),
            warningInfo = buildWarningInfo(detailsState.isExpandedWarning),
            transportOfferBlocks = routeBlocksBuilder.build(
                detailsState.offerSegments, detailsState.transfers
            ),
            buyNextTicketButtonText = checkOfferHasBought(detailsState.offerSegments),
        )
    }

    /**
     * The header needs both nominative city names. If either point, its city or its name is null,
     * the whole header is null. A non-null header can still have a null subtitle.
     */
    private fun buildTopInfo(
        detailsState: MtpDetailsScreenState,
    ): MtpDetailsViewState.TopInfo? {
        val fromDestination = detailsState.departurePoint?.city?.name?.nominative
        val toDestination = detailsState.arrivalPoint?.city?.name?.nominative
        val isDestinationsNotNull = fromDestination != null && toDestination != null
        return if (isDestinationsNotNull) {
            MtpDetailsViewState.TopInfo(
                locations = formatLocationText(fromDestination, toDestination),
                aboutRoute = formatAboutRoute(detailsState),
            )
        } else null
    }

    private fun formatLocationText(fromDestination: String, toDestination: String): TextUiModel {
        return TextResource(R.string.fdmd_destinations, fromDestination, toDestination)
    }

    private fun formatAboutRoute(state: MtpDetailsScreenState): TextUiModel? {
        // Shown only when both the total duration and the transfers count are known
        val (durationUi, transfersTextUi, footnoteInfoText) = listOf(
            state.totalDuration?.formatDuration(),
            state.betweenOffersTransfersCount?.let { PluralTextResource(R.plurals.fdmd_transfers, it, it) },
            TextResource(R.string.fdmd_local_time),
        )
            .takeIf { it.none { field -> field == null } }
            ?.filterNotNull()
            ?: return null

        // The parts are joined by the bullet separator in a fixed order: duration, then transfers,
        // then the local-time note.
        return CompositeText(
            texts = *arrayOf(durationUi, transfersTextUi, footnoteInfoText),
            separator = aboutRouteSeparator,
        )
    }

    /**
     * Puts the formatted duration before the on-the-way text, joined by a single space.
     */
    private fun Duration.formatDuration(): TextUiModel {
        return CompositeText(
            texts = *arrayOf(
                durationFormatter.format(this),
                TextResource(R.string.fdmd_on_the_way),
            ),
            separator = durationSeparator,
        )
    }

    private fun buildWarningInfo(isExpandedWarning: Boolean) = MtpDetailsViewState.WarningInfo(
        title = TextResource(R.string.fdmd_top_info_title),
        info = persistentListOf(
            TextResource(R.string.fdmd_top_info_pay_separately),
            TextResource(R.string.fdmd_top_info_recomend_tarrifs_with_refund),
            TextResource(R.string.fdmd_top_info_refund_separately),
        ),
        isExpanded = isExpandedWarning,
    )

    private fun checkOfferHasBought(
        offerSegments: List<MtpDetailsScreenState.OfferSegment>
    ): TextUiModel? {
        // The label appears only when exactly one offer is bought. With three segments and one
        // bought, it is shown. With none or two bought, it is null.
        val isNextTicketButtonTextVisible = offerSegments.count {
            it.offer.hasBought
        } == 1
        return if (isNextTicketButtonTextVisible) {
            TextResource(R.string.fdmd_buy_next_ticket_btn_text)
        } else {
            null
        }
    }
}
