/*
 * A single UI callback that reports an agreement group by its analytics name.
 */
package ru.torbetra.checkout.ui.feature.agreements

interface AgreementsUiCallbacks {

    fun onAgreementGroupAccepted(analyticsName: String)
}
