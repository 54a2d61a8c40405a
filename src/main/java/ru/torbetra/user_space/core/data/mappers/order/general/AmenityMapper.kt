/*
 * Copies an amenity's code and localized name from the API model into the domain Amenity, one
 * field to one, with no checks.
 */
package ru.torbetra.user_space.core.data.mappers.order.general

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.general.AmenityApiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Amenity

@Singleton
class AmenityMapper @Inject constructor() {

    fun map(apiModel: AmenityApiModel): Amenity =
        Amenity(apiModel.code, apiModel.nameLocalized)
}
