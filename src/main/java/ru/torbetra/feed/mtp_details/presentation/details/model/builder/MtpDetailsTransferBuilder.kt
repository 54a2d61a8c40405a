/*
 * Converts a transfer's screen state into its view block: badges from the transfer labels, a
 * formatted overall duration, the expansion flag, and an optional "about transfer" section. That
 * section appears only when the transfer moves between two different points. It then names both
 * places and gives the travel time and distance between them, along with how to get there. Short
 * trips collapse into one fixed caption; otherwise the duration and distance are joined with a dot
 * separator.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder

import javax.inject.Inject
import org.threeten.bp.Duration
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportationMode
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsDurationFormatter
import ru.torbetra.feed.solution.foundation.domain.models.Distance
import ru.torbetra.feed.solution.foundation.extensions.collections.addIfNotNull
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.DistanceFormatter
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Suppress("MagicNumber")
internal class MtpDetailsTransferBuilder @Inject constructor(
    private val durationFormatter: MtpDetailsDurationFormatter,
    private val distanceFormatter: DistanceFormatter,
    private val transferBadgesBuilder: MtpDetailsTransferBadgesBuilder,
) {

    /**
     * labels and duration stay null when the state has none, so the view can leave them out.
     */
    fun build(transfer: MtpDetailsScreenState.Transfer): MtpDetailsViewState.Block.Transfer = MtpDetailsViewState.Block.Transfer(
        id = transfer.id,
        aboutTransferInfo = buildAboutTransferInfo(transfer),
        badges = transfer.transferLabels?.let(transferBadgesBuilder::build),
        duration = transfer.duration?.let(durationFormatter::format),
        isExpanded = transfer.isExpanded
    )

    private fun buildAboutTransferInfo(transfer: MtpDetailsScreenState.Transfer): MtpDetailsViewState.Block.Transfer.AboutTransferInfo? {
        val arrivalPoint = transfer.arrivalSegment.arrivalPoint
        val departurePoint = transfer.departureSegment.departurePoint

        // Points are compared by id. Equal ids mean the passenger stays in one place, such as
        // changing trains at the same station, so no about section is built.
        return if (arrivalPoint.id != departurePoint.id) {
            MtpDetailsViewState.Block.Transfer.AboutTransferInfo(
                from = PlainText(arrivalPoint.name.nominative),
                to = PlainText(departurePoint.name.nominative),
                durationDetailed = buildDurationDetailed(transfer),
            )
        } else {
            null
        }
    }

    /**
     * Returns null when there is neither travel time nor distance, because the formatted text is
     * then null. The transportation mode text is built only when some duration text exists.
     */
    private fun buildDurationDetailed(transfer: MtpDetailsScreenState.Transfer): MtpDetailsViewState.Block.Transfer.AboutTransferInfo.DurationDetailed? = formatDurationDetailed(
        duration = transfer.travelTime,
        distance = transfer.distance,
    )?.let { durationText ->
        MtpDetailsViewState.Block.Transfer.AboutTransferInfo.DurationDetailed(
            value = durationText,
            transportType = formatTransportationMode(transfer.transportationMode),
        )
    }

    private fun formatDurationDetailed(
        duration: Duration?,
        distance: Distance?,
    ): TextUiModel? {
        return when {
            // Example: a 7-minute travel time is under the 10-minute bound, so it shows the fixed
            // caption and drops any distance. A 25-minute trip, or a null duration with a
            // distance, goes to the else branch.
            duration != null && duration < durationBound -> {
                TextResource(R.string.fdmd_below_ten_minutes)
            }
            else -> {
                // Each part is added only when present. With both parts, the text joins the
                // duration text and the distance text with the dot separator; with one part, only
                // that part is shown. With neither, the list is empty and toNonEmptyListOrNull
                // yields null.
                buildList<TextUiModel> {
                    addIfNotNull(formatDuration(duration))
                    addIfNotNull(distance?.let(distanceFormatter::format))
                }.toNonEmptyListOrNull()?.let { texts ->
                    CompositeText(
                        texts = *texts.toTypedArray(),
                        separator = dotSeparator,
                    )
                }
            }
        }
    }

    /**
     * Puts the fdmd_from_distance resource before the formatted duration, joined by a space; a
     * null duration gives null.
     */
    private fun formatDuration(
        duration: Duration?,
    ): TextUiModel? = duration?.let {
        CompositeText(
            TextResource(R.string.fdmd_from_distance),
            durationFormatter.format(it),
            separator = spaceSeparator
        )
    }

    /**
     * A null mode maps to the any-transport caption. The when has no else branch, so each
     * TransportationMode value needs its own case.
     */
    private fun formatTransportationMode(
        transportationMode: TransportationMode?,
    ): TextUiModel = when (transportationMode) {
        null -> TextResource(R.string.fdmd_distanate_by_any_transport)
        TransportationMode.BY_CAR -> TextResource(R.string.fdmd_distanate_by_car)
        TransportationMode.ON_FOOT -> TextResource(R.string.fdmd_distanate_on_foot)
    }

}

/**
 * Shared separators: a dot between duration and distance, and a space between the prefix and the
 * duration.
 */
private val dotSeparator = PlainText(" • ")
private val spaceSeparator = PlainText(" ")

// Transfers shorter than this are shown as "below ten minutes"
private val durationBound = Duration.ofMinutes(10)
