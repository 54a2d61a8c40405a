/*
 * Picks the base URL that matches whichever stand is current.
 */
package ru.torbetra.user_space.core.data.source

import javax.inject.Inject

import ru.torbetra.foundation.solution.provider.ServerProvider
import ru.torbetra.foundation.solution.provider.StandProvider

class BaseUrlProviderImpl @Inject constructor(
    private val standProvider: StandProvider,
    private val serverProvider: ServerProvider,
) : BaseUrlProvider {

    /**
     * This is a getter rather than a stored value, so a stand switched later changes the URL on
     * the next read without rebuilding this object.
     */
    override val baseUrl get() = serverProvider.getCurrentBaseUrl(standProvider.stand())
}
