/*
 * Bridges the customer profile to two backends. Loading goes through UserAPI, and saving goes
 * through AuthApi. A save first records the personal-data agreement, then posts the profile
 * update. Server-reported failures are turned into GetCustomerException or SaveCustomerException
 * errors in the stream.
 */
package ru.torbetra.customer_info.data

import io.reactivex.Completable
import io.reactivex.Single

import ru.torbetra.core.data.api.user.UserAPI
import ru.torbetra.core.data.api.user.opd.OpdRequest
import ru.torbetra.core.data.api.user.profile.UserDataResponse
import ru.torbetra.core.data.api.user.profile.update.ResponseStatusEntity
import ru.torbetra.core.data.api.user.profile.update.UpdateProfileResponse
import ru.torbetra.core.domain.Customer
import ru.torbetra.customer_info.exception.GetCustomerException
import ru.torbetra.customer_info.exception.SaveCustomerException
import ru.torbetra.network.api.auth.AuthService

class CustomerApiImpl(
    private val userApi: UserAPI,
    private val authApi: AuthApi,
    private val authService: AuthService,
) : CustomerApi {

    /**
     * singleOrError fails the Single unless the source emits exactly one response.
     */
    override fun getCustomer(): Single<Customer> = userApi.getUserData()
        .map {
            if (it.isSuccess) {
                (it.data as UserDataResponse).userData
            } else {
                // Throwing inside map turns an unsuccessful response into an error signal carrying
                // the server's code and message.
                throw GetCustomerException(
                    code = it.errorCode,
                    errorMessage = it.userMessage
                )
            }
        }
        .map { Customer.fromUserData(it) }
        .singleOrError()

    /**
     * andThen subscribes to updateProfile only after the agreement call completes, so a failed
     * agreement means no profile update is sent.
     */
    override fun saveCustomer(customer: Customer): Completable = agreeWithOpd(customer)
        .andThen(
            authApi.updateProfile(
                firstName = customer.firstName?.takeIf { it.isNotEmpty() },
                lastName = customer.lastName?.takeIf { it.isNotEmpty() },
                phone = customer.phone?.takeIf { it.isNotEmpty() },
                birthday = customer.birthday?.takeIf { it.isNotEmpty() },
                installationId = authService.getInstallationToken(),
                referenceToken = authService.getLegacyAuthToken(),
            )
        )
        .map(::handleSaveCustomerResponse)
        .ignoreElement()

    /**
     * The agreement is sent for the edit_profile action, and only its completion matters, because
     * ignoreElements drops any body.
     */
    private fun agreeWithOpd(customer: Customer) = userApi.agreeWithOpd(
        requestId = "user_cabinet",
        opdBody = OpdRequest(
            fromType = "edit_profile",
            email = authService.getUserEmailTutuIdOrEmptySync(),
            phone = customer.phone,
            fio = "${customer.lastName} ${customer.firstName}"
        )
    ).ignoreElements()

    private fun handleSaveCustomerResponse(response: UpdateProfileResponse) =
        if (response.status == ResponseStatusEntity.ERROR) {
            throw SaveCustomerException(
                code = response.code?.code?.toString() ?: "",
                errorMessage = response.message ?: ""
            )
        } else {
            response
        }
}
