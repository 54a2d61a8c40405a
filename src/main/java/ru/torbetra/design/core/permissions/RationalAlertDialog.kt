/*
 * Shows a cancelable platform AlertDialog with an optional title, message and up to two buttons. A
 * tapped button first runs its side effect, then publishes its action on the flow inherited from
 * RationalDialog, so collectors of actionsFlow learn which choice the user made.
 */
package ru.torbetra.design.core.permissions

import android.app.AlertDialog
import android.content.Context

class RationalAlertDialog(
    private val title: String? = null,
    private val message: String? = null,
    private val positiveButton: RationalDialog.Button? = null,
    private val negativeButton: RationalDialog.Button? = null
) : RationalDialog() {

    override fun show(context: Context) {
        AlertDialog.Builder(context).apply {

            setCancelable(true)
            setTitle(title)
            setMessage(message)

            // Each button is added only when supplied, so a dialog built with both left null has
            // no buttons and can only be dismissed by cancelling, which publishes nothing.
            positiveButton?.let { button ->
                setPositiveButton(button.text) { _, _ ->
                    button.sideEffect?.invoke()
                    // A button with no action still runs its side effect but emits nothing to
                    // collectors.
                    button.action?.let { action ->
                        mutableActionsFlow.tryEmit(action)
                    }
                }
            }
            negativeButton?.let { button ->
                setNegativeButton(button.text) { _, _ ->
                    button.sideEffect?.invoke()
                    button.action?.let { action ->
                        mutableActionsFlow.tryEmit(action)
                    }
                }
            }
        }.show()
    }
}
