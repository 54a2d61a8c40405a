/*
 * Forwards warning and informer analytics, sending each "loaded" event at most once while leaving
 * expand and collapse clicks unfiltered. Loaded events pass through sendEventMaybe. It builds a
 * key from the product and an optional payload and asks the search-scoped single-event manager
 * whether that key is already marked under EventMarker. Only a first occurrence is marked and
 * sent. Click events go straight to the user-way sender every time.
 */
package ru.torbetra.feed.solution.analytics.feed

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.solution.analytics.feed.userway.FeedWarningsUserWayAnalytics
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInformerListItem
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedUserInformingAnalytics @Inject constructor(
    private val informersApi: InformersFeature.UiApi,
    private val warningsUserWay: FeedWarningsUserWayAnalytics,
    private val singleAnalyticEventManager: SearchScopeSingleAnalyticEventManager,
) : AbsFeedAnalytics(emptySet()) {

    fun sendWarningLoaded(product: Product, warning: Warning) {
        sendEventMaybe(product, warning) {
            warningsUserWay.sendWarningLoadedEvent(
                product = product,
                warning = warning
            )
        }
    }

    fun sendInformersLoaded(item: FeedInformerListItem) {
        // No payload is given, so the key is the product paired with null and only the first
        // informer list per product is tracked.
        sendEventMaybe(item.product) {
            informersApi.trackInformersLoaded(
                informers = item.informers,
                extraAnalyticParams = item.extraAnalyticParams
            )
        }
    }

    fun sendWarningExpandClicked(product: Product, warning: Warning) {
        warningsUserWay.sendWarningExpandClickedEvent(
            product = product,
            warning = warning
        )
    }

    fun sendWarningCollapseClicked(product: Product, warning: Warning) {
        warningsUserWay.sendWarningCollapseClickedEvent(
            product = product,
            warning = warning
        )
    }

    /**
     * Inline, so the send lambda is inlined at each call site.
     */
    private inline fun sendEventMaybe(
        product: Product,
        payload: Any? = null,
        send: () -> Unit
    ) {
        val eventIdentifier = product to payload

        if (!singleAnalyticEventManager.checkIfEventSent(EventMarker::class, eventIdentifier)) {
            // The key is marked before send runs, so if send throws, the event still counts as
            // sent and is not tried again.
            singleAnalyticEventManager.markEventAsSent(EventMarker::class, eventIdentifier)

            send()
        }
    }

    /**
     * Passed only as the class argument that groups this type's keys in the manager.
     */
    private object EventMarker
}
