/*
 * Hosts the avia upsale payment fragment in one container and reads the fragment's settings from
 * the Intent that the companion factory builds. A back press does not leave the screen directly.
 * Instead it shows a dialog that cannot be dismissed by tapping outside it. Its quit button
 * reports RESULT_CANCELED to the caller and finishes the activity, while its resume button only
 * closes the dialog.
 */
package ru.torbetra.booking_upsale_payment.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import ru.torbetra.booking_upsale_payment.R
import ru.torbetra.booking_upsale_payment.presentation.AviaPaymentScreenConfig
import ru.torbetra.design.core.util.setupBars

internal class AviaBookingUpsalePaymentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_booking_upsale_payment)
        // Runs on every creation, including recreation, and replaces whatever fragment the
        // container holds under the same tag. The safe cast turns a missing or wrong-typed extra
        // into null, so requireNotNull throws IllegalArgumentException. Committing with state loss
        // allowed avoids an exception when state has already been saved.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.flBookingUpsalePaymentContainer,
                AviaBookingUpsalePaymentFragment.getInstance(
                    requireNotNull(
                        intent.extras?.getSerializable(PAYMENT_SCREEN_CONFIG_KEY) as? AviaPaymentScreenConfig
                    ) {
                        "PaymentScreenConfig required for payment processing"
                    }),
                PAYMENT_FRAGMENT_TAG
            )
            .commitAllowingStateLoss()

        setupBars(
            statusColorRes = ru.torbetra.design.core.R.color.white,
            navigationColorRes = ru.torbetra.design.core.R.color.white
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        showCancelUpsalePaymentDialog()
    }

    private fun showCancelUpsalePaymentDialog() {
        AlertDialog.Builder(this, ru.torbetra.train.payment.R.style.AlertDialogStyle)
            .setTitle(getString(R.string.cancel_pay_dialog_title))
            .setMessage(getString(R.string.cancel_pay_dialog_message))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.cancel_pay_dialog_quit)) { dialog, _ ->
                setResult(Activity.RESULT_CANCELED)
                // The result is set before finish so the caller receives the cancellation.
                finish()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel_pay_dialog_resume)) { dialog, _ ->
                dialog.cancel()
            }
            .create()
            .show()
    }

    companion object {

        /**
         * The intent factory and onCreate both read this key, and the config is found only because
         * they match.
         */
        private const val PAYMENT_SCREEN_CONFIG_KEY = "payment_screen_config"
        private const val PAYMENT_FRAGMENT_TAG = "booking_upsale_payment_screen"

        fun getStartBookingUpsalePaymentIntent(
            context: Context,
            config: AviaPaymentScreenConfig
        ): Intent =
            Intent(
                context,
                AviaBookingUpsalePaymentActivity::class.java
            ).apply {
                putExtra(PAYMENT_SCREEN_CONFIG_KEY, config)
            }
    }

}
