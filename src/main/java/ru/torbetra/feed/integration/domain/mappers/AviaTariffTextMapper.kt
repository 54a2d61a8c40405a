/*
 * Contract for turning an avia offer variant into fare condition texts.
 */
package ru.torbetra.feed.integration.domain.mappers

import ru.torbetra.avia.core.logic.api.model.SegmentConditionsText
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant

internal interface AviaTariffTextMapper {
    fun map(variant: AviaOfferVariant): SegmentConditionsText
}
