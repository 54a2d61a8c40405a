/*
 * Turns a geo point into a calendar location in two passes over the product type. The first pass
 * picks the location id, the second picks the city name. For AVIA, TRAIN and BUS the id comes from
 * an All point or from the subtype matching that product. Any other type accepts only an All
 * point's commonGeoId. If no non-empty id is found, no location is built.
 */
package ru.torbetra.new_search.domain.mapper

import javax.inject.Inject
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.newcalendar.CalendarConfig

class NewSearchGeoPointMapperImpl @Inject constructor() : NewSearchGeoPointMapper {

    override fun mapToCalendarConfigLocation(
        geoPoint: NewSearchGeoPoint,
        type: NewSearchProductType
    ): CalendarConfig.Location? {
        // Example: TRAIN with a NewSearchGeoPoint.Avia reaches else -> null, so the method returns
        // null. An All point instead supplies its trainId for TRAIN.
        val locationId: String? = when (type) {
            NewSearchProductType.AVIA -> when (geoPoint) {
                is NewSearchGeoPoint.All -> geoPoint.aviaId?.value
                is NewSearchGeoPoint.Avia -> geoPoint.aviaId?.value
                else -> null
            }

            NewSearchProductType.TRAIN -> when (geoPoint) {
                is NewSearchGeoPoint.All -> geoPoint.trainId?.value
                is NewSearchGeoPoint.Train -> geoPoint.trainId?.value
                else -> null
            }

            NewSearchProductType.BUS -> when (geoPoint) {
                is NewSearchGeoPoint.All -> geoPoint.busId?.value
                is NewSearchGeoPoint.Bus -> geoPoint.busId?.value
                else -> null
            }

            else -> (geoPoint as? NewSearchGeoPoint.All)?.commonGeoId?.value
        }

        // Drops an empty id, so such a point is treated the same as one without an id.
        val nonEmptyId = locationId?.getNonEmptyOrNull()
        if (nonEmptyId != null) {
            // Apart from the id, city and geocode are optional. geocode is read only from an All
            // point's commonGeoId, so product-specific points always get a null geocode.
            return CalendarConfig.Location(
                id = nonEmptyId,
                name = when (type) {
                    NewSearchProductType.AVIA -> when (geoPoint) {
                        is NewSearchGeoPoint.All -> geoPoint.cityName
                        is NewSearchGeoPoint.Avia -> geoPoint.cityName
                        else -> null
                    }

                    // For TRAIN the city is a Train point's stationName or an All point's
                    // cityName.
                    NewSearchProductType.TRAIN -> when (geoPoint) {
                        is NewSearchGeoPoint.All -> geoPoint.cityName
                        is NewSearchGeoPoint.Train -> geoPoint.stationName
                        else -> null
                    }

                    NewSearchProductType.BUS -> when (geoPoint) {
                        is NewSearchGeoPoint.All -> geoPoint.cityName
                        is NewSearchGeoPoint.Bus -> geoPoint.cityName
                        else -> null
                    }

                    else -> (geoPoint as? NewSearchGeoPoint.All)?.cityName
                }?.getNonEmptyOrNull(),
                commonGeoId = (geoPoint as? NewSearchGeoPoint.All)?.commonGeoId?.value?.getNonEmpty()
            )
        } else {
            // Reached when the product has no matching id, or the id is null or empty.
            return null
        }
    }
}
