/*
 * A private singleton two-argument function taking a String key and a TransportOfferOption of any
 * type argument, ignoring both and returning Unit.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption

private object TransferCardPreviewCollapsed10 : (String, TransportOfferOption<*>) -> Unit {
    override fun invoke(key: String, option: TransportOfferOption<*>) = Unit
}
