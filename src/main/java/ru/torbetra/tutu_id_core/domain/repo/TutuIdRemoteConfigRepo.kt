/*
 * Loads the auth remote config of this app.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfig
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfigError
import ru.torbetra.foundation.utils.Either

interface TutuIdRemoteConfigRepo {
    suspend fun getRemoteConfig(): Either<TutuIdRemoteConfig, TutuIdRemoteConfigError>
}
