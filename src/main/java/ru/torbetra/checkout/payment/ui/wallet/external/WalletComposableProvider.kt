/*
 * Supplies the composable content that WalletScreen renders for the promo and top-up flows.
 */
package ru.torbetra.checkout.payment.ui.wallet.external

import androidx.compose.runtime.Composable

interface WalletComposableProvider {
    fun providePromo(): @Composable () -> Unit

    fun provideDefault(paymentId: String): @Composable () -> Unit
}
