/*
 * Holds one shared dark shadow colour, written as an ARGB hex value with alpha first.
 */
package ru.torbetra.wallet.solution.ui.base.view

import androidx.compose.ui.graphics.Color

object WalletColors {
    val darkShadow: Color = Color(0xE5161F2B)
}
