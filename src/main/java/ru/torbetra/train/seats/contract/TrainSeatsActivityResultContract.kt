/*
 * Typed launch contract for the seats screen: the caller passes a config as a serializable extra
 * and gets back a result or null. The launched screen builds its reply with createResultIntent, so
 * parseResult reads the same extra key.
 */
package ru.torbetra.train.seats.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import java.io.Serializable

import ru.torbetra.train.seats.presentation.TrainSeatsActivity
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig

object TrainSeatsActivityResultContract :
    ActivityResultContract<TrainSeatsSolutionConfig, TrainSeatsActivityResult?>() {
    const val EXTRA_CONFIG = "config"
    private const val EXTRA_RESULT = "result"


    override fun createIntent(context: Context, input: TrainSeatsSolutionConfig): Intent {
        val mIntent = Intent(context, TrainSeatsActivity::class.java)
        // The key matches EXTRA_CONFIG, and the cast needs the config to be Serializable at
        // runtime.
        mIntent.putExtra("config", input as Serializable)
        return mIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): TrainSeatsActivityResult? {
        if (resultCode == Activity.RESULT_OK) {
            // A result code other than OK, a missing intent or an extra of another type all yield
            // null.
            val serializableExtra = intent?.getSerializableExtra(EXTRA_RESULT)
            return (serializableExtra as? TrainSeatsActivityResult)
        }

        return null
    }

    fun createResultIntent(result: TrainSeatsActivityResult): Intent {
        return Intent().apply {
            putExtra(EXTRA_RESULT, result)
        }
    }
}
