/*
 * Creates one FeedBduiComponent on first request and reuses it until clear drops it; later Context
 * arguments are ignored meanwhile, and both methods lock on this object.
 */
package ru.torbetra.feed.integration.bdui

import android.content.Context

object FeedBduiComponentHolder {

    private var _component: FeedBduiComponent? = null

    @Synchronized
    fun initAndGet(context: Context): FeedBduiComponent {
        if (_component == null) {
            _component = FeedBduiComponent.create(context)
        }
        return requireNotNull(_component)
    }

    @Synchronized
    fun clear() {
        _component = null
    }
}
