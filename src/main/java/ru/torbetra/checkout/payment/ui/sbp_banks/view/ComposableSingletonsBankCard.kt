/*
 * Holds one shared composable lambda that draws the bank image placeholder while an async bank
 * logo image is still loading.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.view

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

internal object ComposableSingletonsBankCard {
    // Shown while the bank logo is loading.
    internal val `lambda-1`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        { _ ->
            BankImagePlaceholder()
        }
}
