/*
 * Builds the additional-info block of a bus order card: a title that joins an in-transit label and
 * the formatted total route duration, plus an optional description. The description starts with a
 * transfer count line and then has one line per transfer. build assembles the model, hands
 * counting to BusTransfersCountInfoBuilder and the per-transfer lines to buildTransfers, and both
 * paths use the same duration formatter.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.threeten.bp.Duration
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusCard
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.general.formatters.DaysHoursMinutesDurationFormatter
import ru.torbetra.user_space.presentation.order.general.model.CardAdditionalInfoUiModel
import ru.torbetra.user_space.ui.R
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@ScreenScope
class BusTransfersUiModelBuilder @Inject constructor(
    private val daysHoursMinutesDurationFormatter: DaysHoursMinutesDurationFormatter,
    private val transfersCountBuilder: BusTransfersCountInfoBuilder
) {

    /**
     * When transfers is null the description is null, so only the title is shown; otherwise the
     * count line always comes first, followed by the transfer lines in input order.
     */
    fun build(
        totalRouteDuration: Duration,
        transfers: NonEmptyList<BusCard.RouteAndTransfersInfo.TransferInfo>?,
    ) = CardAdditionalInfoUiModel(
        title = CompositeText(
            TextResource(id = R.string.ussn_avia_card_in_transit_title),
            daysHoursMinutesDurationFormatter.format(totalRouteDuration),
            separator = UserSpaceDefaultTextModels.whitespaceSeparator
        ),
        content = transfers?.let {
            (persistentListOf(transfersCountBuilder.build(it)) + buildTransfers(it)) as ImmutableList<TextUiModel>
        }
    )

    private fun buildTransfers(
        transfers: NonEmptyList<BusCard.RouteAndTransfersInfo.TransferInfo>?
    ): List<TextUiModel> {
        // Each transfer becomes one CompositeText; for example, a transfer with a duration yields
        // the formatted duration, a non-breaking space, the separator resource and the locality,
        // in that order.
        return (transfers ?: emptyList()).map { info ->
            CompositeText(
                *buildList {
                    // Without a duration the line starts directly at the separator, with no
                    // leading space.
                    info.duration?.let {
                        add(daysHoursMinutesDurationFormatter.format(it))
                        add(UserSpaceDefaultTextModels.nonBreakingSpace)
                    }
                    add(TextResource(R.string.ussn_bus_card_transfer_in_separator))
                    add(PlainText(info.locality))
                }.toTypedArray()
            )
        }
    }
}
