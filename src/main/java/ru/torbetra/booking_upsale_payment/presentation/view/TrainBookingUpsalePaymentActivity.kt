/*
 * An activity that hosts TrainBookingUpsalePaymentFragment for a config passed in the intent under
 * "payment_screen_config". getStartBookingUpsalePaymentIntent writes that extra, and onCreate
 * reads it back, throwing IllegalArgumentException when it is absent. Back presses are routed to
 * the fragment by its tag.
 */
package ru.torbetra.booking_upsale_payment.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.torbetra.booking_upsale_payment.R
import ru.torbetra.booking_upsale_payment.presentation.TrainPaymentScreenConfig
import ru.torbetra.design.core.util.setupBars
import ru.torbetra.design.core.R as DesignCoreR

class TrainBookingUpsalePaymentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_upsale_payment)
        // Replaces the container with a fixed tag on every onCreate, so a recreated activity gets
        // a fresh fragment that onBackPressed can still find. commitAllowingStateLoss does not
        // throw after the state is saved, but the transaction may then be lost.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flBookingUpsalePaymentContainer,
                TrainBookingUpsalePaymentFragment.getInstance(
                    intent.extras?.getSerializable("payment_screen_config") as? TrainPaymentScreenConfig
                        ?: throw IllegalArgumentException(
                            "PaymentScreenConfig required for payment processing"
                        )
                ),
                "booking_upsale_payment_screen"
            )
            .commitAllowingStateLoss()
        setupBars(
            statusColorRes = DesignCoreR.color.white,
            navigationColorRes = DesignCoreR.color.white
        )
    }

    /**
     * Does not call super, so back never closes the activity by itself. It only asks the fragment
     * to show its cancel dialog, and does nothing if the tagged fragment is missing.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag("booking_upsale_payment_screen")
        (fragment as? TrainBookingUpsalePaymentFragment)?.showCancelOrderDialog()
    }

    companion object {
        const val PAYMENT_RESULT_CODE = 987

        fun getStartBookingUpsalePaymentIntent(context: Context, config: TrainPaymentScreenConfig) =
            Intent(context, TrainBookingUpsalePaymentActivity::class.java).apply {
                putExtra("payment_screen_config", config)
            }
    }
}
