/*
 * A fixed set of transfer labels, where the declaration order sets each constant's ordinal.
 */
package ru.torbetra.feed.mtp_details.domain.model

enum class TransferInfoLabel {
    TRANSFER_TO_AVIA,
    TRANSFER_TO_BUS,
    TRANSFER_TO_TRAIN,
    CHANGER_AIRPORT,
    CHANGE_STATION,
    WITHOUT_CHANGE_STATION,
    WITHOUT_CHANGE_AIRPORT,
    REPEATLY_REGISTRATION,
    LONG_TRANSFER,
    NIGHT_TRANSFER,
}
