/*
 * Converts a response service class into a domain ServiceClass, resolving its listed service keys
 * against the dictionary's services map.
 */
package ru.torbetra.train.seats.data.mappers

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.data.response.ServiceApiModel
import ru.torbetra.train.seats.data.response.ServiceClassApiModel
import ru.torbetra.train.seats.domain.models.ServiceClass

@ScreenScope
class ServiceClassMapper @Inject constructor(
    private val serviceMapper: ServiceMapper,
) {

    /**
     * Keys listed in apiModel.services but absent from the map are silently dropped, and the
     * mapped services are collected into a set.
     */
    fun map(apiModel: ServiceClassApiModel, services: Map<String, ServiceApiModel>): ServiceClass =
        ServiceClass(
            id = apiModel.hash,
            name = apiModel.name,
            description = apiModel.description,
            services = serviceMapper.map(services.filter { (key, _) -> apiModel.services.contains(key) }.values).toSet(),
        )
}
