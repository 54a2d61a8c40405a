/*
 * Creates install token services that build their clients with the given OkHttp client factory.
 */
package ru.torbetra.network.impl

import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.api.token.InstallTokenServiceFactory
import ru.torbetra.network.impl.token.InstallTokenServiceImpl

/**
 * Returns an anonymous factory that captures okHttpClientFactory, so every service it creates
 * builds its clients from that same factory.
 */
internal fun newInstallTokenServiceFactory(
    okHttpClientFactory: OkHttpClientFactory,
): InstallTokenServiceFactory = object : InstallTokenServiceFactory {
    // The interface receives additionalData before server, while InstallTokenServiceImpl takes
    // server first; timeoutMs is passed through unchanged.
    override fun create(additionalData: AdditionalData, server: String, timeoutMs: Long): InstallTokenService =
        InstallTokenServiceImpl(server, additionalData, timeoutMs, okHttpClientFactory)
}
