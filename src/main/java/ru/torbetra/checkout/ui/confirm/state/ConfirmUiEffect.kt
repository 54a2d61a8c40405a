/*
 * One-off effects the confirm screen can emit: showing a snackbar error message or scrolling to an
 * item position.
 */
package ru.torbetra.checkout.ui.confirm.state

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed interface ConfirmUiEffect {

    @JvmInline
    value class ShowSnackbarError(
        val message: TextUiModel,
    ) : ConfirmUiEffect

    @JvmInline
    value class ScrollToItem(
        val itemPosition: Int,
    ) : ConfirmUiEffect
}
