/*
 * Validates a customer's last name, first name, phone and email with separate validators and
 * merges the four outcomes. If all pass, a ValidatedCustomer is built from the cleaned values on
 * the Left. Otherwise, a map from each failing field to its error is returned on the Right. The
 * customer hash is carried over without validation.
 */
package ru.torbetra.checkout.domain.voyagers.validators.customer

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedFullName
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedContactInfo
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedEmail
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedPhone
import ru.torbetra.checkout.domain.voyagers.validators.customer.email.EmailValidator
import ru.torbetra.checkout.domain.voyagers.validators.customer.phone.PhoneValidator
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.rightOrNull

internal class CustomerValidator @Inject constructor(
    private val nameValidator: CustomerNameValidator,
    private val phoneValidator: PhoneValidator,
    private val emailValidator: EmailValidator
) {

    fun validate(
        customer: Customer
    ): Either<ValidatedCustomer, Map<CustomerField, ValidationErrorType>> {
        val customerHash = customer.hash
        // All four validators always run, with no early exit, so the error map lists every failing
        // field at once. Both names follow the same name rules.
        val validatedLastName = nameValidator.validate(customer.lastName)
        val validatedFirstName = nameValidator.validate(customer.firstName)
        val validatedPhone = phoneValidator.validate(customer.phone)
        val validatedEmail = emailValidator.validate(customer.email)

        return createResult(
            customerHash,
            validatedLastName,
            validatedFirstName,
            validatedPhone,
            validatedEmail
        )
    }

    private fun createResult(
        customerHash: Customer.Hash?,
        validatedLastName: Either<String, ValidationErrorType>,
        validatedFirstName: Either<String, ValidationErrorType>,
        validatedPhoneOrError: Either<ValidatedPhone, ValidationErrorType>,
        validatedEmailOrError: Either<ValidatedEmail, ValidationErrorType>
    ): Either<ValidatedCustomer, Map<CustomerField, ValidationErrorType>> {
        // The is-checks smart-cast each result to Either.Left, which lets the branch read .value
        // from all four.
        return if (
            validatedLastName is Either.Left &&
            validatedFirstName is Either.Left &&
            validatedPhoneOrError is Either.Left &&
            validatedEmailOrError is Either.Left
        ) {
            Either.Left(
                ValidatedCustomer(
                    hash = customerHash?.let { ValidatedCustomer.Hash(it.value) },
                    fullName = ValidatedFullName(
                        lastName = validatedLastName.value,
                        firstName = validatedFirstName.value,
                        middleName = null,
                    ),
                    contactInfo = ValidatedContactInfo(
                        phone = validatedPhoneOrError.value,
                        email = validatedEmailOrError.value
                    )
                )
            )
        } else {
            // Only failed fields add entries. If just the email fails, the map holds EMAIL with
            // its error and nothing else.
            listOfNotNull(
                validatedLastName.rightOrNull?.let { CustomerField.LAST_NAME to it },
                validatedFirstName.rightOrNull?.let { CustomerField.FIRST_NAME to it },
                validatedPhoneOrError.rightOrNull?.let { CustomerField.PHONE to it },
                validatedEmailOrError.rightOrNull?.let { CustomerField.EMAIL to it }
            ).toMap()
                .let { Either.Right(it) }
        }
    }
}
