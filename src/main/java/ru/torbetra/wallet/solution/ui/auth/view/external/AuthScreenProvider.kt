/*
 * Declares a composable auth screen whose io carries its inputs and outputs.
 */
package ru.torbetra.wallet.solution.ui.auth.view.external

import androidx.compose.runtime.Composable

interface AuthScreenProvider {

    val io: AuthScreenProviderIO

    @Composable
    operator fun invoke()
}
