/*
 * Hosts a WebView that opens a payment gateway page for an upsale order, and closes its activity
 * with RESULT_OK once the view model reports a finished URL. The config arrives in the arguments
 * under "payment_screen_config". It is read in onAttach and handed to the Dagger component, which
 * injects the view model, server config, auth service and WebView client. onViewCreated sets up
 * the WebView, then replaces the cookies for the server's cookie host, and only after that loads
 * the gateway URL. The view model's state then drives the loader, the WebView's visibility, alert
 * dialogs and closing.
 */
package ru.torbetra.booking_upsale_payment.presentation.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.booking_upsale_payment.R
import ru.torbetra.booking_upsale_payment.databinding.FragmentBookingUpsaleCardPaymentBinding
import ru.torbetra.booking_upsale_payment.di.card.AviaBookingUpsalePaymentModule
import ru.torbetra.booking_upsale_payment.di.card.DaggerAviaBookingUpsalePaymentComponent
import ru.torbetra.booking_upsale_payment.presentation.AviaPaymentScreenConfig
import ru.torbetra.booking_upsale_payment.presentation.viewmodel.AviaBookingUpsalePaymentViewModel
import ru.torbetra.booking_upsale_payment.presentation.viewstate.AlertData
import ru.torbetra.booking_upsale_payment.presentation.viewstate.UpsalePaymentViewState
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.train.payment.R as TrainPaymentR
import javax.inject.Inject

