/*
 * Shows a train booking upsale card payment page in a WebView and reports the outcome to the
 * hosting activity. onAttach reads the serialized screen config from the arguments and injects the
 * view model and the web client. onViewCreated then sets up the WebView, asks the view model to
 * build the payment URL and observes two streams. State updates switch between a progress bar and
 * the page, or end the activity with the final URL. One-off effects load a URL, show an error, or
 * ask the user to confirm leaving.
 */
package ru.torbetra.booking_upsale_payment.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.booking_upsale_payment.R
import ru.torbetra.booking_upsale_payment.databinding.FragmentBookingUpsaleCardPaymentBinding
import ru.torbetra.booking_upsale_payment.di.card.DaggerTrainBookingUpsalePaymentComponent
import ru.torbetra.booking_upsale_payment.di.card.TrainBookingUpsalePaymentModule
import ru.torbetra.booking_upsale_payment.presentation.TrainPaymentScreenConfig
import ru.torbetra.booking_upsale_payment.presentation.viewmodel.TrainBookingUpsalePaymentViewModel
import ru.torbetra.booking_upsale_payment.presentation.viewstate.AlertData
import ru.torbetra.booking_upsale_payment.presentation.viewstate.UpsalePaymentUiEffect
import ru.torbetra.booking_upsale_payment.presentation.viewstate.UpsalePaymentViewState
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.ext.isInternetAvailable
import ru.torbetra.train.payment.di.NewPaymentModule

class TrainBookingUpsalePaymentFragment : Fragment(R.layout.fragment_booking_upsale_card_payment) {

    @Inject internal lateinit var viewModel: TrainBookingUpsalePaymentViewModel
    @Inject lateinit var paymentWebViewClient: WebViewClient

    private var _binding: FragmentBookingUpsaleCardPaymentBinding? = null
    /**
     * Throws if read outside the view lifecycle, that is, before onViewCreated or after
     * onDestroyView has cleared _binding.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Assigned in onAttach before injection, so it is always set by the time onViewCreated reads
     * it.
     */
    private lateinit var screenConfig: TrainPaymentScreenConfig

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentBookingUpsaleCardPaymentBinding.bind(view)
        // Using viewLifecycleOwner stops these callbacks when the view is destroyed, so they never
        // touch the cleared binding.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
        viewModel.uiEffects.observe(viewLifecycleOwner, ::renderEffect)
        binding.ttPayment.setTitle(ru.torbetra.train.payment.R.string.web_pay_title)
        binding.ttPayment.setBackListener { viewModel.onBackPressed() }
        with(binding.wvPayment) {
            clearHistory()
            // The value is a percentage; 1 is the smallest scale, used together with the wide
            // viewport setting below.
            setInitialScale(1)
            with(settings) {
                javaScriptEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                useWideViewPort = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webViewClient = paymentWebViewClient
        }

        // The trip type is sent as text: "connecting_trips" when isTransfer is true, otherwise
        // "single_trip".
        screenConfig.let {
            viewModel.loadTrainApiUrl(
                    it.hash,
                    it.insuranceInclude,
                    it.moneyBackInclude,
                    if (it.isTransfer) "connecting_trips" else "single_trip",
                    it.certificate
            )
        }
        viewModel.onPaymentScreenShown()
    }

    /**
     * This is an exhaustive when expression, so a new state subtype will not compile until it is
     * handled here. The initial and loading states both show the spinner.
     */
    private fun renderState(state: UpsalePaymentViewState) = when (state) {
        UpsalePaymentViewState.PageInitialState,
        UpsalePaymentViewState.PageLoading -> showLoading()
        is UpsalePaymentViewState.PageFinished -> onPageFinished(state.pageFinishedUrl)
        is UpsalePaymentViewState.PageError -> showPaymentPageError(state.alertData)
    }


    private fun renderEffect(effect: UpsalePaymentUiEffect) = when (effect) {
        is UpsalePaymentUiEffect.LoadUrl -> loadUrl(effect.url)
        is UpsalePaymentUiEffect.ShowLoadingUrlError -> showLoadingUrlError(effect.message)
        UpsalePaymentUiEffect.ShowCancelOrderDialog -> showCancelOrderDialog()
    }


