/*
 * Holds top-up push screen content: a title, at least one instruction, an optional notice block,
 * phone details and status text.
 */
package ru.torbetra.wallet.core.domain.model.screen

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class WalletTopUpPushScreenContent(
    val title: NonEmptyString,
    val instructions: NonEmptyList<NonEmptyString>,
    val infoBlock: WalletInfoBlock?,
    val phoneInfo: PhoneInfo,
    val statusInfo: StatusInfo
) {

    /**
     * Pairs a label with the user's phone number.
     */
    data class PhoneInfo(
        val title: NonEmptyString,
        val userPhoneNumber: NonEmptyString
    )

    data class StatusInfo(
        val title: NonEmptyString,
        val description: NonEmptyString
    )
}