class AviaBookingUpsalePaymentFragment :
    Fragment(R.layout.fragment_booking_upsale_card_payment) {

    @Inject
    internal lateinit var viewModel: AviaBookingUpsalePaymentViewModel

    @Inject
    lateinit var serverConfig: ServerConfig

    @Inject
    lateinit var authService: AuthService

    @Inject
    lateinit var paymentWebViewClient: WebViewClient

    /**
     * Built once per fragment, the first time it is read, which happens inside resetCookies. The
     * tokens are taken at that moment and reused for this instance. A null session id is sent as
     * an empty value.
     */
    private val cookie: Map<String, String> by lazy {
        mapOf(
            COOKIE_TUTUID_TOKEN_NAME to authService.getTutuIdAccessTokenSync(),
            COOKIE_INSTALLATION_ID_NAME to authService.getInstallationToken(),
            COOKIE_SESSION_ID_NAME to (UserWay.getSessionId().orEmpty()),
            COOKIE_IS_APP_NAME to "true",
        )
    }

    private var _viewBinding: FragmentBookingUpsaleCardPaymentBinding? = null
    private lateinit var screenConfig: AviaPaymentScreenConfig

    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws
     * from requireNotNull.
     */
    private val viewBinding: FragmentBookingUpsaleCardPaymentBinding
        get() = requireNotNull(_viewBinding)

    override fun onAttach(context: Context) {
        // Read before injection because the component factory needs the config. A missing or
        // wrongly typed argument fails fast; getInstance stores the config under the same key.
        screenConfig = arguments?.getSerializable("payment_screen_config") as? AviaPaymentScreenConfig
            ?: throw IllegalArgumentException("PaymentScreenConfig required for payment processing")
        DaggerAviaBookingUpsalePaymentComponent
            .factory()
            .create(
                context = requireActivity().applicationContext,
                aviaBookingUpsalePaymentModule = AviaBookingUpsalePaymentModule(this),
                authService = context.getTutuCoreComponent().authService,
                serverConfig = context.getTutuCoreComponent().serverConfig,
                paymentScreenConfig = screenConfig
            )
            .inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = FragmentBookingUpsaleCardPaymentBinding.bind(view)

        // Observed with viewLifecycleOwner so updates stop at onDestroyView and never reach a
        // cleared binding.
        viewModel.state.observe(viewLifecycleOwner, ::renderViewState)
        with(viewBinding.wvPayment) {
            clearHistory()
            setInitialScale(1)
            settings.apply {
                javaScriptEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                useWideViewPort = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                displayZoomControls = false
            }
            webViewClient = paymentWebViewClient
        }
        viewBinding.ttPayment.setTitle(requireContext().getString(TrainPaymentR.string.web_pay_title))
        viewBinding.ttPayment.setBackListener {
            activity?.onBackPressed()
        }
        /**
         * Сбрасываем куки и выставляем свои перед загрузкой страницы оплаты.
         */
        resetCookies {
            // Loading waits for the cookie reset callback, so the first gateway request already
            // carries the new cookies. onPaymentScreenShown is reported only after the load has
            // started.
            if (_viewBinding == null) return@resetCookies
            loadUrl(screenConfig.paymentGateUrl)
            viewModel.onPaymentScreenShown()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _viewBinding = null
    }

    /**
     * The initial and loading states both show the loader. PageError only shows a dialog and
     * leaves the loader and WebView visibility as they were.
     */
    private fun renderViewState(state: UpsalePaymentViewState) = when (state) {
        UpsalePaymentViewState.PageInitialState,
        UpsalePaymentViewState.PageLoading -> showLoaders()

        is UpsalePaymentViewState.PageFinished -> pageFinished(
            state.pageFinishedUrl,
            state.showPage,
            state.alertData
        )

        is UpsalePaymentViewState.PageError -> showCommonPaymentErrorDialog(state.alertData)
    }

    private fun showLoaders() = with(viewBinding) {
        pbLoading.isVisible = true
        wvPayment.isGone = true
    }

    /**
     * With showPage false the loader stays up, but an alert can still be shown and the screen can
     * still close. Example: url = null, showPage = true, alertData = null only reveals the
     * WebView. Any non-null url finishes the host activity with RESULT_OK, even when an alert was
     * just shown.
     */
    private fun pageFinished(
        url: String? = null,
        showPage: Boolean = true,
        alertData: AlertData?
    ) {
        if (showPage) {
            viewBinding.pbLoading.isGone = true
            viewBinding.wvPayment.isVisible = true
        }
        showCommonPaymentErrorDialog(alertData)
        // Оплата завершена — закрываем экран с успешным результатом
        url?.let {
            activity?.let {
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }
        }
    }

    private fun loadUrl(url: String) {
        viewBinding.wvPayment.loadUrl(url)
    }

    /**
     * webview failure handling
     */
    private fun showCommonPaymentErrorDialog(alertData: AlertData?) {
        // A null alert does nothing, so callers can pass state data straight through.
        alertData?.let {
            AlertDialog.Builder(requireContext())
                .setTitle(it.title)
                .setMessage(it.message)
                .setPositiveButton(getString(android.R.string.ok)) { _, _ -> }
                .create()
                .apply {
                    // The OK button only dismisses the dialog; touches outside are ignored, so the
                    // user must press it.
                    setCanceledOnTouchOutside(false)
                    show()
                }
        }
    }

    /**
     * removeAllCookies runs asynchronously and clears every cookie in the WebView store, not just
     * this host's. The new cookies are therefore set inside its callback, since cookies set
     * earlier could be wiped by the pending removal. Each map entry becomes a plain name=value
     * cookie on the cookie host URL.
     */
    private fun resetCookies(onCookiesReset: () -> Unit) {
        val cookieManager = CookieManager.getInstance()
        val url = serverConfig.getCookieHostUrl()
        cookieManager.removeAllCookies {
            cookieManager.setAcceptCookie(true)
            cookie.forEach {
                cookieManager.setCookie(url, "${it.key}=${it.value}")
            }
            onCookiesReset.invoke()
        }
    }

    companion object {
        private const val COOKIE_TUTUID_TOKEN_NAME = "tutuid_access_token"
        private const val COOKIE_INSTALLATION_ID_NAME = "X-Installation-Id"
        private const val COOKIE_SESSION_ID_NAME = "SESSIONID"
        private const val COOKIE_IS_APP_NAME = "is_app"

        /**
         * Keeps the config in the arguments so it survives fragment recreation and is available to
         * onAttach.
         */
        fun getInstance(config: AviaPaymentScreenConfig): AviaBookingUpsalePaymentFragment {
            return AviaBookingUpsalePaymentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("payment_screen_config", config)
                }
            }
        }
    }
}
