/*
 * Converts a customer in both directions between ValidatedCustomer and CustomerApiModel. The full
 * name goes through FullNameMapper and the contact details through ContactInfoMapper. The hash is
 * the only optional field.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.base.CustomerApiModel
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer

class CustomerMapper @Inject constructor(
    private val fullNameMapper: FullNameMapper,
    private val contactInfoMapper: ContactInfoMapper
) {

    fun map(domainModel: ValidatedCustomer): CustomerApiModel {
        return CustomerApiModel(
            hash = domainModel.hash?.value,
            fullName = fullNameMapper.map(domainModel.fullName),
            contactInfo = contactInfoMapper.map(domainModel.contactInfo)
        )
    }

    /**
     * Fails with ContactInfoMapper's error when the API customer lacks a phone or email. A null
     * hash stays null, and a present one is wrapped in ValidatedCustomer.Hash.
     */
    fun map(customer: CustomerApiModel): ValidatedCustomer {
        return ValidatedCustomer(
            hash = customer.hash?.let(ValidatedCustomer::Hash),
            fullName = fullNameMapper.map(customer.fullName),
            contactInfo = contactInfoMapper.map(customer.contactInfo)
        )
    }
}
