package ru.torbetra.analytics.api

/**
 * Forwards the success event to an implementation set at runtime. setImpl must run before
 * sendEvent, otherwise the lateinit access throws.
 */
object WeboramaAllSuccessAnalyticsTracker : WeboramaAllSuccessAnalyticsTrackerApi {

    private lateinit var impl: WeboramaAllSuccessAnalyticsTrackerApi

    override fun sendEvent() {
        impl.sendEvent()
    }

    fun setImpl(impl: WeboramaAllSuccessAnalyticsTrackerApi) {
        this.impl = impl
    }
}
