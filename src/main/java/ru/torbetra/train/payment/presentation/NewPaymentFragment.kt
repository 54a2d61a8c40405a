/*
 * Hosts a web payment page for train orders in a WebView and reports the outcome to the hosting
 * activity as an activity result. Dagger injects the view model in onAttach. onViewCreated
 * configures the WebView, wires its client callbacks, reads the order arguments and asks the view
 * model for the payment URL, which this fragment loads through the PaymentView method loadUrl.
 * Every path that gives up on payment calls viewModel.cancelOrder with both order hashes and
 * finishes the activity with RESULT_CANCELED. A page finish carrying a payment URL finishes it
 * with RESULT_OK. The arguments bundle built by getInstance is read again at each exit, so it has
 * to stay attached for the fragment's lifetime.
 */
package ru.torbetra.train.payment.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.common_app_stores.CommonAppStores
import ru.torbetra.core.di.tutuCoreComponent
import ru.torbetra.core.ext.isInternetAvailable
import ru.torbetra.core.ext.requireAppContext
import ru.torbetra.payment.core.R
import ru.torbetra.payment.core.domain.TutuWebViewClient
import ru.torbetra.payment.helper.PaymentWebViewUtils
import ru.torbetra.train.payment.databinding.FragmentWebPaymentBinding
import ru.torbetra.train.payment.di.DaggerNewPaymentComponent
import ru.torbetra.train.payment.di.NewPaymentModule
import ru.torbetra.train.payment.di.NewPaymentUiModule
import ru.torbetra.train.payment.domain.PurchaseType

class NewPaymentFragment : Fragment(), PaymentView {

