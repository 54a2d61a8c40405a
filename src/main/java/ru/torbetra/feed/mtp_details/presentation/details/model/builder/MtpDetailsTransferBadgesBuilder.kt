/*
 * Maps each transfer info label to a badge with an icon, a caption and a style, keeping the input
 * order in an immutable list. Every badge carries the same info-circle secondary icon, so labels
 * differ only in icon, text and style. The input is a NonEmptyList and each label yields exactly
 * one badge, so the result is never empty and matches the input in size.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.domain.model.TransferInfoLabel
import ru.torbetra.feed.mtp_details.presentation.common.model.BadgeUiModel
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.kite.icons.Icons

class MtpDetailsTransferBadgesBuilder @Inject constructor() {

    /**
     * Duplicate labels are not collapsed: two identical labels produce two identical badges.
     */
    fun build(
        transferInfoLabels: NonEmptyList<TransferInfoLabel>,
    ): ImmutableList<BadgeUiModel> = immutableListBuilder<BadgeUiModel>().apply {
        transferInfoLabels.forEach { transferInfo ->
            add(
                when (transferInfo) {
                    // The mode-change badges (to avia, bus and train) use the icon of the target
                    // transport and the NEUTRAL style.
                    TransferInfoLabel.TRANSFER_TO_AVIA -> BadgeUiModel(
                        leadingContent = BadgeUiModel.Content.IconUiModel(Icons.plane),
                        text = TextResource(R.string.fdmd_transfer_to_avia),
                        trailingIcon = Icons.info_circle,
                        style = BadgeUiModel.Style.NEUTRAL,
                    )

                    // Airport change and repeated registration are informational badges, each with
                    // its own arrow icon and NEUTRAL style.
                    TransferInfoLabel.CHANGER_AIRPORT -> BadgeUiModel(
                        leadingContent = BadgeUiModel.Content.IconUiModel(Icons.geotag_arrow_right),
                        text = TextResource(R.string.fdmd_change_airport),
                        trailingIcon = Icons.info_circle,
                        style = BadgeUiModel.Style.NEUTRAL,
                    )

                    TransferInfoLabel.REPEATLY_REGISTRATION -> BadgeUiModel(
                        leadingContent = BadgeUiModel.Content.IconUiModel(Icons.suitcase_arrow_right),
                        text = TextResource(R.string.fdmd_repeatly_regitration),
                        trailingIcon = Icons.info_circle,
                        style = BadgeUiModel.Style.NEUTRAL,
                    )

                    TransferInfoLabel.TRANSFER_TO_BUS -> BadgeUiModel(
                        leadingContent = BadgeUiModel.Content.IconUiModel(Icons.bus),
                        text = TextResource(R.string.fdmd_transfer_to_bus),
                        trailingIcon = Icons.info_circle,
                        style = BadgeUiModel.Style.NEUTRAL,
                    )

                    TransferInfoLabel.TRANSFER_TO_TRAIN -> BadgeUiModel(
                        leadingContent = BadgeUiModel.Content.IconUiModel(Icons.train),
                        text = TextResource(R.string.fdmd_transfer_to_train),
                        trailingIcon = Icons.info_circle,
                        style = BadgeUiModel.Style.NEUTRAL,
                    )

                    // Station change reuses the train icon, the same as TRANSFER_TO_TRAIN, so only
                    // the caption tells the two badges apart.
                    TransferInfoLabel.CHANGE_STATION -> BadgeUiModel(
                        leadingContent = BadgeUiModel.Content.IconUiModel(Icons.train),
                        text = TextResource(R.string.fdmd_change_railway_station),
                        trailingIcon = Icons.info_circle,
                        style = BadgeUiModel.Style.NEUTRAL,
                    )

                    // The station and airport "without change" badges share the door icon and
                    // differ only in caption.
                    TransferInfoLabel.WITHOUT_CHANGE_STATION -> BadgeUiModel(
                        leadingContent = BadgeUiModel.Content.IconUiModel(Icons.door_open_slash),
                        text = TextResource(R.string.fdmd_without_change_station),
                        trailingIcon = Icons.info_circle,
                        style = BadgeUiModel.Style.NEUTRAL,
                    )

                    // Only the long and night transfer badges use the NEGATIVE style; all others
                    // are NEUTRAL.
                    TransferInfoLabel.LONG_TRANSFER -> BadgeUiModel(
                        leadingContent = BadgeUiModel.Content.IconUiModel(Icons.sandglass),
                        text = TextResource(R.string.fdmd_long_transfer),
                        trailingIcon = Icons.info_circle,
                        style = BadgeUiModel.Style.NEGATIVE,
                    )

                    TransferInfoLabel.NIGHT_TRANSFER -> BadgeUiModel(
                        leadingContent = BadgeUiModel.Content.IconUiModel(Icons.moon),
                        text = TextResource(R.string.fdmd_night_transfer),
                        trailingIcon = Icons.info_circle,
                        style = BadgeUiModel.Style.NEGATIVE,
                    )

                    TransferInfoLabel.WITHOUT_CHANGE_AIRPORT -> BadgeUiModel(
                        leadingContent = BadgeUiModel.Content.IconUiModel(Icons.door_open_slash),
                        text = TextResource(R.string.fdmd_without_change_airport),
                        trailingIcon = Icons.info_circle,
                        style = BadgeUiModel.Style.NEUTRAL,
                    )
                }
            )
        }
    }.build()

}
