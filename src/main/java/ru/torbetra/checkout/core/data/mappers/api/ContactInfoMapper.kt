/*
 * Converts contact details in both directions between the validated domain model and the API
 * model. Toward the API, the validated phone and email values are copied out. From the API, both
 * fields are required and go through the create factories of ValidatedPhone and ValidatedEmail.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.base.ContactInfoApiModel
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedContactInfo
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedEmail
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedPhone

class ContactInfoMapper @Inject constructor() {

    fun map(contactInfo: ValidatedContactInfo): ContactInfoApiModel {
        return ContactInfoApiModel(phone = contactInfo.phone.value, email = contactInfo.email.value)
    }

    /**
     * Throws IllegalStateException through error() when phone or email is null, or when its create
     * factory yields null. There is no partial ValidatedContactInfo.
     */
    fun map(contactInfo: ContactInfoApiModel): ValidatedContactInfo {
        val phone =
            contactInfo.phone
                ?.let(ValidatedPhone::create)
                ?: error("ValidatedContactInfo без phone невозможен")
        val email =
            contactInfo.email
                ?.let(ValidatedEmail::create)
                ?: error("ValidatedContactInfo без email не возможен")

        return ValidatedContactInfo(phone = phone, email = email)
    }
}
