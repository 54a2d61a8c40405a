/*
 * Turns one transfer between two segments into the labels shown for it. The departing segment's
 * type picks a helper that compares it with the arriving segment. Same-type transfers compare
 * point ids, and mode changes get a "transfer to" label. Night and long labels are appended after
 * these, and an empty result becomes null.
 */
package ru.torbetra.feed.mtp_details.domain.model.builder

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpTransferInfo
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.mtp_details.domain.model.TransferInfoLabel
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

class MtpDetailsTransferInfoLabelBuilder @Inject constructor() {

    /**
     * Segment-specific labels always come before NIGHT_TRANSFER and LONG_TRANSFER. Example: train
     * to train at the same station at night gives [WITHOUT_CHANGE_STATION, NIGHT_TRANSFER], while
     * a short daytime bus-to-bus change of stops gives null.
     */
    fun build(transferInfo: MtpTransferInfo): NonEmptyList<TransferInfoLabel>? {
        return buildList {
            addAll(
                transferInfo.run {
                    // The arriving segment is passed as the "from" argument and the departing one
                    // as the "to" argument. orEmpty covers the null that buildToBus can return.
                    when (val departure = departureSegment) {
                        is Segment.Avia -> buildToAvia(arrivalSegment, departure)
                        is Segment.Bus -> buildToBus(arrivalSegment, departure)
                        is Segment.Train -> buildToTrain(arrivalSegment, departure)
                    }
                }.orEmpty()
            )
            addAll(buildCommonBadges(transferInfo))
        }.toNonEmptyListOrNull()
    }

    /**
     * Always yields exactly one label, so a transfer onto a train is never unlabelled.
     */
    private fun buildToTrain(
        fromSegment: Segment<*, *, *, *, *>,
        toSegment: Segment.Train,
    ): List<TransferInfoLabel> {
        return mutableListOf<TransferInfoLabel>().apply {
            if (fromSegment is Segment.Train) {
                // Stations are matched only by point id: the arriving train's arrival point
                // against the next train's departure point.
                if (fromSegment.arrivalPoint.id != toSegment.departurePoint.id) {
                    add(TransferInfoLabel.CHANGE_STATION)
                } else {
                    add(TransferInfoLabel.WITHOUT_CHANGE_STATION)
                }
            } else {
                add(TransferInfoLabel.TRANSFER_TO_TRAIN)
            }
        }
    }

    // A bus-to-bus transfer between different stops gets no label.
    private fun buildToBus(
        fromSegment: Segment<*, *, *, *, *>,
        toSegment: Segment.Bus,
    ): List<TransferInfoLabel>? {
        return if (fromSegment is Segment.Bus) {
            if (fromSegment.arrivalPoint.id == toSegment.departurePoint.id) {
                listOf(TransferInfoLabel.WITHOUT_CHANGE_STATION)
            } else {
                null
            }
        } else {
            listOf(TransferInfoLabel.TRANSFER_TO_BUS)
        }
    }

    /**
     * For flight to flight, it yields two labels: the airport label, followed by
     * REPEATLY_REGISTRATION, whether or not the airport changes. Any other mode yields only
     * TRANSFER_TO_AVIA.
     */
    private fun buildToAvia(arrivalSegment: Segment<*, *, *, *, *>, departureSegment: Segment.Avia): List<TransferInfoLabel> {
        return mutableListOf<TransferInfoLabel>().apply {
            if (arrivalSegment is Segment.Avia) {
                if (arrivalSegment.arrivalPoint.id != departureSegment.departurePoint.id) {
                    add(TransferInfoLabel.CHANGER_AIRPORT)
                } else {
                    add(TransferInfoLabel.WITHOUT_CHANGE_AIRPORT)
                }
                add(TransferInfoLabel.REPEATLY_REGISTRATION)
            } else {
                add(TransferInfoLabel.TRANSFER_TO_AVIA)
            }
        }
    }

    /**
     * The two checks are independent, so a transfer can get both labels, one, or none.
     */
    private fun buildCommonBadges(info: MtpTransferInfo): List<TransferInfoLabel> {
        return mutableListOf<TransferInfoLabel>().apply {
            if (info.isAtNight) {
                add(TransferInfoLabel.NIGHT_TRANSFER)
            }
            if (info.isLong) {
                add(TransferInfoLabel.LONG_TRANSFER)
            }
        }
    }
}
