/*
 * Lists every state the customer info screen can be in as one sealed interface, so a `when` over a
 * state must cover all of them. The objects nested under Loading, AccountDeleting and Saving only
 * group names such as Loading.Data: each one implements the interface directly and is not a
 * subtype of its outer object.
 */
package ru.torbetra.customer_info.presentation

import kotlin.jvm.JvmInline
import ru.torbetra.core.domain.Customer

sealed interface CustomerInfoViewState {
    data object Init : CustomerInfoViewState
    data object Loading : CustomerInfoViewState {
        data class Data(val data: Customer) : CustomerInfoViewState
        data object NetworkError : CustomerInfoViewState
        data object Error : CustomerInfoViewState
    }

    data object AccountDeleting : CustomerInfoViewState {
        /**
         * A value class that wraps only the link string returned once the account is deleted.
         */
        @JvmInline
        value class Success(val link: String) : CustomerInfoViewState

        data object Error : CustomerInfoViewState
    }

    data object ShowingAgreement : CustomerInfoViewState
    data object HidingAgreement : CustomerInfoViewState
    data object BirthdayValidationError : CustomerInfoViewState
    data object PhoneValidationError : CustomerInfoViewState

    data object Saving : CustomerInfoViewState {
        data object Success : CustomerInfoViewState
        data object NetworkError : CustomerInfoViewState
        data object Error : CustomerInfoViewState
    }
}
