/*
 * Declares the login operations: a two-step login by contact and code, plus a single-step login by
 * email and password.
 */
package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompleteResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResult
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType

interface TutuIdCoreLoginFacade {

    /**
     * The default null for localeTag exists on the interface, so callers may leave it out.
     * Implementations receive the value explicitly.
     */
    suspend fun startLoginByContactCode(contact: String, localeTag: String? = null, tutuIdFlowType: TutuIdFlowType): ContactCodeAuthStartResult
    suspend fun completeLoginByContactCode(code: String): ContactCodeAuthCompleteResult
    suspend fun loginByEmailPassword(email: String, password: String): EmailPasswordAuthResult
}
