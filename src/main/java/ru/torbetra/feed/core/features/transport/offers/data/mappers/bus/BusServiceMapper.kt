/*
 * Turns bus service codes from the API into domain services with a localized display name and a
 * type. Names come from Android string resources through the injected ResourceManager, so the text
 * follows the app's current locale. Any code not matched exactly, including a code in another
 * letter case, maps to null, which lets callers drop unsupported services.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.bus

import javax.inject.Inject

import ru.torbetra.feed.core.R
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.foundation.solution.manager.ResourceManager

/**
 * Each call looks up its string resource again, so a mapper built once still returns names in the
 * current locale.
 */
internal class BusServiceMapper @Inject constructor(private val resourceManager: ResourceManager) {

    /**
     * Convert service name to domain model [SegmentConditions.Bus.Service].
     * Return null if service name is not allowed
     */
    fun map(serviceApiModel: String): SegmentConditions.Bus.Service? = when (serviceApiModel) {
        "sunProtection" -> SegmentConditions.Bus.Service(
            resourceManager.getString(R.string.fdcs_bus_service_sun_protection),
            SegmentConditions.Bus.Service.Type.SUN_PROTECTION,
        )
        "wc" -> SegmentConditions.Bus.Service(
            resourceManager.getString(R.string.fdcs_bus_service_wc),
            SegmentConditions.Bus.Service.Type.WC,
        )
        "wiFi" -> SegmentConditions.Bus.Service(
            resourceManager.getString(R.string.fdcs_bus_service_wifi),
            SegmentConditions.Bus.Service.Type.WIFI,
        )
        "cleaning" -> SegmentConditions.Bus.Service(
            resourceManager.getString(R.string.fdcs_bus_service_cleaning),
            SegmentConditions.Bus.Service.Type.CLEANING,
        )
        "electricity" -> SegmentConditions.Bus.Service(
            resourceManager.getString(R.string.fdcs_bus_service_elictricity),
            SegmentConditions.Bus.Service.Type.ELECTRICITY,
        )
        "conditioner" -> SegmentConditions.Bus.Service(
            resourceManager.getString(R.string.fdcs_bus_service_conditioner),
            SegmentConditions.Bus.Service.Type.CONDITIONER,
        )
        else -> null
    }
}
