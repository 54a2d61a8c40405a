/*
 * Maps each deployment stand to a fixed base URL. Production gets its own address, while every
 * other stand resolves to one shared internal address. The class is open, so a subclass may
 * override the mapping.
 */
package ru.torbetra.user_space.core.data.source

import ru.torbetra.foundation.solution.provider.ServerProvider
import ru.torbetra.foundation.solution.provider.Stand

open class DefaultHotelOrderServerProvider : ServerProvider {

    override fun getCurrentBaseUrl(stand: Stand): String =
        when (stand) {
            Stand.PROD -> PROD_BASE_URL
            Stand.PRERC -> PRERC_BASE_URL
            Stand.RC -> RC_BASE_URL
            Stand.TEST -> TEST_BASE_URL
            Stand.CUSTOM -> CUSTOM_BASE_URL
        }

    companion object {
        private const val PROD_BASE_URL = "https://my.account.example/"
        private const val PRERC_BASE_URL = "http://interactor.internal.rc.example/"
        private const val RC_BASE_URL = "http://interactor.internal.rc.example/"
        private const val TEST_BASE_URL = "http://interactor.internal.rc.example/"
        private const val CUSTOM_BASE_URL = "http://interactor.internal.rc.example/"
        private const val DEFAULT_RC_URL = "http://interactor.internal.rc.example/"
    }
}
