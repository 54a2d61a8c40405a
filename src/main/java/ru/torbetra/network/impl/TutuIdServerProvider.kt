/*
 * Supplies the auth server base URL for TutuId core. Only the CUSTOM stand is overridden, with a
 * fixed URL; every other stand falls through to the parent's lookup.
 */
package ru.torbetra.network.impl

import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.tutu_id_core.data.datasource.external.DefaultAuthServerProvider

internal class TutuIdServerProvider : DefaultAuthServerProvider() {
    override fun getCurrentBaseUrl(stand: Stand): String {
        return when (stand) {
            Stand.CUSTOM -> CUSTOM_BASE_URL
            else -> super.getCurrentBaseUrl(stand)
        }
    }

    private companion object {
        private const val CUSTOM_BASE_URL = "https://id.custom-stand.example/id_api/"
    }
}
