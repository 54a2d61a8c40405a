/*
 * Singleton no-op callback for a (TransportOfferOption<*>) -> Unit parameter; it ignores the
 * option passed in.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption

internal object TrainSegmentCardPreviewCallback6 : Function1<TransportOfferOption<*>, Unit> {
    override fun invoke(option: TransportOfferOption<*>) {
    }
}
