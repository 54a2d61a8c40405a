/*
 * Builds a domain ServicePackage from an API package by resolving each service class name it lists
 * against the dictionary of service classes. Each class that is found goes to ServiceClassMapper
 * together with the services map. The public map only forwards to the private mapServicePackage.
 */
package ru.torbetra.train.seats.data.mappers

import javax.inject.Inject
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.data.response.ServiceApiModel
import ru.torbetra.train.seats.data.response.ServiceClassApiModel
import ru.torbetra.train.seats.data.response.ServicePackageApiModel
import ru.torbetra.train.seats.domain.models.ServicePackage

@ScreenScope
class ServicePackageMapper @Inject constructor(
    private val serviceClassMapper: ServiceClassMapper
) {
    /**
     * Lookup scans serviceClasses.values by the name field, not by map key, so if two entries
     * share a name the first one found is used.
     */
    private fun mapServicePackage(
        apiModel: ServicePackageApiModel,
        serviceClasses: Map<String, ServiceClassApiModel>,
        services: Map<String, ServiceApiModel>
    ): ServicePackage {
        // Keeps the package's own order of service class names; unknown names are skipped
        val modelsToMap = apiModel.serviceClasses
            .mapNotNull { name -> serviceClasses.values.find { it.name == name } }
            .map { serviceClassMapper.map(it, services) }
        // The hash is derived only from the name, so two packages with the same name get the same
        // hash.
        return ServicePackage(
            id = apiModel.name.hashCode(),
            name = apiModel.name.getNonEmpty(),
            serviceClasses = modelsToMap.toNonEmptyList()
        )
    }

    @Throws(IllegalArgumentException::class)
    fun map(
        apiModel: ServicePackageApiModel,
        serviceClasses: Map<String, ServiceClassApiModel>,
        services: Map<String, ServiceApiModel>
    ): ServicePackage = mapServicePackage(apiModel, serviceClasses, services)

}
