/*
 * Gives the client id of this device, registering the device first when it has none.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.ClientIdError
import ru.torbetra.foundation.utils.Either

interface ClientIdInteractor {
    suspend fun getClientId(): Either<String, ClientIdError>
}
