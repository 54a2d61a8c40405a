/*
 * Steps of the security-level upgrade, with the flow's session.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError
import ru.torbetra.foundation.utils.Either

/**
 * No contact is passed or stored; the session id is the only state kept between steps.
 */
interface UpgradeSecurityLevelRepo {
    fun getSessionId(): String?
    fun setSessionId(sessionId: String?)

    suspend fun startFlow(tutuIdFlowType: TutuIdFlowType): Either<ContactCodeStartSuccess, UpgradeSecurityLevelStartError>
    /**
     * Reuses the start error type, so the session errors flagged by isSessionError can come from
     * either startFlow or getCode.
     */
    suspend fun getCode(sessionId: String, localeTag: String): Either<GetCodeWithContactType, UpgradeSecurityLevelStartError>
    /**
     * Takes no session id, so the value stored with setSessionId is its only session source in
     * this interface; success is a plain marker object.
     */
    suspend fun completeFlow(code: String, localeTag: String): Either<UpgradeSecurityLevelCompleteSuccess, UpgradeSecurityLevelCompleteError>
}
