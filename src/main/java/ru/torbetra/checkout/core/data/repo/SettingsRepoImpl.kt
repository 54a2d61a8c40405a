/*
 * Remembers which payment-method hints were closed by storing their uids as a string-list
 * preference. The check and the save both read the current list, waiting at most a short timeout
 * and otherwise using the preference default. A save appends the uid only when it is absent, and a
 * failed write is logged instead of thrown.
 */
package ru.torbetra.checkout.core.data.repo

import javax.inject.Inject

import ru.torbetra.checkout.core.CheckoutCoreSettingsModule
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethods
import ru.torbetra.checkout.core.domain.repo.SettingsRepo
import ru.torbetra.foundation.solution.data.preferences.Preference

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull

import timber.log.Timber

internal class SettingsRepoImpl @Inject constructor(
    @CheckoutCoreSettingsModule.PaymentMethodsHintClosedPreference
    private val paymentMethodsHintClosedPreference: Preference<List<String>>
) : SettingsRepo {

    override suspend fun isPaymentMethodHintWasClosed(hint: PaymentMethods.Hint): Boolean {
        return getHintUidListForClosedHints().contains(hint.uid.value)
    }

    override suspend fun savePaymentMethodHintWasClosed(hint: PaymentMethods.Hint) {
        val hintUidList = getHintUidListForClosedHints()
        // An early return keeps this path from adding a duplicate uid.
        if (hintUidList.contains(hint.uid.value)) {
            return
        }
        kotlin.runCatching {
            // Writes a new list made of the list already read plus the uid, so existing entries
            // keep their order.
            paymentMethodsHintClosedPreference.set(hintUidList + hint.uid.value)
        }.exceptionOrNull()?.let { Timber.e(it) }
    }

    // Falls back to the preference default when reading times out or yields nothing
    private suspend fun getHintUidListForClosedHints(): List<String> {
        return withTimeoutOrNull(SETTINGS_GET_TIMEOUT_MS) {
            paymentMethodsHintClosedPreference.flow.firstOrNull()
        } ?: paymentMethodsHintClosedPreference.default
    }

    private companion object {
        /**
         * If the preference flow does not emit within 30 ms, the read counts as the default list.
         */
        const val SETTINGS_GET_TIMEOUT_MS = 30L
    }

}
