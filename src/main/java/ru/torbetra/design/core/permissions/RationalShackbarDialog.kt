/*
 * Shows a rationale as a snackbar on the given view, allowing up to ten lines of text and staying
 * visible for eight seconds unless told otherwise. An optional single button becomes the snackbar
 * action. Tapping it runs the side effect and then emits the button's action through the flow from
 * RationalDialog.
 */
package ru.torbetra.design.core.permissions

import android.content.Context
import android.view.View
import ru.torbetra.design.core.util.showCustomSnackbar

public class RationalShackbarDialog(
    private val view: View,
    private val message: String,
    private val button: RationalDialog.Button? = null,
    private val duration: Int = DURATION_MS
) : RationalDialog() {

    /**
     * The context argument is not used here, because the snackbar attaches to the view passed to
     * the constructor.
     */
    override fun show(context: Context) {
        // Without a button, no action text or listener is passed, so the snackbar is shown without
        // an action.
        if (button == null ) {
            view.showCustomSnackbar(
                message = message,
                duration = duration,
                maxLinesCount = SNACK_BAR_MAX_COUNT_LINES
            )
        } else {
            view.showCustomSnackbar(
                message = message,
                duration = duration,
                maxLinesCount = SNACK_BAR_MAX_COUNT_LINES,
                actionText = button.text,
                action = {
                    button.sideEffect?.invoke()
                    button.action?.let { action ->
                        mutableActionsFlow.tryEmit(action)
                    }
                }
            )
        }
    }

    private companion object {
        private const val SNACK_BAR_MAX_COUNT_LINES = 10
        private const val DURATION_MS = 8000
    }
}
