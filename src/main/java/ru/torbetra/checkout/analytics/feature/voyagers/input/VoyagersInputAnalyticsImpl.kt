/*
 * Implements the voyager input analytics by forwarding every call, with the same arguments,
 * through the shared sender base, which receives the checkout screen analytics scope and the
 * user-way source. The class keeps no state of its own. Adding an event means declaring it in the
 * interface, implementing it in each source and adding a matching send block here.
 */
package ru.torbetra.checkout.analytics.feature.voyagers.input

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.feature.voyagers.input.userway.VoyagersInputAnalyticsUserWaySource
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField

// Calls inside send blocks go to each source, the lambda's receiver
internal class VoyagersInputAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: VoyagersInputAnalyticsUserWaySource,
) : AnalyticsSender<VoyagersInputAnalytics>(
    analyticsScope,
    userWaySource
), VoyagersInputAnalytics {

    override fun sendFieldClickEvent(field: VoyagerField, isNotEmpty: Boolean, voyagerIndex: Int) {
        // Inside the block the innermost implicit receiver wins in Kotlin, so this call resolves
        // to the source's method rather than to this override and does not recurse.
        send {
            sendFieldClickEvent(field, isNotEmpty, voyagerIndex)
        }
    }

    override fun sendSelectFromListClickEvent(voyagerIndex: Int) {
        send {
            sendSelectFromListClickEvent(voyagerIndex)
        }
    }

    /**
     * Arguments pass through in the declared order, voyagerIndex first and then isExpanded, so the
     * source gets them exactly as the caller gave them.
     */
    override fun sendBonusCardExpandCollapseClickEvent(voyagerIndex: Int, isExpanded: Boolean) {
        send {
            sendBonusCardExpandCollapseClickEvent(voyagerIndex, isExpanded)
        }
    }

    override fun sendNoMiddleNameCheckboxClickEvent(voyagerIndex: Int) {
        send {
            sendNoMiddleNameCheckboxClickEvent(voyagerIndex)
        }
    }

    override fun sendClearFieldClickEvent(field: VoyagerField, voyagerIndex: Int) {
        send {
            sendClearFieldClickEvent(field, voyagerIndex)
        }
    }

    /**
     * Add, remove and cancel-removal take no arguments, so no voyager index reaches the sources
     * for these actions.
     */
    override fun sendAddClickEvent() {
        send {
            sendAddClickEvent()
        }
    }

    override fun sendRemoveClickEvent() {
        send {
            sendRemoveClickEvent()
        }
    }

    override fun sendCancelRemovingClickEvent() {
        send {
            sendCancelRemovingClickEvent()
        }
    }

    override fun sendSavedBonusCardLoaded() {
        send {
            sendSavedBonusCardLoaded()
        }
    }
}
