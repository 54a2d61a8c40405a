/*
 * Converts customer records between the cache model and the validated domain model. Reading
 * re-runs the phone and email create factories, so a stored record whose contact data no longer
 * passes validation is dropped rather than restored. Writing only unwraps each value.
 */
package ru.torbetra.checkout.core.data.mappers.cache

import javax.inject.Inject

import ru.torbetra.checkout.core.data.cache.models.CustomerCacheModel
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedFullName
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedContactInfo
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedEmail
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedPhone

internal class CustomerCacheMapperImpl @Inject constructor() : CustomerCacheMapper {
    override fun mapCacheToDomain(cacheModel: CustomerCacheModel): ValidatedCustomer? {
        // If either the phone or the email check fails, the whole customer becomes null. The name
        // is taken as stored, without checks.
        val phone = ValidatedPhone.create(cacheModel.phone) ?: return null
        val email = ValidatedEmail.create(cacheModel.email) ?: return null
        return ValidatedCustomer(
            hash = cacheModel.hash?.let { ValidatedCustomer.Hash(it) },
            fullName = ValidatedFullName(cacheModel.lastName, cacheModel.firstName, middleName = null),
            contactInfo = ValidatedContactInfo(phone, email),
        )
    }

    /**
     * Writing never fails, because a validated customer already holds checked values.
     */
    override fun mapValidatedToCache(validatedModel: ValidatedCustomer): CustomerCacheModel =
        CustomerCacheModel(
            hash = validatedModel.hash?.value,
            lastName = validatedModel.fullName.lastName,
            firstName = validatedModel.fullName.firstName,
            phone = validatedModel.contactInfo.phone.value,
            email = validatedModel.contactInfo.email.value,
        )
}
