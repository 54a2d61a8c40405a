/*
 * Contract for building two wallet composables, a default one bound to a payment id and a promo
 * one, each tagged with analytics params supplied by the caller.
 */
package ru.torbetra.checkout.wallet

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

interface TutuWalletComposableProvider {

    fun provideDefault(
        paymentId: String,
        extraAnalyticsParams: Map<String, AnalyticsParam>,
    ): @Composable () -> Unit

    fun providePromo(
        extraAnalyticsParams: Map<String, AnalyticsParam>,
    ): @Composable () -> Unit
}
