/*
 * Tests ProfileCustomerInteractorImpl over an in-memory repository that serves one fixed network
 * profile and records each customer sent to the server. The tests cover the order of validation
 * errors, empty input, and the conversion of the date and phone between their input form and their
 * server form.
 */
package ru.torbetra.customer_info

import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.core.domain.Customer
import ru.torbetra.customer_info.data.CustomerRepository
import ru.torbetra.customer_info.domain.CustomerBirthdayFormatter
import ru.torbetra.customer_info.domain.CustomerValidationError
import ru.torbetra.customer_info.domain.ProfileCustomerInteractorImpl

class ProfileCustomerInteractorTest {

    /**
     * Every customer passed to saveCustomerOnServer, in order.
     */
    private val saved = mutableListOf<Customer>()

    private val repo = object : CustomerRepository {
        override fun getCustomerFromCache(): Single<Customer> = Single.just(Customer())
        override fun getCustomerFromNetwork(): Single<Customer> =
            Single.just(Customer(firstName = "Anna", lastName = "Ivanova", phone = "+79123456789", birthday = "1990-03-25"))
        override fun saveCustomerInCache(customer: Customer): Completable = Completable.complete()
        override fun saveCustomerOnServer(customer: Customer): Completable = Completable.fromAction { saved += customer }
        override fun clearCustomer(): Completable = Completable.complete()
    }

    private val interactor = ProfileCustomerInteractorImpl(repo, CustomerBirthdayFormatter())

    @Test
    fun `validation reports a bad date and a short phone together, in that order`() {
        // 31 February does not exist and the phone is short, so both errors come back, with the
        // date error first.
        val errors = interactor.validateCustomer(Customer(phone = "+7 (123) 45", birthday = "31.02.1990")).blockingGet()

        assertEquals(listOf(CustomerValidationError.WRONG_DATE, CustomerValidationError.WRONG_PHONE), errors)
        // An empty phone and birthday produce no errors at all.
        assertEquals(emptyList<CustomerValidationError>(), interactor.validateCustomer(Customer(phone = "", birthday = "")).blockingGet())
    }

    @Test
    fun `profile is shown in input format and saved in server format with a bare phone`() {
        // The network's "1990-03-25" is returned as "25.03.1990".
        assertEquals("25.03.1990", interactor.getCustomer().blockingGet().birthday)

        interactor.saveCustomer(Customer(firstName = "Anna", lastName = "Ivanova", phone = "+7 (912) 345-67-89", birthday = "25.03.1990"))
            .blockingAwait()

        // single asserts exactly one save. The formatted phone reaches the server as +7 followed
        // by bare digits, and the date as "1990-03-25".
        assertEquals(Customer(firstName = "Anna", lastName = "Ivanova", phone = "+79123456789", birthday = "1990-03-25"), saved.single())
    }
}
