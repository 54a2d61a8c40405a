/*
 * Models the two outcomes of completing contact-code authorization: success with token, account
 * and name data, or unavailability with optional legal-reasons error data.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Being sealed, an exhaustive when needs exactly Success and Unavailable, and each is also a
 * ContactCodeAuthResult.
 */
sealed interface ContactCodeAuthCompleteResult : ContactCodeAuthResult {

    /**
     * Успешное завершение авторизации по коду контакта
     */
    data class Success(
        val accessToken: String,
        val accountId: String,
        val contact: Contact,
        val firstName: String,
        val lastName: String,
    ) : ContactCodeAuthCompleteResult

    /**
     * Недоступность авторизации по коду контакта
     */
    data class Unavailable(
        val errorData: UnavailableForLegalReasonsError?,
    ) : ContactCodeAuthCompleteResult
}
