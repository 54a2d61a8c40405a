/*
 * Converts API service records into domain Service values, keeping only those whose name matches a
 * known type code and turning the HTML non-breaking-space entity in each label into the Unicode
 * character. map sends every record through mapService, which resolves the type with mapType first
 * and builds a Service only when that succeeds. Records with unknown names therefore become null
 * and are dropped by mapNotNull. The mapper keeps no state between calls.
 */
package ru.torbetra.train.seats.data.mappers

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.data.response.ServiceApiModel
import ru.torbetra.train.seats.domain.models.Service

@ScreenScope
class ServiceMapper @Inject constructor(
) {

    /**
     * The result keeps the input order minus the dropped records, so an empty input or one with
     * only unknown names gives an empty collection.
     */
    fun map(serviceApiModels: Collection<ServiceApiModel>): Collection<Service> =
        serviceApiModels.mapNotNull { mapService(it) }

    /**
     * Every occurrence of the entity is replaced, so a label "220&nbsp;V" becomes "220", a U+00A0
     * character, then "V".
     */
    private fun mapService(serviceApiModel: ServiceApiModel): Service? =
        mapType(serviceApiModel.name)?.let {
            Service(
                it,
                serviceApiModel.label.replace(HTML_NBSP, UNICODE_NBSP)
            )
        }

    private fun mapType(name: String): Service.Type? {
        // Matching is exact and case-sensitive, so "wifi" or "WIFI " returns null and that service
        // is dropped; each code must be spelled here exactly as the API sends it.
        return when (name) {
            "AIR_CONDITIONING" -> Service.Type.AIR_CONDITIONING
            "BEDDING" -> Service.Type.BEDDING
            "LUGGAGE_COMPARTMENT" -> Service.Type.LUGGAGE_COMPARTMENT
            "BUFFET" -> Service.Type.BUFFET
            "FOR_PEOPLE_WITH_CHILDREN" -> Service.Type.FOR_PEOPLE_WITH_CHILDREN
            "HYGENIC_KIT" -> Service.Type.HYGENIC_KIT
            "HYGENIC_SHOWER" -> Service.Type.HYGENIC_SHOWER
            "BIO_TOILET" -> Service.Type.BIO_TOILET
            "WASHBASIN" -> Service.Type.WASHBASIN
            "MEAL" -> Service.Type.MEAL
            "MEAL_ADDITIONAL" -> Service.Type.MEAL_ADDITIONAL
            "MEAL_SELECTION" -> Service.Type.MEAL_SELECTION
            "MEDIA_ENTERTAINMENT" -> Service.Type.MEDIA_ENTERTAINMENT
            "FOR_DISABLED_PEOPLE" -> Service.Type.FOR_DISABLED_PEOPLE
            "HOT_DRINKS" -> Service.Type.HOT_DRINKS
            "IMPROVED_SERVICES" -> Service.Type.IMPROVED_SERVICES
            "TV" -> Service.Type.TV
            "PLAID" -> Service.Type.PLAID
            "PRESS" -> Service.Type.PRESS
            "SAFE" -> Service.Type.SAFE
            "SHOWER_IN_TRAIN" -> Service.Type.SHOWER_IN_TRAIN
            "SHOWER_IN_COMPARTMENT" -> Service.Type.SHOWER_IN_COMPARTMENT
            "TRANSFER" -> Service.Type.TRANSFER
            "SLIPPERS" -> Service.Type.SLIPPERS
            "SOCKET_220V" -> Service.Type.SOCKET_220V
            "SOCKET_USB" -> Service.Type.SOCKET_USB
            "TRAVEL_SET" -> Service.Type.TRAVEL_SET
            "WITH_PETS" -> Service.Type.WITH_PETS
            "WAITING_ROOM" -> Service.Type.WAITING_ROOM
            "WIFI" -> Service.Type.WIFI
            else -> null
        }
    }

    private companion object {
        const val HTML_NBSP = "&nbsp;"
        const val UNICODE_NBSP = "\u00A0"
    }
}
