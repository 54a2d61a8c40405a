package ru.torbetra.tutu_id_ui.domain.validator

import javax.inject.Inject
import ru.torbetra.tutu_id_ui.domain.model.ContactValidationResult

internal class ContactValidatorImpl @Inject constructor(
    private val emailValidator: EmailValidator,
    private val phoneValidator: PhoneValidator,
) : ContactValidator {

    /** A contact with '@' or a letter in it is taken for an email, any other for a phone. */
    override fun validate(contact: String): ContactValidationResult =
        if (contact.any { it == '@' || it.isLetter() }) {
            ContactValidationResult(ContactValidationResult.Type.EMAIL, emailValidator.validate(contact))
        } else {
            ContactValidationResult(ContactValidationResult.Type.PHONE, phoneValidator.validate(contact))
        }
}
