/*
 * Builds and shows an AlertDialog from an inflated layout with an optional header, a message and
 * up to three text buttons, each hidden when its text is null. Construction only stores texts and
 * callbacks. Calling show inflates the horizontal or vertical layout, displays the dialog and then
 * fills the view, so the dialog reference exists before the dismissing click handlers are
 * attached. Each show call creates a new dialog and overwrites the stored reference, so dismiss
 * closes only the latest one.
 */
package ru.torbetra.avia.core.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ru.torbetra.avia.core.R

class TutuDialog(
    private val context: Context,
    private val headerText: String? = null,
    private val text: String?,
    private val positiveButtonText: String?,
    private val negativeButtonText: String? = null,
    private val onAcceptListener: () -> Unit,
    private val onCancelListener: () -> Unit = { /* do nothing */ },
    private val isCancellable: Boolean = true,
) {

    // Wraps each nullable Runnable in a lambda that does nothing when it is null. The dialog is
    // cancellable only when both Runnables are null.
    constructor(
        context: Context,
        text: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        onAcceptListener: Runnable?,
        onCancelListener: Runnable?,
    ) : this(
        context,
        null,
        text,
        positiveButtonText,
        negativeButtonText,
        { onAcceptListener?.run() },
        { onCancelListener?.run() },
        onAcceptListener == null && onCancelListener == null
    )

    enum class ButtonsLayout { HORIZONTAL, VERTICAL }

    private var dialog: AlertDialog? = null
    private var additionalPositiveButtonText: String? = null
    private var onAdditionalAcceptListener: () -> Unit = {}

    fun show(buttonsLayout: ButtonsLayout) {
        val dialogLayout = inflateDialogView(buttonsLayout)
        setupDialog(dialogLayout)
    }

    fun dismiss() = dialog?.dismiss()

    private fun setupDialog(view: View) {
        dialog = AlertDialog.Builder(context)
            .setCancelable(isCancellable)
            .setView(view)
            .show()
        view.findViewById<TextView>(R.id.app_dialog_text).text = text
        view.findViewById<TextView>(R.id.app_dialog_header_text).apply {
            // The header keeps the visibility set in its layout unless a non-empty header text is
            // given.
            if (!headerText.isNullOrEmpty()) {
                text = headerText
                visibility = View.VISIBLE
            }
        }
        setupButton(
            view.findViewById<TextView>(R.id.app_dialog_positive_button),
            dialog,
            positiveButtonText,
            onAcceptListener
        )
        setupButton(
            view.findViewById<TextView>(R.id.app_dialog_negative_button),
            dialog,
            negativeButtonText,
            onCancelListener
        )

        view.findViewById<TextView>(R.id.app_dialog_additional_positive_button).apply {
            // The extra button is set up only when its text is non-null. Otherwise its visibility
            // from the layout is left unchanged.
            additionalPositiveButtonText?.let { text ->
                setupButton(this, dialog, text, onAdditionalAcceptListener)
                visibility = View.VISIBLE
            }
        }
    }

    private fun setupButton(
        textView: TextView,
        dialog: AlertDialog?,
        buttonText: String?,
        clickListener: (() -> Unit) = {},
    ) {
        // A null text hides the button with GONE, so it takes no space. On click the callback runs
        // first and the dialog is dismissed after it.
        if (buttonText != null) {
            textView.apply {
                text = buttonText
                setOnClickListener {
                    clickListener()
                    dialog?.dismiss()
                }
                visibility = View.VISIBLE
            }
        } else {
            textView.visibility = View.GONE
        }
    }

    @SuppressLint("InflateParams")
    private fun inflateDialogView(buttonsLayout: ButtonsLayout): View =
        LayoutInflater.from(context)
            .inflate(
                if (buttonsLayout == ButtonsLayout.VERTICAL) R.layout.dialog_app_vertical
                else R.layout.dialog_app_horizontal,
                null
            )
}
