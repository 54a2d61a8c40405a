/*
 * Builds the customer body from a validated customer. Name and contacts go through their own
 * mappers, the hash is sent only if present, isProfileUpdate is always null, and the time zone
 * comes from the device.
 */
package ru.torbetra.checkout.core.data.mappers.request

import javax.inject.Inject
import org.threeten.bp.ZoneId
import ru.torbetra.checkout.core.data.api.request.CustomerRequestBody
import ru.torbetra.checkout.core.data.mappers.api.ContactInfoMapper
import ru.torbetra.checkout.core.data.mappers.api.FullNameMapper
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer

class CustomerRequestMapperImpl @Inject constructor(
    private val fullNameMapper: FullNameMapper,
    private val contactInfoMapper: ContactInfoMapper
) : CustomerRequestMapper {

    override fun createCustomerRequestBody(customer: ValidatedCustomer): CustomerRequestBody {
        return CustomerRequestBody(
            hash = customer.hash?.value,
            fullName = fullNameMapper.map(customer.fullName),
            contactInfo = contactInfoMapper.map(customer.contactInfo),
            isProfileUpdate = null,
            timeZone = ZoneId.systemDefault().id
        )
    }
}