    /**
     * Backing view binding. It is non-null only between onCreateView and onDestroyView, so
     * callbacks that can fire later read _binding with a null check instead of binding.
     */
    private var _binding: FragmentWebPaymentBinding? = null
    /**
     * Throws if read while _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Set in onAttach, so it is ready before onCreateView and every later callback.
     */
    @Inject
    lateinit var viewModel: NewPaymentViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the component from core app singletons plus modules tied to this context.
        // NewPaymentUiModule receives this fragment instance itself.
        DaggerNewPaymentComponent.factory()
            .create(
                serverConfig = requireAppContext.tutuCoreComponent.serverConfig,
                okHttpClientFactory = requireAppContext.tutuCoreComponent.okHttpClientFactory,
                installTokenServiceFactory = requireAppContext.tutuCoreComponent.installTokenServiceFactory,
                commonAppStoresApi = CommonAppStores.initAndGetApi(context),
                newPaymentModule = NewPaymentModule(context),
                newPaymentUiModule = NewPaymentUiModule(this)
            )
            .inject(this)
        // Keeps the payment screen out of screenshots and recent apps previews
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentWebPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = binding.wvNewPayment
        webView.clearHistory()
        // A scale of 1 together with useWideViewPort makes the WebView open fully zoomed out,
        // fitting the page width to the screen.
        webView.setInitialScale(1)
        webView.settings.apply {
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            useWideViewPort = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // The client gets the application context, which outlives this activity.
        val context = requireActivity().applicationContext
        // Page start and finish toggle the spinner. Errors go to the view model, and bank-app
        // links go to tryOpenNspkDeeplink. The three deeplink constants are passed as the success,
        // fail and cancel URLs.
        webView.webViewClient = TutuWebViewClient(
            pageStarted = ::pageStarted,
            pageFinished = ::pageFinished,
            processError = viewModel::processWebError,
            tryOpenNspkDeeplink = ::tryOpenNspkDeeplink,
            successUrl = DEEPLINK_SUCCESS,
            failUrl = DEEPLINK_FAIL,
            cancelUrl = DEEPLINK_CANCEL,
            applicationContext = context
        )

        // Missing hashes become empty strings, so the list always has two entries. A single-order
        // purchase made by getInstance with a null second hash gives, for example, listOf("abc",
        // "").
        val orders = listOf(
            arguments?.getString(FIRST_ORDER).orEmpty(),
            arguments?.getString(SECOND_ORDER).orEmpty()
        )
        val withInsurance = arguments?.getBoolean(INSURANCE_ORDER) ?: false
        val withMoneyBack = arguments?.getBoolean(MONEY_BACK_ORDER) ?: false
        val tripsType = arguments?.getString(TRIPS_TYPE_ORDER) ?: ""
        val certificate = arguments?.getString(CERTIFICATE).orEmpty()
        // getInstance always stores a PurchaseType under this key, so the fragment is expected to
        // be created through it.
        val purchaseType = arguments?.getSerializable(PURCHASE_TYPE) as PurchaseType
        val cardFlowType = arguments?.getString(CARD_PAYMENT_FLOW_TYPE).orEmpty()

        viewModel.loadTrainApiUrl(
            orders,
            withInsurance,
            withMoneyBack,
            tripsType,
            certificate,
            purchaseType,
            cardFlowType
        )
        // Sent on each view creation, so recreating the view sends it again.
        Analytics.send(AnalyticProduct.TRAIN, PAYMENT_SHOW_EVENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the binding already exists here.
        initViews()
    }

    override fun onDestroyView() {
        // Clearing the binding first means late WebView callbacks that check _binding find nothing
        // to update.
        _binding = null
        super.onDestroyView()
        // The view model is disposed with the view, not with the fragment.
        viewModel.dispose()
    }

    private fun initViews() = with(binding) {
        ttPayment.setTitle(R.string.web_pay_title)
        // Toolbar back is routed to the view model instead of finishing the activity directly.
        ttPayment.setBackListener { viewModel.onBackPressed() }
    }

    /**
     * Hides the WebView while a page loads, so the spinner shows in its place.
     */
    private fun pageStarted() {
        _binding?.apply {
            pbLoading.visibility = View.VISIBLE
            wvNewPayment.visibility = View.GONE
        }
    }

    /**
     * A null paymentUrl means an ordinary page finished, and the WebView is shown again. A
     * non-null one ends the screen with RESULT_OK.
     */
    private fun pageFinished(paymentUrl: String? = null) {
        if (paymentUrl == null) {
            _binding?.apply {
                pbLoading.visibility = View.GONE
                wvNewPayment.visibility = View.VISIBLE
            }
        } else {
            // If the fragment is detached, activity is null and no result is set.
            activity?.apply {
                Intent().also { intent ->
                    intent.putExtra(EXTRA_PAYMENT_URL, paymentUrl)
                    // Re-read from arguments: PurchaseType.BOOKING puts true here, and any other
                    // type puts false.
                    val isBooking = (arguments?.getSerializable(PURCHASE_TYPE) as PurchaseType) == PurchaseType.BOOKING
                    intent.putExtra(IS_BOOKING_PURCHASE_TYPE, isBooking)
                    // The same key serves as both the argument key and the result extra key,
                    // passing the flow type straight through.
                    intent.putExtra(CARD_PAYMENT_FLOW_TYPE, arguments?.getString(CARD_PAYMENT_FLOW_TYPE))
                    setResult(Activity.RESULT_OK, intent)
                }
                // setResult comes before finish, so the result is delivered with it.
                finish()
            }
        }
    }

    /**
     * Rewrites the URL with PaymentWebViewUtils.toNspkUrlIfNeeded and hands it to any app that can
     * view it. If no app handles it, startActivity throws and a toast explains that the bank app
     * could not be opened.
     */
    private fun tryOpenNspkDeeplink(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(PaymentWebViewUtils.toNspkUrlIfNeeded(url))
            }
            startActivity(intent)
        } catch (e: Exception) {
            showUnsupportedUrlToast()
        }
    }

    private fun showUnsupportedUrlToast() {
        Toast.makeText(context, getString(R.string.web_pay_error_to_open_bank_app), Toast.LENGTH_LONG).show()
    }

    override fun loadUrl(url: String) {
        // Funnel event sent each time a payment URL is loaded, separate from the Analytics show
        // event in onViewCreated.
        FunnelTracker.sendEvent("TrainPayment.Show")
        binding.wvNewPayment.loadUrl(url)
    }

    override fun onFailLoadingUrl(message: String) {
        // The cancel request for both orders goes out before the dialog appears, whatever the user
        // presses afterwards.
        viewModel.cancelOrder(
            listOf(
                arguments?.getString(FIRST_ORDER).orEmpty(),
                arguments?.getString(SECOND_ORDER).orEmpty()
            )
        )
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.payment_error_title)
            .setMessage(if (requireContext().isInternetAvailable()) message else getString(R.string.payment_error_network))
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                activity?.apply {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
            .create().apply {
                // Outside taps do not dismiss the dialog, steering the user to OK, which finishes
                // with RESULT_CANCELED.
                setCanceledOnTouchOutside(false)
                show()
            }
    }

    /**
     * message.first is the title and message.second the body. Unlike onFailLoadingUrl, this skips
     * the dialog when there is no context, but still cancels the orders and sends the error event.
     */
    override fun showError(message: Pair<String, String>) {
        viewModel.cancelOrder(
            listOf(
                arguments?.getString(FIRST_ORDER).orEmpty(),
                arguments?.getString(SECOND_ORDER).orEmpty()
            )
        )
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(message.first)
                .setMessage(message.second)
                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                    activity?.apply {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
                .create().apply {
                    setCanceledOnTouchOutside(false)
                    show()
                }
        }

        Analytics.send(AnalyticProduct.TRAIN, PAYMENT_SHOW_ERROR_EVENT)
    }

    override fun showCancelOrderDialog() {
        context?.let {
            // Not cancelable, so only the buttons close it. Positive cancels both orders and
            // finishes with RESULT_CANCELED; negative only closes the dialog and stays on the
            // page.
            AlertDialog.Builder(it, R.style.AlertDialogStyle)
                .setTitle(getString(R.string.web_pay_dialog_title))
                .setMessage(getString(R.string.web_pay_dialog_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.web_pay_dialog_positive_button)) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.cancelOrder(
                        listOf(
                            arguments?.getString(FIRST_ORDER).orEmpty(),
                            arguments?.getString(SECOND_ORDER).orEmpty()
                        )
                    )
                    Analytics.send(AnalyticProduct.TRAIN, PAYMENT_CANCEL_EVENT)
                    activity?.apply {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
                .setNegativeButton(getString(R.string.web_pay_dialog_negative_button)) { dialog, _ ->
                    dialog.cancel()
                }
                .create()
                .show()
        }
        // Sent whenever the dialog is requested, even when context is null and nothing is shown.
        Analytics.send(AnalyticProduct.TRAIN, PAYMENT_SHOW_CANCEL_ALERT_EVENT)
    }

    companion object {
        private const val PAYMENT_CANCEL_EVENT = "Payment.Cancel"
        private const val PAYMENT_SHOW_EVENT = "Payment.Show"
        private const val PAYMENT_SHOW_ERROR_EVENT = "Payment.ShowError"
        private const val PAYMENT_SHOW_CANCEL_ALERT_EVENT = "Payment.ShowCancelAlert"
        /**
         * Public keys: callers write them through getInstance, and the fragment reads them back
         * from arguments.
         */
        const val FIRST_ORDER = "arg_first_order"
        const val SECOND_ORDER = "arg_second_order"
        const val INSURANCE_ORDER = "arg_insurance_include"
        const val MONEY_BACK_ORDER = "arg_money_back_include"
        const val TRIPS_TYPE_ORDER = "arg_trips_type"
        const val CERTIFICATE = "arg_certificate"
        const val PURCHASE_TYPE = "arg_purchase_type"
        private const val DEEPLINK_SUCCESS = "tutupoezdaapp://payment/success"
        private const val DEEPLINK_FAIL = "tutupoezdaapp://payment/fail"
        private const val DEEPLINK_CANCEL = "tutupoezdaapp://payment/cancel"
        /**
         * Result extra keys set on the RESULT_OK intent in pageFinished.
         */
        const val EXTRA_PAYMENT_URL = "extra_payment_url"
        const val IS_BOOKING_PURCHASE_TYPE = "is_booking_purchase_type"
        const val PAYMENT_ID_KEY = "payment_id"
        const val CARD_PAYMENT_FLOW_TYPE = "card_payment_flow_type"

        fun getInstance(
            orderHash: Pair<String, String?>,
            insuranceInclude: Boolean,
            moneyBackInclude: Boolean,
            tripsType: String,
            certificate: String?,
            purchaseType: PurchaseType,
            cardPaymentFlowType: String
        ) =
            NewPaymentFragment().apply {
                // orderHash.second and certificate may be null. putString stores the null, and the
                // readers above fall back to an empty string.
                arguments = Bundle().apply {
                    putString(FIRST_ORDER, orderHash.first)
                    putString(SECOND_ORDER, orderHash.second)
                    putBoolean(INSURANCE_ORDER, insuranceInclude)
                    putBoolean(MONEY_BACK_ORDER, moneyBackInclude)
                    putString(TRIPS_TYPE_ORDER, tripsType)
                    putString(CERTIFICATE, certificate)
                    putSerializable(PURCHASE_TYPE, purchaseType)
                    putString(CARD_PAYMENT_FLOW_TYPE, cardPaymentFlowType)
                }
            }
    }
}
