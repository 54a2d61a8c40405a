/*
 * Picks the baggage click event name from the option state; the unchangeable check comes first, so
 * an unchangeable option reports an inactive click even when it is selected.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOptionWithBaggage

internal fun getName(offerOption: AviaOfferOptionWithBaggage): String = when {
    offerOption.isChangeable.not() -> "baggage_offer_button_inactive_click"
    offerOption.isSelected -> "offer_button_baggage_off_click"
    else -> "offer_button_baggage_on_click"
}
