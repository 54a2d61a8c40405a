/*
 * Declares a three-step password reset for accounts that sign in by email. First the caller starts
 * the reset with the email and an optional locale, then confirms it with the received code, then
 * completes it with the new password. Each step suspends and returns its own result type, and the
 * steps must be called in that order.
 */
package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartResult

/**
 * Only the start step takes the email and locale. Confirmation and completion take just the code
 * or the password, so they can only act on a reset already started.
 */
interface TutuIdCoreResetPasswordFacade {

    /**
     * Стартует процедуру сброса пароля для аккаунта вход по email.
     * Возвращает результат запуска [ResetPasswordAuthStartResult]
     *
     * @param email пользователя
     * @param localeTag - локализация запроса с бэком бэка в IETF Language tag (ru, en_US, etc.).
     * @exception - при неуспешном завершении метода
     */
    suspend fun startResetPasswordFlow(
        email: String,
        localeTag: String? = null,
    ): ResetPasswordAuthStartResult

    /**
     * Подтверждает процедуру сброса пароля для аккаунта вход по email.
     * На первом шаге с помощью [startResetPasswordFlow] выполняется запуск сброса пароля,
     * затем нужно ввести полученный код.
     * Возвращает результат подтверждения [ResetPasswordAuthConfirmationResult]
     *
     * @param code полученный код
     * @exception - при неуспешном завершении метода
     */
    suspend fun confirmResetPasswordFlow(code: String): ResetPasswordAuthConfirmationResult

    /**
     * Завершает процедуру сброса пароля для аккаунта вход по email.
     * На первом шаге с помощью [startResetPasswordFlow] выполняется запуск сброса пароля,
     * на втором шаге с помощью [confirmResetPasswordFlow] подтверждается код,
     * на третьем шаге нужно ввести новый пароль.
     * Возвращает результат завершения [ResetPasswordAuthCompletionResult]
     *
     * @param newPassword новый пароль
     * @exception - при неуспешном завершении метода
     */
    suspend fun completeResetPasswordFlow(newPassword: String?): ResetPasswordAuthCompletionResult
}
