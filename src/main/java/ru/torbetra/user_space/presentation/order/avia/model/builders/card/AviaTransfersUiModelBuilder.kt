/*
 * Builds the additional-info block of an avia route card. The title joins the in-transit label
 * with the formatted total flight duration. The details come in a fixed order: the count line from
 * the injected count builder, one line per transfer with its duration and locality, then an
 * optional airport-change note. Transfer infos and segment transfers are separate nullable inputs,
 * and each adds nothing when null.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.plus
import kotlinx.collections.immutable.toImmutableList

import org.threeten.bp.Duration

import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.general.formatters.DaysHoursMinutesDurationFormatter
import ru.torbetra.user_space.presentation.order.general.model.CardAdditionalInfoUiModel

/**
 * The duration formatter is shared by the title and every transfer line, so a change to it alters
 * both.
 */
@ScreenScope
class AviaTransfersUiModelBuilder @Inject constructor(
    private val daysHoursMinutesDurationFormatter: DaysHoursMinutesDurationFormatter,
    private val transfersCountBuilder: AviaTransfersCountInfoBuilder,
) {

    fun build(
        totalFlightDuration: Duration,
        transferInfos: NonEmptyList<AviaCard.Route.TransferInfo>?,
        transfers: List<AviaCard.Route.Segment.Transfer>?,
    ): CardAdditionalInfoUiModel {
        // details always holds at least the count line, because persistentListOf starts with it
        // and the two helpers only append. Example: two transfers, one of them changing airport,
        // give four lines: count, first transfer, second transfer, airport note.
        return CardAdditionalInfoUiModel(
            title = CompositeText(
                TextResource(
                    ru.torbetra.user_space.ui.R.string.ussn_avia_card_in_transit_title
                ),
                daysHoursMinutesDurationFormatter.format(duration = totalFlightDuration),
                separator = UserSpaceDefaultTextModels.whitespaceSeparator,
            ),
            content = persistentListOf(transfersCountBuilder.build(transferInfos)) +
                    buildTransfers(transferInfos) +
                    buildAirportChange(transfers)
        )
    }

    private fun buildTransfers(transfers: NonEmptyList<AviaCard.Route.TransferInfo>?): ImmutableList<TextUiModel> {
        // orEmpty turns a null list into no lines. mapTo fills a fresh builder and build()
        // finishes it. Each transfer yields its formatted duration, the transfer-in separator
        // resource, then its locality, keeping input order.
        return transfers.orEmpty()
            .mapTo(immutableListBuilder<TextUiModel>()) { transfer ->
                CompositeText(
                    daysHoursMinutesDurationFormatter.format(
                        duration = transfer.duration
                    ),
                    PlainText(text = transfer.locality),
                    separator = TextResource(
                        ru.torbetra.user_space.ui.R.string.ussn_avia_card_transfer_in_separator,
                    ),
                )
            }
            .build()
    }

    // Adds the airport change note when any transfer has the AIRPORT_CHANGE type.
    private fun buildAirportChange(transferList: List<AviaCard.Route.Segment.Transfer>?): ImmutableList<TextUiModel> {
        // Transfers with null types are dropped. If every transfer has null types, or the list
        // itself is null, the chain stops early. The note appears at most once, however many
        // transfers change airports.
        return transferList
            ?.mapNotNull { transfer -> transfer.types }
            ?.takeIf { it.isNotEmpty() }
            ?.flatten()
            ?.let { types ->
                if (AviaCard.Route.Segment.Transfer.Type.AIRPORT_CHANGE in types) {
                    TextResource(ru.torbetra.user_space.ui.R.string.ussn_avia_card_airport_change_text)
                } else {
                    // Returning null rather than an empty list makes the next ?.let skip, so
                    // orEmpty supplies the empty result.
                    null
                }
            }
            ?.let(::listOf)
            .orEmpty()
            .toImmutableList()
    }
}
