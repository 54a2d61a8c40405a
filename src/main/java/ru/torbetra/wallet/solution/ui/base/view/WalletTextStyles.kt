/*
 * Text styles of the wallet screens beyond the app's common ones.
 */
package ru.torbetra.wallet.solution.ui.base.view

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.torbetra.kite.text.defaultTextStyle

internal object WalletTextStyles {
    val directBold24: TextStyle =
        defaultTextStyle.copy(fontSize = 24.sp, lineHeight = 28.sp, fontWeight = FontWeight.W600, letterSpacing = 0.sp)
}
