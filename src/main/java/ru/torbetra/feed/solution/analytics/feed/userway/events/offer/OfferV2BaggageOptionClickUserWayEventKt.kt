/*
 * Picks the baggage event name from option state. isChangeable is checked first, so a locked
 * option always gives the inactive name. Otherwise a selected option reports switching baggage
 * off, and an unselected one switching it on.
 */
@file:JvmName("OfferV2BaggageOptionClickUserWayEventKt")

package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOptionWithBaggage

internal fun AviaOfferOptionWithBaggage.getName(): String = when {
    !isChangeable -> "baggage_offer_button_inactive_click"
    isSelected -> "offer_button_baggage_off_click"
    else -> "offer_button_baggage_on_click"
}
