/*
 * Loads and saves the profile customer over the network through the repository.
 * CustomerBirthdayFormatter converts the birthday between server and input formats, and the phone
 * is normalized with formattedPhone before saving. Validation collects every problem instead of
 * stopping at the first, so a form can flag the date and the phone together.
 */
package ru.torbetra.customer_info.domain

import io.reactivex.Completable
import io.reactivex.Single

import ru.torbetra.core.domain.Customer
import ru.torbetra.customer_info.data.CustomerRepository
import ru.torbetra.customer_info.domain.CustomerValidationError.WRONG_DATE
import ru.torbetra.customer_info.domain.CustomerValidationError.WRONG_PHONE

internal class ProfileCustomerInteractorImpl(
    private val repo: CustomerRepository,
    private val birthdayFormatter: CustomerBirthdayFormatter
) : ProfileCustomerInteractor {

    /**
     * Only name, phone and birthday are copied; any other Customer field, such as email, takes its
     * constructor default.
     */
    override fun getCustomer() = repo.getCustomerFromNetwork()
        .map {
            Customer(
                firstName = it.firstName,
                lastName = it.lastName,
                phone = it.phone,
                birthday = birthdayFormatter.toInputFormat(it.birthday)
            )
        }

    override fun saveCustomer(customer: Customer) =
        repo.saveCustomerOnServer(
            Customer(
                firstName = customer.firstName,
                lastName = customer.lastName,
                phone = customer.formattedPhone(),
                birthday = birthdayFormatter.toServerFormat(customer.birthday)
            )
        )

    /**
     * The date check runs first, so a bad date plus phone "+7 (123) 45" (6 digits after stripping
     * non-digits, under 8) emits [WRONG_DATE, WRONG_PHONE]; a valid customer emits an empty list.
     */
    override fun validateCustomer(customer: Customer): Single<List<CustomerValidationError>> =
        Single.just(arrayListOf<CustomerValidationError>())
            .map {
                if (birthdayFormatter.isDateInvalid(customer.birthday)) {
                    it.add(WRONG_DATE)
                }
                if (isPhoneInvalid(customer.phone)) {
                    it.add(WRONG_PHONE)
                }
                it
            }

    private fun isPhoneInvalid(phone: String) =
        !isPhoneValid(phone)

    // An empty phone is allowed; otherwise it needs enough digits
    private fun isPhoneValid(phone: String) =
        phone.isEmpty() || Regex("[^0-9]").replace(phone, "").length >= MIN_PHONE_DIGITS

    companion object {
        const val MIN_PHONE_DIGITS = 8
    }
}
