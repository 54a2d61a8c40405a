/*
 * Closed set of UI effects for SBP banks: clear focus and hide the keyboard, or show a text
 * message.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.model.state

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed interface SbpBanksUiEffect {
  data object ClearFocusAndHideKeyboard : SbpBanksUiEffect
  @JvmInline value class ShowMessage(val msg: TextUiModel) : SbpBanksUiEffect
}
