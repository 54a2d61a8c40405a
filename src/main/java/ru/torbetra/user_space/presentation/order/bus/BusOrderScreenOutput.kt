/*
 * Lists the events the bus order screen sends outward: going back, booking the same trip again,
 * starting a refund, or opening a link or deeplink.
 */
package ru.torbetra.user_space.presentation.order.bus

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.user_space.core.domain.model.order.bus.BusCardBookAgainParams

interface BusOrderScreenOutput {

    /**
     * Back carries no data, so a single shared object serves every emission.
     */
    data object Back : BusOrderScreenOutput

    @JvmInline
    value class OnBookAgainClick(
        val bookAgainParams: BusCardBookAgainParams,
    ) : BusOrderScreenOutput

    @JvmInline
    value class OnRefundClick(
        val refundLink: NonEmptyString,
    ) : BusOrderScreenOutput

    @JvmInline
    value class OpenUrl(
        val value: NonEmptyString,
    ) : BusOrderScreenOutput

    @JvmInline
    value class OpenDeeplink(
        val value: NonEmptyString,
    ) : BusOrderScreenOutput
}
