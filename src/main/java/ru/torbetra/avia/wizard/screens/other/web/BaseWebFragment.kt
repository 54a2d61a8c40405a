/*
 * Binds the fragment_web layout's views to the abstract view slots of the base fragment, sets up
 * the WebView and turns page-load events into screen states. A shared isError flag links
 * processError, pageStarted and pageFinished. Once the flag is set, later page starts no longer
 * show LOADING, and the next finish is routed to doOnError. The binding is created before the base
 * onViewCreated runs and is cleared in onDestroyView. Subclasses supply the load, the reload, the
 * back-press decision and, optionally, finishLoading.
 */
package ru.torbetra.avia.wizard.screens.other.web

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import ru.torbetra.avia.core.logic.model.states.WebState
import ru.torbetra.avia.payment.domain.ScreenWebViewClient
import ru.torbetra.avia.wizard.R
import ru.torbetra.avia.wizard.databinding.FragmentWebBinding
import ru.torbetra.avia.wizard.screens.other.base.EmptyPresenter
import ru.torbetra.design.core.ProgressButton

abstract class BaseWebFragment<TState : WebState> : BaseWebViewFragment<TState, EmptyPresenter>() {
    override val layoutId = R.layout.fragment_web
    private var _binding: FragmentWebBinding? = null
    /**
     * This throws outside the window between onViewCreated and onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!
    /**
     * The flag is set by processError and cleared by the refresh action or when finishLoading
     * accepts the failing url.
     */
    private var isError: Boolean = false

    override val vSupportViewContainer: TextView get() = binding.supportViewContainer
    override val vRefreshButton: ProgressButton get() = binding.btnRefresh
    override val vWebView: WebView get() = binding.webView
    override val vProgressBarContainer: FrameLayout get() = binding.progressBarContainer
    override val vErrorContainer: LinearLayout get() = binding.errorContainer
    override val vErrorTitle: TextView get() = binding.errorTitle
    override val vErrorDescription: TextView get() = binding.errorDescription
    override val vAlternativeTitle: TextView get() = binding.alternativeTitle
    override val vAlternativeDescription: TextView get() = binding.alternativeDescription

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must run before super, because the base onViewCreated reads the v* views, and they
        // all go through binding.
        _binding = FragmentWebBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onMainActionButtonClicked() {
        // Clearing the flag first lets the reload's page events show LOADING and LOADED again.
        // Clearing the history stops back navigation from reaching pages of the failed attempt.
        isError = false
        vWebView.clearHistory()
        reloadDataInWebView()
    }

    override fun initializeWebView() {
        with(vWebView) {
            clearHistory()
            setInitialScale(1)
            with(settings) {
                javaScriptEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                useWideViewPort = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // The client gets this class's simple name and the three handlers as function
            // references, and page events reach the state logic only through them.
            webViewClient = ScreenWebViewClient(
                this@BaseWebFragment::class.java.simpleName,
                ::pageStarted,
                ::pageFinished,
                ::processError,
                requireActivity().applicationContext
            )
        }
        // The load starts only after the client is installed, so events from the first page are
        // handled.
        loadDataInWebView()
    }

    protected abstract fun loadDataInWebView()

    protected abstract fun reloadDataInWebView()

    protected abstract fun getCallBaseBackPressedListener(): Boolean

    /**
     * If finishLoading accepts the url, the flag is reset and no state change happens. Otherwise
     * pageFinished(null) leads to doOnError with no text, which shows ERROR.
     */
    protected fun processError(failingUrl: String) {
        isError = true
        if (finishLoading(failingUrl)) {
            isError = false
        } else {
            pageFinished(null)
        }
    }

    protected fun pageStarted() {
        if (!isError) {
            activity.hideSoftInput()
            setState(State.LOADING)
        }
    }

    protected fun pageFinished(errorText: String?) {
        if (isError) doOnError(errorText) else setState(State.LOADED)
    }

    protected open fun doOnError(errorText: String?) {
        setState(State.ERROR)
    }

    override fun onBackPressed() {
        // The WebView steps back only when no error is shown. Whether the base handler also runs
        // depends on getCallBaseBackPressedListener.
        if (isError.not() && vWebView.canGoBack()) vWebView.goBack()
        if (getCallBaseBackPressedListener()) {
            super.onBackPressed()
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    // Returns true when the failing url completes the flow, so no error is shown.
    protected open fun finishLoading(url: String) = false
}
