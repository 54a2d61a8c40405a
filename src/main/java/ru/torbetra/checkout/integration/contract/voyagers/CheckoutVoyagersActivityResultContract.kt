/*
 * Does the same job as the checkout solution contract, but for CheckoutVoyagersActivity. It
 * launches the activity with a CheckoutVoyagersConfig and reads back a CheckoutVoyagersResult that
 * the activity builds with createResultIntent. Unlike the solution config, this config goes in as
 * a Serializable extra.
 */
package ru.torbetra.checkout.integration.contract.voyagers

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import ru.torbetra.checkout.integration.presentation.voyagers.CheckoutVoyagersActivity

object CheckoutVoyagersActivityResultContract :
    ActivityResultContract<CheckoutVoyagersConfig, CheckoutVoyagersResult?>() {

    const val EXTRA_CONFIG = "config"

    private const val EXTRA_RESULT = "result"

    override fun createIntent(context: Context, input: CheckoutVoyagersConfig): Intent =
        Intent(context, CheckoutVoyagersActivity::class.java).apply {
            putExtra(EXTRA_CONFIG, input)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): CheckoutVoyagersResult? =
        if (resultCode == Activity.RESULT_OK) {
            // A non-OK code, an absent intent, a missing extra or the wrong type each give null.
            intent?.getSerializableExtra(EXTRA_RESULT) as? CheckoutVoyagersResult
        } else {
            null
        }

    fun createResultIntent(result: CheckoutVoyagersResult) =
        Intent().apply {
            putExtra(EXTRA_RESULT, result)
        }
}
