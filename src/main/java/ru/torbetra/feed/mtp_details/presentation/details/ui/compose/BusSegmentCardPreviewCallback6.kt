/*
 * Holds a private lambda that accepts any TransportOfferOption and discards it.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption

private val BusSegmentCardPreviewCallback6: (TransportOfferOption<*>) -> Unit = {}
