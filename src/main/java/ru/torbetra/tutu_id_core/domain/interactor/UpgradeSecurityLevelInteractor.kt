/*
 * The two steps of raising the session's security level by a code.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelGetCodeSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError
import ru.torbetra.foundation.utils.Either

/**
 * Both steps return an Either whose Left is success and whose Right is the step's error type.
 */
interface UpgradeSecurityLevelInteractor {
    /**
     * The first step takes the locale tag and the flow type, and its success carries the get-code
     * result.
     */
    suspend fun startFlow(
        localeTag: String,
        tutuIdFlowType: TutuIdFlowType,
    ): Either<UpgradeSecurityLevelGetCodeSuccess, UpgradeSecurityLevelStartError>

    /**
     * The second step takes the entered code and the locale tag. It takes no flow type, unlike
     * startFlow.
     */
    suspend fun completeFlow(
        code: String,
        localeTag: String,
    ): Either<UpgradeSecurityLevelCompleteFlowSuccess, UpgradeSecurityLevelCompleteError>
}
