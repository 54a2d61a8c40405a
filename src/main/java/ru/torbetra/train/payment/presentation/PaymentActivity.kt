/*
 * Hosts the payment screen. startActivity packs order hashes, trip options and purchase type into
 * intent extras, sends an analytics event when a search request is given, and launches this
 * activity for a result. onCreate reads the same extras back, with empty or false defaults, and
 * places a NewPaymentFragment under the PAYMENT_SCREEN tag. Back presses go to that fragment's
 * cancel-order dialog rather than closing the activity.
 */
package ru.torbetra.train.payment.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.JvmStatic
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.TrainBilling
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.design.core.util.setupBars
import ru.torbetra.train.payment.R
import ru.torbetra.train.payment.domain.PurchaseType

class PaymentActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)

        // This runs on every onCreate, so after recreation the fragment is rebuilt from the intent
        // extras. If startActivity was called without isTransfer, ARG_SECOND_ORDER is absent and
        // the pair's second element is an empty string.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.flNewPaymentContainer,
                NewPaymentFragment.getInstance(
                    orderHash = Pair(
                        intent.extras?.getString(ARG_FIRST_ORDER, "").orEmpty(),
                        intent.extras?.getString(ARG_SECOND_ORDER, "").orEmpty()
                    ),
                    insuranceInclude = intent.extras?.getBoolean(ARG_INSURANCE_INCLUDE, false) ?: false,
                    moneyBackInclude = intent.extras?.getBoolean(ARG_MONEY_BACK_INCLUDE, false)
                        ?: false,
                    tripsType = intent.extras?.getString(ARG_TRIPS_TYPE, "").orEmpty(),
                    certificate = intent.extras?.getString(ARG_CERTIFICATE),
                    purchaseType = intent.extras?.getSerializable(ARG_PURCHASE_TYPE) as PurchaseType,
                    cardPaymentFlowType = intent.extras?.getString(ARG_CARD_PAYMENT_FLOW_TYPE, "")
                        .orEmpty()
                ),
                PAYMENT_SCREEN
            )
            .commitAllowingStateLoss()

        setupBars(
            statusColorRes = ru.torbetra.design.core.R.color.white,
            navigationColorRes = ru.torbetra.design.core.R.color.white
        )
    }

    /**
     * super.onBackPressed is skipped because the default would finish the activity. If the tagged
     * fragment is missing or of another type, the press does nothing.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // В фрагменте происходит вызов отображения диалога отмены заказа
        supportFragmentManager.findFragmentByTag(PAYMENT_SCREEN)?.let {
            (it as? NewPaymentFragment)?.showCancelOrderDialog()
        }
    }

    companion object {
        private const val ARG_FIRST_ORDER = "arg_first_order"
        private const val ARG_SECOND_ORDER = "arg_second_order"
        private const val ARG_INSURANCE_INCLUDE = "arg_insurance_include"
        private const val ARG_TRIPS_TYPE = "arg_trips_type"
        private const val ARG_CERTIFICATE = "arg_certificate"
        private const val ARG_MONEY_BACK_INCLUDE = "arg_money_back_include"
        private const val ARG_PURCHASE_TYPE = "arg_purchase_type"
        /**
         * Unlike the other keys it has no arg_ prefix; it only has to match between startActivity
         * and onCreate.
         */
        private const val ARG_CARD_PAYMENT_FLOW_TYPE = "card_payment_flow_type"

        /**
         * Public tag under which onCreate adds the fragment and onBackPressed looks it up.
         */
        const val PAYMENT_SCREEN = "payment_screen"
        /**
         * Payment type string sent in the TrainBilling analytics event.
         */
        private const val CARD_PAYMENT_TYPE = "card"

        /**
         * Request code passed to startActivityForResult.
         */
        const val PAYMENT_RESULT_CODE = 987

        @JvmStatic
        fun startActivity(
            activity: Activity,
            firstHash: String,
            secondHash: String?,
            insuranceInclude: Boolean,
            moneyBackInclude: Boolean,
            isTransfer: Boolean,
            certificate: String?,
            cardPaymentFlowType: String? = null,
            purchaseType: PurchaseType,
            userWaySearchRequest: UserWaySearchRequest?,
            isGooglePayButtonAvailable: Boolean
        ) {
            // The analytics event is sent only when a search request is given; the activity is
            // launched either way.
            userWaySearchRequest?.also { request ->
                UserWay.send(TrainBilling(request, CARD_PAYMENT_TYPE, isGooglePayButtonAvailable))
            }

            activity.startActivityForResult(
                Intent(activity, PaymentActivity::class.java).apply {
                    putExtra(ARG_FIRST_ORDER, firstHash)
                    // secondHash is stored only for transfers, so a non-transfer call ignores it.
                    if (isTransfer) putExtra(ARG_SECOND_ORDER, secondHash)
                    putExtra(ARG_INSURANCE_INCLUDE, insuranceInclude)
                    putExtra(ARG_MONEY_BACK_INCLUDE, moneyBackInclude)
                    putExtra(ARG_CERTIFICATE, certificate)
                    putExtra(ARG_PURCHASE_TYPE, purchaseType)
                    // A null certificate or flow type is put as a null extra; onCreate then reads
                    // certificate as null and the flow type as an empty string, because getString
                    // with a default returns the default for null values.
                    putExtra(ARG_CARD_PAYMENT_FLOW_TYPE, cardPaymentFlowType)
                    // The trip type follows isTransfer: true gives connecting_trips, false gives
                    // single_trip.
                    if (isTransfer) {
                        putExtra(ARG_TRIPS_TYPE, "connecting_trips")
                    } else {
                        putExtra(ARG_TRIPS_TYPE, "single_trip")
                    }
                },
                PAYMENT_RESULT_CODE
            )
        }
    }
}
