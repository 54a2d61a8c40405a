/*
 * Checkout agreement checkbox events, keyed by each agreement's analytics name.
 */
package ru.torbetra.checkout.analytics.feature.agreements

interface AgreementsAnalytics {
    fun sendAgreementAcceptClickEvent(analyticsName: String, isAccepted: Boolean)
    fun sendAgreementErrorShowEvent(analyticsName: String)
}
