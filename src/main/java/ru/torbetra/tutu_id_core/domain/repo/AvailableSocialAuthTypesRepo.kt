/*
 * Loads which social networks each flow offers.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.AvailableLoginTypesError
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialLoginTypes
import ru.torbetra.foundation.utils.Either

interface AvailableSocialAuthTypesRepo {
    /**
     * The Either puts the loaded types on the left and the failure on the right, the order every
     * Either in these repos keeps.
     */
    suspend fun getAvailableSocialAuthTypes(): Either<AvailableSocialLoginTypes, AvailableLoginTypesError>
}
