/*
 * Maps each stand to the API base URL. Only PROD has its own address, and TEST, RC, PRERC and
 * CUSTOM all share the RC address.
 */
package ru.torbetra.messenger.core.data.source

import ru.torbetra.foundation.solution.provider.Stand

open class DefaultMessengerApiServerProvider : ApiServerProvider {

    /**
     * There is no else branch, so adding a Stand value stops compilation until the value gets a
     * URL here.
     */
    override fun getCurrentBaseUrl(stand: Stand): String = when (stand) {
        Stand.PROD -> PROD_BASE_URL
        Stand.TEST -> TEST_BASE_URL
        Stand.RC -> RC_BASE_URL
        Stand.PRERC -> PRERC_BASE_URL
        Stand.CUSTOM -> CUSTOM_BASE_URL
    }

    private companion object {
        const val DEFAULT_RC_URL = "https://messenger-api-rc.example/"
        const val CUSTOM_BASE_URL = DEFAULT_RC_URL
        const val PROD_BASE_URL = "https://messenger-api.example"
        const val TEST_BASE_URL = DEFAULT_RC_URL
        const val RC_BASE_URL = DEFAULT_RC_URL
        const val PRERC_BASE_URL = DEFAULT_RC_URL
    }
}
