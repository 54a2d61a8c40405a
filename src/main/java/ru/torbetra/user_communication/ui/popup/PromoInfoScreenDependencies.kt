/*
 * What the host hands to the promo info popup: analytics and the coroutine dispatchers.
 */
package ru.torbetra.user_communication.ui.popup

import javax.inject.Inject
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class PromoInfoScreenDependencies @Inject constructor(
    val analytics: Analytics,
    val dispatchersProvider: DispatchersProvider,
)
