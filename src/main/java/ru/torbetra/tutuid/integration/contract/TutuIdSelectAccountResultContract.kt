/*
 * Connects the Activity Result API to the select-another-account activity. Launching takes no
 * input and starts that activity through its start intent. The activity's result code is then
 * mapped to a TutuIdSelectAccountResult.
 */
package ru.torbetra.tutuid.integration.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.torbetra.tutuid.integration.internal.TutuIdSelectAnotherAppAccountActivity

object TutuIdSelectAccountResultContract : ActivityResultContract<Unit, TutuIdSelectAccountResult>() {

	override fun createIntent(context: Context, input: Unit): Intent {
		return TutuIdSelectAnotherAppAccountActivity.getStartIntent(context)
	}

	override fun parseResult(
		resultCode: Int,
		intent: Intent?
	): TutuIdSelectAccountResult {
		// Only RESULT_OK counts as CLOSED. Any other code, including the default RESULT_CANCELED
		// left by a back press, yields UNKNOWN, and the returned intent is never read.
		return when (resultCode) {
			Activity.RESULT_OK -> TutuIdSelectAccountResult.CLOSED
			else -> TutuIdSelectAccountResult.UNKNOWN
		}
	}
}
