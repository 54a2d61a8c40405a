/*
 * Copies the API fields into HotelsB2B one to one, renaming entityName to legalEntityName and
 * hasEdo to isEdoSupported, while inn and kpp pass through unchanged.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelsB2BApiModel
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelsB2B

@Singleton
class HotelsB2BMapper @Inject constructor() {

    fun map(apiModel: HotelsB2BApiModel): HotelsB2B =
        HotelsB2B(
            entityName = apiModel.entityName,
            inn = apiModel.inn,
            hasEdo = apiModel.hasEdo,
            kpp = apiModel.kpp,
        )

}
