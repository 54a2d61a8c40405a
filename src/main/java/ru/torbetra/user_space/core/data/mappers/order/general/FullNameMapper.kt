/*
 * Copies first, last and middle name from the API model into the domain FullName, field for field,
 * with no trimming or checks; CustomerInfoMapper calls it for customer names.
 */
package ru.torbetra.user_space.core.data.mappers.order.general

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.general.FullNameApiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.FullName

@Singleton
class FullNameMapper @Inject constructor() {

    fun map(apiModel: FullNameApiModel): FullName {
        return FullName(
            firstName = apiModel.firstName,
            lastName = apiModel.lastName,
            middleName = apiModel.middleName,
        )
    }
}
