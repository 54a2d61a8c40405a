package ru.torbetra.tutu_id_ui.helpers

import android.app.AlertDialog
import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.torbetra.tutu_id_ui.databinding.TutuidDialogErrorBinding

/**
 * An error dialog on the given binding: title (hidden when null), message, an optional second message
 * and one button, whose text may be replaced.
 */
fun createAlertDialog(
    title: String?,
    message: String,
    secondMessage: String? = null,
    dialogBinding: TutuidDialogErrorBinding,
    context: Context,
    positiveButtonTextOverride: String? = null,
    onButtonPositiveClick: () -> Unit = {},
): AlertDialog {
    (dialogBinding.root.parent as? ViewGroup)?.removeView(dialogBinding.root)
    with(dialogBinding) {
        tvTitle.isVisible = title != null
        tvTitle.text = title
        tvMessage.text = message
        tvSecondMessage.isVisible = secondMessage != null
        tvSecondMessage.text = secondMessage
        positiveButtonTextOverride?.let { btnPositive.text = it }
    }
    val dialog = AlertDialog.Builder(context)
        .setView(dialogBinding.root)
        .create()
    dialogBinding.btnPositive.setOnClickListener {
        onButtonPositiveClick()
        dialog.dismiss()
    }
    return dialog
}
