/*
 * Launches CheckoutSolutionActivity with a CheckoutSolutionConfig and turns the intent it returns
 * back into a CheckoutSolutionResult. The activity builds that intent with createResultIntent, so
 * both ends share one extra key.
 */
package ru.torbetra.checkout.integration.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionActivity

object CheckoutSolutionActivityResultContract :
    ActivityResultContract<CheckoutSolutionConfig, CheckoutSolutionResult?>() {

    const val EXTRA_CONFIG = "config"

    private const val EXTRA_RESULT = "result"

    override fun createIntent(context: Context, input: CheckoutSolutionConfig): Intent =
        Intent(context, CheckoutSolutionActivity::class.java).apply {
            putExtra(EXTRA_CONFIG, input)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): CheckoutSolutionResult? =
        if (resultCode == Activity.RESULT_OK) {
            // Null covers two cases: a result that is not OK, and an OK result whose intent lacks
            // the extra or holds another type, since as? yields null.
            intent?.getSerializableExtra(EXTRA_RESULT) as? CheckoutSolutionResult
        } else {
            null
        }

    fun createResultIntent(result: CheckoutSolutionResult) =
        Intent().apply {
            putExtra(EXTRA_RESULT, result)
        }
}
