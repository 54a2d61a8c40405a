/*
 * Declares a two-step registration by a code sent to a phone number or email. The caller first
 * starts registration with the contact and a flow type, then completes it with the received code
 * and the accepted agreements. Both steps suspend and return their own result types, and
 * completion must come after a successful start.
 */
package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompleteResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.LegalPolicyAlias
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType

/**
 * The completion step takes no contact, only the code, so it can only apply to a registration
 * begun by an earlier startRegistrationByCode call. Both methods default localeTag to null, so
 * callers may omit it.
 */
interface TutuIdCoreRegistrationFacade {

    /**
     * Стартует процедуру регистрации с аккаунтом по номеру телефона или по email.
     * Возвращает результат запуска [ContactCodeAuthStartResult]
     *
     * @param contact номер телефона или email
     * @param localeTag - локализация запроса с бэком бэка в IETF Language tag (ru, en_US, etc.).
     * @param tutuIdFlowType - сценарий использования присоединения с авторизацией
     * @exception - при неуспешном завершении метода
     */
    suspend fun startRegistrationByCode(
        contact: String,
        localeTag: String? = null,
        tutuIdFlowType: TutuIdFlowType
    ): ContactCodeAuthStartResult

    /**
     * Завершает процедуру регистрации с аккаунтом по номеру телефона или по email.
     * На первом шаге с помощью [startRegistrationByCode] выполняется запуск регистрации,
     * затем нужно ввести полученный код.
     * Возвращает результат завершения [ContactCodeAuthCompleteResult]
     *
     * @param code полученный код
     * @param localeTag - локализация запроса с бэком бэка в IETF Language tag (ru, en_US, etc.).
     * @param agreements - Набор (Set) условий соглашений
     * @exception - при неуспешном завершении метода
     */
    suspend fun completeRegistrationByCode(
        code: String,
        localeTag: String? = null,
        agreements: Set<LegalPolicyAlias>,
    ): ContactCodeAuthCompleteResult
}
