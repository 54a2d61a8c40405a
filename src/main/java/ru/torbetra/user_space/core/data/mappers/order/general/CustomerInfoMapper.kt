/*
 * Builds the domain CustomerInfo from an API customer, passing the full name through
 * FullNameMapper and copying email and phone unchanged.
 */
package ru.torbetra.user_space.core.data.mappers.order.general

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.avia.CustomerApiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.CustomerInfo

@Singleton
class CustomerInfoMapper @Inject constructor(
    private val fullNameMapper: FullNameMapper,
) {

    /**
     * Nothing is checked or trimmed; whatever values the API gives for email and phone reach
     * CustomerInfo as they are.
     */
    fun map(apiModel: CustomerApiModel): CustomerInfo {
        return CustomerInfo(
            fullName = fullNameMapper.map(apiModel.fullName),
            email = apiModel.email,
            phone = apiModel.phone,
        )
    }
}
