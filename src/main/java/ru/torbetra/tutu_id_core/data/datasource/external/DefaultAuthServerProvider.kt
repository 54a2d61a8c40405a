/*
 * Addresses of the auth server on each stand; an app may override them.
 */
package ru.torbetra.tutu_id_core.data.datasource.external

import ru.torbetra.foundation.solution.provider.ServerProvider
import ru.torbetra.foundation.solution.provider.Stand

open class DefaultAuthServerProvider : ServerProvider {

    /**
     * The when lists every Stand entry and has no else branch. A new stand therefore fails to
     * compile until it is mapped here.
     */
    override fun getCurrentBaseUrl(stand: Stand): String =
        when (stand) {
            Stand.PROD -> PROD_BASE_URL
            // Every stand except PROD, including CUSTOM, gets the RC address.
            Stand.PRERC,
            Stand.RC,
            Stand.TEST,
            Stand.CUSTOM -> RC_BASE_URL
        }

    private companion object {
        const val PROD_BASE_URL = "https://id.travel.example/id_api/"
        const val RC_BASE_URL = "https://id.rc.example/id_api/"
    }
}
