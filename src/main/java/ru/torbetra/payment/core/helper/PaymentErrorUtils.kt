/*
 * Shows a modal alert with a title, a message and one OK button; tapping OK dismisses it and then
 * runs the optional callback, and outside touches don't close it.
 */
package ru.torbetra.payment.core.helper

import android.content.Context
import androidx.appcompat.app.AlertDialog
import ru.torbetra.payment.core.R

internal object PaymentErrorUtils {
	fun showPaymentErrorDialog(context: Context, title: String, message: String, action: () -> Unit = {}) {
		AlertDialog.Builder(context)
			.setTitle(title)
			.setMessage(message)
			.setPositiveButton(R.string.ok) { dialog, _ ->
				dialog.dismiss()
				// The callback runs only from the OK button; closing the dialog with the back key
				// still cancels it, because only outside touches are disabled, and then action is
				// never called.
				action()
			}
			.create()
			.apply { setCanceledOnTouchOutside(false) }
			.show()
	}
}
