/*
 * Maps each stand to a wss socket base URL. Only PROD has its own address, and every other stand
 * shares the RC one.
 */
package ru.torbetra.messenger.core.data.source

import ru.torbetra.foundation.solution.provider.Stand

open class DefaultMessengerSocketServerProvider : SocketServerProvider {

    /**
     * Because the when covers every Stand value without an else branch, a new stand must be mapped
     * here before the code compiles.
     */
    override fun getCurrentBaseUrl(stand: Stand): String = when (stand) {
        Stand.PROD -> PROD_BASE_URL
        Stand.TEST -> TEST_BASE_URL
        Stand.RC -> RC_BASE_URL
        Stand.PRERC -> PRERC_BASE_URL
        Stand.CUSTOM -> CUSTOM_BASE_URL
    }

    private companion object {
        const val DEFAULT_RC_URL = "wss://messenger-api-rc.example/"
        const val CUSTOM_BASE_URL = DEFAULT_RC_URL
        const val PROD_BASE_URL = "wss://messenger-api.example"
        const val TEST_BASE_URL = DEFAULT_RC_URL
        const val RC_BASE_URL = DEFAULT_RC_URL
        const val PRERC_BASE_URL = DEFAULT_RC_URL
    }
}
