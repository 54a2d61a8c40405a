/*
 * Gives the stored client id; without one, registers the device with its public key as the client secret.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.ClientIdError
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.datasource.internal.EncryptionKeyStorage
import ru.torbetra.tutu_id_core.domain.repo.ClientIdFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.helpers.BuildModelProvider

internal class ClientIdInteractorImpl @Inject constructor(
    private val clientIdFlowRepo: ClientIdFlowRepo,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val encryptionKeyStorage: EncryptionKeyStorage,
    private val buildModelProvider: BuildModelProvider,
) : ClientIdInteractor {

    override suspend fun getClientId(): Either<String, ClientIdError> {
        // A stored client id is returned and no request is made. The registration below runs only
        // while no id is stored.
        currentAccountCredentialRepo.getClientId()?.let { return Either.Left(it) }
        // Registers with the device's public key as the client secret, the rooted flag, and no
        // previous client id.
        return when (
            val result = clientIdFlowRepo.getClientId(
                clientSecret = encryptionKeyStorage.getPublicKey(),
                isRooted = buildModelProvider.isRooted,
                previousClientId = null,
            )
        ) {
            is Either.Left -> {
                // Saving the id before returning makes later calls take the early return above. On
                // an error nothing is saved, so the next call asks the server again.
                currentAccountCredentialRepo.setClientId(result.value.value)
                // result.value is a wrapper whose value is the id string handed back to the
                // caller.
                Either.Left(result.value.value)
            }
            is Either.Right -> Either.Right(result.value)
        }
    }
}