    /**
     * The dialog cannot be cancelled, so the user must choose an option. Quit tells the view model
     * and finishes the activity without setting a result, so the caller gets the default
     * RESULT_CANCELED. Stay only closes the dialog.
     */
    fun showCancelOrderDialog() {
        AlertDialog.Builder(requireContext(), ru.torbetra.train.payment.R.style.AlertDialogStyle)
                .setTitle(getString(ru.torbetra.booking_upsale_payment.R.string.cancel_pay_dialog_title))
                .setMessage(getString(ru.torbetra.booking_upsale_payment.R.string.cancel_pay_dialog_message))
                .setCancelable(false)
                .setPositiveButton(getString(ru.torbetra.booking_upsale_payment.R.string.cancel_pay_dialog_quit)) { dialog, _ ->
                    viewModel.onPaymentExitConfirmationExitClick()
                    dialog.dismiss()
                    activity?.finish()
                }
                .setNegativeButton(getString(ru.torbetra.booking_upsale_payment.R.string.cancel_pay_dialog_resume)) { dialog, _ ->
                    viewModel.onPaymentExitConfirmationStayClick()
                    dialog.cancel()
                }
                .create()
                .show()
        // Sent right after show(), once for each time the dialog is opened.
        viewModel.onPaymentExitConfirmationShown()
    }

    private fun loadUrl(url: String) {
        // Fires each time a URL is loaded, not once per screen.
        FunnelTracker.sendEvent("TrainPayment.Show")
        binding.wvPayment.loadUrl(url)
    }

    private fun showLoadingUrlError(message: String) {
        AlertDialog.Builder(requireContext())
                .setTitle(ru.torbetra.train.payment.R.string.payment_error_title)
                .setMessage(if (isInternetAvailable(requireContext())) message else getString(ru.torbetra.train.payment.R.string.payment_error_network))
                .setPositiveButton(getString(ru.torbetra.train.payment.R.string.ok)) { _, _ -> activity?.finish() }
                .create()
                .apply { setCanceledOnTouchOutside(false) }
                .show()
    }

    /**
     * Null alertData shows nothing and returns null; renderState ignores the returned dialog.
     * Pressing OK on the dialog finishes the activity without a result.
     */
    private fun showPaymentPageError(alertData: AlertData?): AlertDialog? {
        if (alertData != null) {
            return AlertDialog.Builder(requireContext())
                    .setTitle(alertData.title)
                    .setMessage(alertData.message)
                    .setPositiveButton(getString(ru.torbetra.train.payment.R.string.ok)) { _, _ -> activity?.finish() }
                    .create()
                    .apply { setCanceledOnTouchOutside(false) }
                    .also { it.show() }
        }

        return null
    }

    private fun showLoading() {
        binding.pbLoading.visibility = View.VISIBLE
        binding.wvPayment.visibility = View.GONE
    }

    /**
     * A null url means the page has loaded and should be shown. A non-null url is final: it is
     * returned to the caller under EXTRA_PAYMENT_URL with RESULT_OK.
     */
    private fun onPageFinished(url: String? = null) {
        if (url == null) {
            binding.pbLoading.visibility = View.GONE
            binding.wvPayment.visibility = View.VISIBLE
        } else {
            // If the fragment is detached, activity is null and nothing happens.
            activity?.let {
                it.setResult(Activity.RESULT_OK, Intent().apply { putExtra(EXTRA_PAYMENT_URL, url) })
                it.finish()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared first so that no view reference outlives the destroyed view.
        _binding = null
        super.onDestroyView()
        // Called every time the view is destroyed, not only when the fragment itself goes away.
        viewModel.dispose()
    }

    override fun onAttach(context: Context) {
        // Checked before injection, so a fragment built without getInstance fails at once with
        // this message.
        screenConfig = requireNotNull(arguments?.getSerializable(PAYMENT_SCREEN_CONFIG) as? TrainPaymentScreenConfig) {
            "PaymentScreenConfig required for payment processing"
        }
        // The component gets the application context and the core component's shared server config
        // and factories. inject runs on the component returned by the outer with block.
        with(requireActivity().applicationContext) appContext@{
            with(getTutuCoreComponent()) {
                DaggerTrainBookingUpsalePaymentComponent.factory()
                        .create(
                                context = this@appContext,
                                serverConfig = serverConfig,
                                okHttpClientFactory = okHttpClientFactory,
                                installTokenServiceFactory = installTokenServiceFactory,
                                trainBookingUpsalePaymentModule = TrainBookingUpsalePaymentModule(this@TrainBookingUpsalePaymentFragment),
                                newPaymentModule = NewPaymentModule(this@appContext)
                        )
            }
        }.inject(this)
        // Injection and config are finished before the superclass attach runs.
        super.onAttach(context)
    }

    companion object {
        private const val PAYMENT_SCREEN_CONFIG = "payment_screen_config"

        /**
         * The caller reads the finished payment URL from the result intent under this key.
         */
        const val EXTRA_PAYMENT_URL = "extra_payment_url"

        /**
         * The only path that puts the config into arguments; onAttach requires it to be there.
         */
        fun getInstance(config: TrainPaymentScreenConfig): TrainBookingUpsalePaymentFragment {
            return TrainBookingUpsalePaymentFragment().apply { arguments = Bundle().apply { putSerializable(PAYMENT_SCREEN_CONFIG, config) } }
        }
    }
}
