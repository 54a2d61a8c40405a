/*
 * Turns the transfer labels from a screen config into the view state for an info-badges sheet: a
 * fixed title plus one badge-with-description entry for each label. The public build call wraps a
 * private mapper. That mapper walks the label list in order and uses one exhaustive when to pick
 * the icon, text, style and description for each label. No state is kept between calls, so one
 * instance can serve any number of configs.
 */
package ru.torbetra.feed.mtp_details.presentation.info_badges.model.builder

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.domain.model.TransferInfoLabel
import ru.torbetra.feed.mtp_details.presentation.common.model.BadgeUiModel
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsTransferBadgesBuilder
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenConfig
import ru.torbetra.feed.mtp_details.presentation.info_badges.model.InfoBadgesScreenViewState
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

/**
 * Annotated with ScreenScope, so within one component of that scope Dagger provides a single
 * instance. Constructor injection through Inject lets the component create it without a module
 * method.
 */
@ScreenScope
class MtpDetailsTransferBadgesViewStateBuilder @Inject constructor(
    private val transferBadgesBuilder: MtpDetailsTransferBadgesBuilder
) {

    /**
     * The result holds the title resource first and the badge list second. Strings stay as
     * unresolved TextResource values and are looked up against a context later. The config's value
     * list is only read, never changed.
     */
    fun build(badges: MtpDetailsInfoBadgesScreenConfig.TransferBadges) = InfoBadgesScreenViewState(
        TextResource(R.string.fdmd_transfer_title),
        buildTransferBadges(badges.value)
    )

    /**
     * The output keeps the order and count of the input: a duplicate label gives two identical
     * entries, and an empty list gives an empty, non-null ImmutableList. For example,
     * [NIGHT_TRANSFER, TRANSFER_TO_BUS] gives a NEGATIVE moon entry followed by a NEUTRAL bus
     * entry. The list is filled inside apply and frozen by the trailing build call, so callers
     * never see a mutable list.
     */
    private fun buildTransferBadges(
        badges: ArrayList<TransferInfoLabel>
    ): ImmutableList<InfoBadgesScreenViewState.BadgeWithDescription> =
        immutableListBuilder<InfoBadgesScreenViewState.BadgeWithDescription>().apply {
        // The when below is an expression passed to add, so it must cover every TransferInfoLabel
        // constant. A new constant without a branch here stops compilation instead of being
        // silently dropped.
        badges.forEach { label ->
            add(
                when(label) {
                    // The three transfer-to-another-transport branches differ only in icon and
                    // text. They share one description resource, so editing that string changes
                    // all three badges.
                    TransferInfoLabel.TRANSFER_TO_AVIA -> {
                        InfoBadgesScreenViewState.BadgeWithDescription(
                            badge = BadgeUiModel(
                                leadingContent = BadgeUiModel.Content.IconUiModel(Icons.plane),
                                text = TextResource(R.string.fdmd_transfer_to_avia),
                                null,
                                style = BadgeUiModel.Style.NEUTRAL
                            ),
                            text = TextResource(
                                R.string.fdmd_transfer_to_another_transport_description
                            )
                        )
                    }

                    TransferInfoLabel.TRANSFER_TO_BUS -> {
                        InfoBadgesScreenViewState.BadgeWithDescription(
                            badge = BadgeUiModel(
                                leadingContent = BadgeUiModel.Content.IconUiModel(Icons.bus),
                                text = TextResource(R.string.fdmd_transfer_to_bus),
                                null,
                                style = BadgeUiModel.Style.NEUTRAL
                            ),
                            text = TextResource(
                                R.string.fdmd_transfer_to_another_transport_description
                            )
                        )
                    }

                    // Uses the same train icon as CHANGE_STATION below, so only the text tells
                    // these two badges apart.
                    TransferInfoLabel.TRANSFER_TO_TRAIN -> {
                        InfoBadgesScreenViewState.BadgeWithDescription(
                            badge = BadgeUiModel(
                                leadingContent = BadgeUiModel.Content.IconUiModel(Icons.train),
                                text = TextResource(R.string.fdmd_transfer_to_train),
                                null,
                                style = BadgeUiModel.Style.NEUTRAL
                            ),
                            text = TextResource(
                                R.string.fdmd_transfer_to_another_transport_description
                            )
                        )
                    }

                    // CHANGER_AIRPORT and CHANGE_STATION share the description resource about
                    // changing to another airport or station.
                    TransferInfoLabel.CHANGER_AIRPORT -> {
                        InfoBadgesScreenViewState.BadgeWithDescription(
                            badge = BadgeUiModel(
                                leadingContent = BadgeUiModel.Content.IconUiModel(Icons.geotag_arrow_right),
                                text = TextResource(R.string.fdmd_change_airport),
                                null,
                                style = BadgeUiModel.Style.NEUTRAL
                            ),
                            text = TextResource(
                                R.string.fdmd_transfer_another_airport_or_station_description
                            )
                        )
                    }

                    // Neutral style, like the other change badges. The train icon is reused here.
                    TransferInfoLabel.CHANGE_STATION -> {
                        InfoBadgesScreenViewState.BadgeWithDescription(
                            badge = BadgeUiModel(
                                leadingContent = BadgeUiModel.Content.IconUiModel(Icons.train),
                                text = TextResource(R.string.fdmd_change_railway_station),
                                null,
                                style = BadgeUiModel.Style.NEUTRAL
                            ),
                            text = TextResource(
                                R.string.fdmd_transfer_another_airport_or_station_description
                            )
                        )
                    }

                    // Both without-change branches use the same door icon and the same description
                    // resource, and differ only in their text.
                    TransferInfoLabel.WITHOUT_CHANGE_STATION -> {
                        InfoBadgesScreenViewState.BadgeWithDescription(
                            badge = BadgeUiModel(
                                leadingContent = BadgeUiModel.Content.IconUiModel(Icons.door_open_slash),
                                text = TextResource(R.string.fdmd_without_change_station),
                                null,
                                style = BadgeUiModel.Style.NEUTRAL
                            ),
                            text = TextResource(R.string.fdmd_without_change_info)
                        )
                    }

                    TransferInfoLabel.WITHOUT_CHANGE_AIRPORT -> {
                        InfoBadgesScreenViewState.BadgeWithDescription(
                            badge = BadgeUiModel(
                                leadingContent = BadgeUiModel.Content.IconUiModel(Icons.door_open_slash),
                                text = TextResource(R.string.fdmd_without_change_airport),
                                null,
                                style = BadgeUiModel.Style.NEUTRAL
                            ),
                            text = TextResource(R.string.fdmd_without_change_info)
                        )
                    }

                    // Has its own description resource, which no other label shares.
                    TransferInfoLabel.REPEATLY_REGISTRATION -> {
                        InfoBadgesScreenViewState.BadgeWithDescription(
                            badge = BadgeUiModel(
                                leadingContent = BadgeUiModel.Content.IconUiModel(Icons.suitcase_arrow_right),
                                text = TextResource(R.string.fdmd_repeatly_regitration),
                                null,
                                style = BadgeUiModel.Style.NEUTRAL
                            ),
                            text = TextResource(
                                R.string.fdmd_transfer_repeatly_registration_description
                            )
                        )
                    }

                    // LONG_TRANSFER and NIGHT_TRANSFER are the only labels shown with the NEGATIVE
                    // style; every other branch uses NEUTRAL.
                    TransferInfoLabel.LONG_TRANSFER -> {
                        InfoBadgesScreenViewState.BadgeWithDescription(
                            badge = BadgeUiModel(
                                leadingContent = BadgeUiModel.Content.IconUiModel(Icons.sandglass),
                                text = TextResource(R.string.fdmd_long_transfer),
                                null,
                                style = BadgeUiModel.Style.NEGATIVE
                            ),
                            text = TextResource(R.string.fdmd_transfer_long_description)
                        )
                    }

                    // Last branch of the exhaustive when. Its description resource is used by no
                    // other label.
                    TransferInfoLabel.NIGHT_TRANSFER -> {
                        InfoBadgesScreenViewState.BadgeWithDescription(
                            badge = BadgeUiModel(
                                leadingContent = BadgeUiModel.Content.IconUiModel(Icons.moon),
                                text = TextResource(R.string.fdmd_night_transfer),
                                null,
                                style = BadgeUiModel.Style.NEGATIVE
                            ),
                            text = TextResource(R.string.fdmd_transfer_night)
                        )
                    }
                }
            )
        }
    }.build()
}
