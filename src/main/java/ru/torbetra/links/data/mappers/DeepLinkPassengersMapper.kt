/*
 * Copies passenger counts from parsed deep-link data into the domain model, passing null through
 * when no passenger data came.
 */
package ru.torbetra.links.data.mappers

import javax.inject.Inject
import ru.torbetra.links.data.models.DeepLinkPassengersParamsData
import ru.torbetra.links.domain.models.DeepLinkPassengers

class DeepLinkPassengersMapper @Inject constructor() {
    /**
     * Counts are copied one to one.
     */
    fun map(passengersData: DeepLinkPassengersParamsData?) = passengersData?.let {
        DeepLinkPassengers(
            adultPassengersCount = it.adultPassengersCount,
            childrenPassengersCount = it.childrenPassengersCount,
            infantPassengersCount = it.infantPassengersCount,
        )
    }
}
