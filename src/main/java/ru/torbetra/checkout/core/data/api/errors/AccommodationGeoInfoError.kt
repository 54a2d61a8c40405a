/*
 * Thrown when an accommodation's geoId has no entry in the response's geo references.
 */
package ru.torbetra.checkout.core.data.api.errors

import ru.torbetra.checkout.core.data.api.models.offer.accommodation.AccommodationApiModel
import ru.torbetra.checkout.core.data.api.response.Meta

internal class AccommodationGeoInfoError(
    accommodationApiModel: AccommodationApiModel,
    geoInfoReferences: Map<String, Meta.GeoInfo>,
) : IllegalStateException(
    "No geo info for accommodation ${accommodationApiModel.hash} with geoId ${accommodationApiModel.geoId} " +
        "among ${geoInfoReferences.keys}"
)
