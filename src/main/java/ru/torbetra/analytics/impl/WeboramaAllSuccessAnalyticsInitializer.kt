/*
 * Process-wide tracker that sends a stable-id event on successful payment once init has supplied
 * its repository and dispatchers. Before init, sendEvent does nothing; after it, each call starts
 * a background coroutine on the IO dispatcher.
 */
package ru.torbetra.analytics.impl

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.torbetra.analytics.api.WeboramaAllSuccessAnalyticsTrackerApi
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.weborama.data.repo.WeboramaStableIdRepo
import ru.torbetra.weborama.domain.StableIdEventType

internal object WeboramaAllSuccessAnalyticsInitializer : WeboramaAllSuccessAnalyticsTrackerApi {

    /**
     * Guards the lateinit fields, since reading them before init would throw.
     */
    private var isInitialized = false
    private lateinit var weboramaStableIdRepo: WeboramaStableIdRepo
    private lateinit var dispatchersProvider: DispatchersProvider

    fun init(
        weboramaStableIdRepo: WeboramaStableIdRepo,
        dispatchersProvider: DispatchersProvider
    ) {
        this.weboramaStableIdRepo = weboramaStableIdRepo
        this.dispatchersProvider = dispatchersProvider
        isInitialized = true
    }

    override fun sendEvent() {
        if (!isInitialized) {
            return
        }
        // GlobalScope ties the send to no caller's lifecycle, so it is not cancelled when the
        // caller goes away.
        GlobalScope.launch(dispatchersProvider.io) {
            weboramaStableIdRepo.sendStableId(StableIdEventType.OnSuccessPayment)
        }
    }
}
