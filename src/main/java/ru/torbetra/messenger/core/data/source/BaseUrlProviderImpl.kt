/*
 * Asks the stand provider for the current stand, then gets the base URL for that stand from the
 * matching server provider. Each call asks again, so a change of stand applies to later calls.
 */
package ru.torbetra.messenger.core.data.source

import javax.inject.Inject

import ru.torbetra.foundation.solution.provider.StandProvider

class BaseUrlProviderImpl @Inject constructor(
    private val standProvider: StandProvider,
    private val apiServerProvider: ApiServerProvider,
    private val socketServerProvider: SocketServerProvider
) : BaseUrlProvider {

    override fun getApiBaseUrl(): String {
        return apiServerProvider.getCurrentBaseUrl(standProvider.stand())
    }

    override fun getSocketBaseUrl(): String {
        return socketServerProvider.getCurrentBaseUrl(standProvider.stand())
    }
}
