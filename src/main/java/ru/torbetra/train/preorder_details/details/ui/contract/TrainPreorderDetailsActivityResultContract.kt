/*
 * Activity result contract for the preorder details screen. The caller passes a
 * TrainPreorderActivityScreenConfig, which createIntent puts into the launch intent under
 * EXTRA_CONFIG. The screen sends its outcome back through an intent built by createResultIntent.
 * parseResult then reads that outcome only when the result code is RESULT_OK.
 */
package ru.torbetra.train.preorder_details.details.ui.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.torbetra.train.preorder_details.details.ui.TrainPreorderDetailsActivity

object TrainPreorderDetailsActivityResultContract :
    ActivityResultContract<TrainPreorderActivityScreenConfig, TrainPreorderDetailsResult?>() {

    /**
     * Uses the same private key that parseResult reads.
     */
    fun createResultIntent(result: TrainPreorderDetailsResult): Intent {
        return Intent().apply { putExtra(EXTRA_RESULT, result) }
    }

    override fun createIntent(context: Context, input: TrainPreorderActivityScreenConfig): Intent {
        return Intent(context, TrainPreorderDetailsActivity::class.java).apply {
            putExtra(EXTRA_CONFIG, input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): TrainPreorderDetailsResult? {
        return if (resultCode == Activity.RESULT_OK) {
            // A missing extra, or one of another type, yields null through the safe cast.
            val resultData = intent?.getSerializableExtra(EXTRA_RESULT) as? TrainPreorderDetailsResult
            return resultData
        } else {
            null
        }
    }

    /**
     * This key is public, while EXTRA_RESULT stays private, so result intents have to be built
     * with createResultIntent.
     */
    const val EXTRA_CONFIG = "config"
    private const val EXTRA_RESULT = "result"
}
