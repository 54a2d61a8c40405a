/*
 * Creates an install token service for a given server, with a timeout of 90 seconds unless another
 * is given.
 */
package ru.torbetra.network.api.token

import ru.torbetra.network.api.legacy.model.AdditionalData

interface InstallTokenServiceFactory {
    fun create(
        additionalData: AdditionalData,
        server: String,
        timeoutMs: Long = 90_000L
    ): InstallTokenService
}
