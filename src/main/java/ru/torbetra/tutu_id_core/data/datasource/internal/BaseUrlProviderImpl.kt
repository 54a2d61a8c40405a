/*
 * Reads the base address for the stand chosen now, so a stand switch takes effect at once.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import javax.inject.Inject
import ru.torbetra.foundation.solution.provider.ServerProvider
import ru.torbetra.foundation.solution.provider.StandProvider

internal class BaseUrlProviderImpl @Inject constructor(
    private val standProvider: StandProvider,
    private val serverProvider: ServerProvider,
) : BaseUrlProvider {

    override val baseUrl: String
        get() = serverProvider.getCurrentBaseUrl(standProvider.stand())
}
