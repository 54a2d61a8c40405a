/*
 * Prepares a list of services for display. It drops unsupported types and overlapping shower
 * entries, then sorts what remains by Service's natural ordering.
 */
package ru.torbetra.train.seats.presentation.common.builder

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.domain.models.Service

@ScreenScope
internal class ServicesListMapper @Inject constructor() {

    fun sort(services: List<Service>): List<Service> {
        return services
            .filterSupportedServices()
            .sorted()
    }

    private fun List<Service>.filterSupportedServices(): List<Service> {
        // Unsupported types are removed first, so the shower checks below see only supported
        // entries.
        var filteredServices = filterNot { unsupportedServices.contains(it.type) }
        val types = filteredServices.map { it.type }
        // Keeps only the most specific shower. With in-compartment, train and hygienic showers all
        // present, only the in-compartment one stays; with only hygienic and train showers, only
        // the hygienic one stays.
        if (types.contains(Service.Type.SHOWER_IN_COMPARTMENT)) {
            filteredServices = filteredServices.filterNot {
                it.type == Service.Type.SHOWER_IN_TRAIN || it.type == Service.Type.HYGENIC_SHOWER
            }
        } else if (types.contains(Service.Type.HYGENIC_SHOWER)) {
            filteredServices = filteredServices.filterNot {
                it.type == Service.Type.SHOWER_IN_TRAIN
            }
        }
        return filteredServices
    }

    private val unsupportedServices = listOf(
        Service.Type.MEAL_ADDITIONAL,
        Service.Type.MEAL_SELECTION,
        Service.Type.TRAVEL_SET,
        Service.Type.IMPROVED_SERVICES,
        Service.Type.BEDDING,
        Service.Type.SOCKET_USB
    )

}
