/*
 * An activity result contract that starts the upsale payment screen for a given config.
 * parseResult ignores the result code and intent, so callers learn only that the screen has
 * closed.
 */
package ru.torbetra.booking_upsale_payment.presentation.view

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.torbetra.booking_upsale_payment.presentation.AviaPaymentScreenConfig

object AviaBookingUpsalePaymentResultContract : ActivityResultContract<AviaPaymentScreenConfig, Unit>() {
    override fun createIntent(context: Context, input: AviaPaymentScreenConfig): Intent {
        return AviaBookingUpsalePaymentActivity.getStartBookingUpsalePaymentIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Unit {
        return Unit
    }
}
