/*
 * Hosts a WebView page described by a WebDataParcelable passed in the fragment arguments, and
 * relays page progress and errors to a WebPresenter that chooses which layout state to show. When
 * the view is created the fragment configures the WebView, installs its view and chrome clients,
 * and rewrites the cookie store. Only once the cookies are written does it tell the presenter that
 * the client is ready. Navigation is filtered before the page sees it: custom app schemes, phone
 * links, outside hosts and sticky query parameters are handled in shouldOverrideUrlLoading. File
 * downloads and microphone access pass through runtime-permission launchers, which hold the
 * pending download or request until the user answers.
 */
package ru.torbetra.web.presentation

import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.launch

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.ext.ExternalUrlValidator
import ru.torbetra.core.ext.getRequireAppContext
import ru.torbetra.core.ext.isPtt
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.core.presentation.BackPressedDelegate
import ru.torbetra.core.presentation.BaseMvpFragment
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.web.R
import ru.torbetra.web.data.AssistantCookiesHandler
import ru.torbetra.web.databinding.WebModuleFragmentWebBinding
import ru.torbetra.web.di.DaggerWebComponent

class WebFragment : BaseMvpFragment(), WebScreenView, BackPressedDelegate {

    @InjectPresenter
    internal lateinit var webPresenter: WebPresenter

    /**
     * Supplies the presenter instance through providePresenter, so the presenter comes from the
     * Dagger graph built in inject.
     */
    @Inject
    internal lateinit var webPresenterProvider: Provider<WebPresenter>

    @Inject
    lateinit var authService: AuthService

    @Inject
    lateinit var serverConfig: ServerConfig

    /**
     * Set only between onViewCreated and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: WebModuleFragmentWebBinding? = null
    private var backListener: OnBackListener? = null
    /**
     * An external hook asked first for each navigation; returning true consumes the navigation
     * before any of the built-in scheme or query handling runs.
     */
    private var overrideUrlLoadingListener: ((WebResourceRequest) -> Boolean)? = null

    private val binding: WebModuleFragmentWebBinding
        get() = requireNotNull(_binding)

    /**
     * Read lazily from the arguments set by newInstance; a null here means inject never runs and
     * all Dagger fields stay uninitialized.
     */
    private val data: WebDataParcelable? by lazy { arguments?.getParcelable(EXTRA_WEB_DATA) }

    private var writeExternalStoragePermissionHandler: ActivityResultLauncher<String>? = null
    /**
     * Holds the download chosen by the download listener until the storage permission callback
     * consumes and clears it.
     */
    private var downloadUriToFileName: Pair<Uri, String>? = null

    private var microphonePermissionHandler: ActivityResultLauncher<String>? = null
    /**
     * Holds one WebView permission request while the system microphone dialog is open; a second
     * request arriving before the answer replaces the first.
     */
    private var currentRequest: PermissionRequest? = null

    /**
     * Set by setStateError and cleared only by retryLoadPage, so onPageFinished, which still fires
     * after a failed load, cannot report success and back navigation is handed to the host.
     */
    private var isFailed = false

    /**
     * Built on first use, which happens inside resetCookies; the access token is fetched
     * synchronously, and a missing session id becomes an empty value rather than leaving the
     * cookie out.
     */
    private val newCookie: Map<String, String> by lazy {
        val map = mutableMapOf(
            COOKIE_TUTUID_TOKEN_NAME to authService.getTutuIdAccessTokenSync(),
            COOKIE_INSTALLATION_ID_NAME to authService.getInstallationToken(),
            COOKIE_SESSION_ID_NAME to (UserWay.getSessionId() ?: ""),
            COOKIE_IS_APP_NAME to "true",
        )
        // Two extra cookies are added only when the context reports isPtt.
        if (requireContext().isPtt()) {
            map[COOKIE_TUTU_PLATFORM] = "ptt_android"
            map[COOKIE_TUTU_PTT_WEB_VIEW] = "1"
        }
        map
    }

    @Inject
    lateinit var assistantCookiesHandler: AssistantCookiesHandler

    override fun getLayoutRes(): Int = R.layout.web_module_fragment_web

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the injected fields, including the
        // presenter provider, are set before any base-class attach logic runs.
        data?.let { inject(it) }
        super.onAttach(context)
        backListener = context as? OnBackListener
    }

    override fun loadPage(url: String) {
        binding.webPage.loadUrl(url)
    }

    /**
     * The presenter is notified on every back press; true is returned only when WebView history
     * was used, so after an error or on the first page the host handles back itself.
     */
    override fun onBackPressed(): Boolean {
        webPresenter.onBackPressed()
        return if (!isFailed && binding.webPage.canGoBack()) {
            binding.webPage.goBack()
            true
        } else {
            false
        }
    }

    /**
     * Pass null to remove the hook.
     */
    fun setOverrideUrlLoadingListener(listener: ((WebResourceRequest) -> Boolean)?) {
        overrideUrlLoadingListener = listener
    }

    /**
     * The MVP library calls this under the JVM name providePresenter to create webPresenter.
     */
    @ProvidePresenter
    @JvmName("providePresenter")
    internal fun providePresenter(): WebPresenter = webPresenterProvider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpPermissionHandlers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = WebModuleFragmentWebBinding.bind(view)
        // Restores WebView history and page state after recreation; on a fresh start only the
        // presenter decides what to load.
        savedInstanceState?.let {
            binding.webPage.restoreState(savedInstanceState)
        }
        val clickListener = View.OnClickListener { retryLoadPage() }
        binding.somethingWrong.buttonSomethingRetry.setOnClickListener(clickListener)
        binding.networkError.buttonNetworkRetry.setOnClickListener(clickListener)
        binding.toolbar.setBackListener { backListener?.onBackClick() }
        with(binding.webPage) {
            settings.apply {
                javaScriptEnabled = true
                // Exposes the injected handler to page scripts under the name
                // AssistantCookiesHandler; the same handler also supplies cookies in resetCookies.
                addJavascriptInterface(assistantCookiesHandler, "AssistantCookiesHandler")
                useWideViewPort = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                // Cache use is opt-in per screen; without cache == true every load bypasses the
                // cache.
                cacheMode = if (data?.cache == true) WebSettings.LOAD_CACHE_ELSE_NETWORK else WebSettings.LOAD_NO_CACHE
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // Non-network URLs such as data or blob links are ignored; for the rest, the target is
            // stored and the storage permission is requested, and the actual download starts in
            // the permission callback.
            setDownloadListener { url, _, contentDisposition, mimeType, _ ->
                if (!URLUtil.isNetworkUrl(url)) return@setDownloadListener
                val fileName: String = URLUtil.guessFileName(url, contentDisposition, mimeType)
                downloadUriToFileName = Uri.parse(url) to fileName
                writeExternalStoragePermissionHandler?.launch(WRITE_EXTERNAL_STORAGE)
            }
            webViewClient = getWebClient()
            webChromeClient = getCustomWebChromeClient()
            // The presenter is told the client is ready only after old cookies are removed and the
            // new ones are written, so the first page load carries them.
            resetCookies {
                webPresenter.onWebClientReady()
            }
        }
    }

    private fun setUpPermissionHandlers() {
        writeExternalStoragePermissionHandler = this
            .registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                if (!isGranted && SDK_INT < Build.VERSION_CODES.R) {
                    requireContext().showStoragePermissionSettingsRequestDialog()
                } else {
                    downloadUriToFileName
                        ?.let { (uri, fileName) -> downloadFile(uri, fileName) }
                    downloadUriToFileName = null
                    binding.progressWebInfoLoader.visibility = View.GONE
                }
            }
        // The answer is applied on the UI thread to the stored WebView request, which is then
        // cleared so a later answer cannot reach it.
        microphonePermissionHandler = this
            .registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                requireActivity().runOnUiThread {
                    if (isGranted) currentRequest?.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
                    else currentRequest?.deny()

                    currentRequest = null
                }
            }
    }

    override fun showTitle(title: TextUiModel) {
        // Does nothing when the fragment has no context.
        context?.let { title.resolve(it) }?.let { binding.toolbar.setTitle(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webPage.saveState(outState)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * The presenter sends state names as strings; any name other than the four listed throws, so
     * new states need a branch here.
     */
    override fun changeState(state: String) {
        with(binding) {
            when (state) {
                "network_error" -> changeVisibilityState(isNetErrorVisible = true)
                "common_error" -> changeVisibilityState(isCommonErrorVisible = true)
                "data" -> changeVisibilityState(isWebVisible = true)
                "progress" -> changeVisibilityState(isProgressVisible = true)
                else -> throw IllegalStateException("State with name $state is not found")
            }
        }
    }

    private fun inject(webDataParcelable: WebDataParcelable) {
        DaggerWebComponent
            .factory()
            .create(
                context = getRequireAppContext(),
                webData = webDataParcelable,
                authService = getRequireAppContext().getTutuCoreComponent().authService,
                serverConfig = getRequireAppContext().getTutuCoreComponent().serverConfig
            ).inject(this)
    }

    /**
     * Each flag defaults to false, so a call naming one flag shows that view and hides the other
     * three; for example changeVisibilityState(isWebVisible = true) leaves only the WebView
     * visible.
     */
    private fun changeVisibilityState(
        isProgressVisible: Boolean = false,
        isWebVisible: Boolean = false,
        isNetErrorVisible: Boolean = false,
        isCommonErrorVisible: Boolean = false
    ) = with(binding) {
        progressWebInfoLoader.visibility =
            if (isProgressVisible) View.VISIBLE else View.GONE
        webPage.visibility = if (isWebVisible) View.VISIBLE else View.GONE
        networkError.root.visibility =
            if (isNetErrorVisible) View.VISIBLE else View.GONE
        somethingWrong.root.visibility =
            if (isCommonErrorVisible) View.VISIBLE else View.GONE
    }

    /**
     * Clears the failure flag before reloading so the next successful onPageFinished is reported
     * again.
     */
    private fun retryLoadPage() {
        isFailed = false
        webPresenter.onRefreshData()
    }

    private fun getWebClient() = object : WebViewClient() {
        // Query parameters appended to every navigation on the given authority (or on any, if it is null)
        private val stickyQueryParams: List<Pair<String, String>>? =
            data?.stickyQueryParams
        // Both values are read once, when the client object is created.
        private val stickyQueryParamsAuthority: String? = data?.stickyQueryParamsAuthority

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Skipped after an error so that a failed load ends in the error state and not in the
            // data state.
            if (isFailed) return
            webPresenter.onDataLoadingSuccess()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // closeUrls is matched by exact string equality; a match finishes the host activity
            // with RESULT_FIRST_USER instead of showing the page.
            data?.closeUrls?.let { closeUrls ->
                if (closeUrls.contains(url)) {
                    activity?.setResult(Activity.RESULT_FIRST_USER)
                    activity?.finish()
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // A listener that returns false or null lets the built-in handling continue.
            if (overrideUrlLoadingListener?.invoke(request) == true) {
                return true
            }
            val uri: Uri = request.url
            // The branches are tried in order, and only the first that matches runs; a URL with no
            // scheme skips them all.
            uri.scheme?.also { scheme ->
                when {
                    // Any scheme containing this text is sent to the system as an ACTION_VIEW
                    // intent and the WebView does not load it.
                    scheme.contains("tututransportapp") -> {
                        val intentToMyApp =
                            Intent(Intent.ACTION_VIEW).apply { data = uri }
                        startActivity(intentToMyApp)
                        return true
                    }
                    // Phone links open the dialer; if no app can handle them, the error is only
                    // printed, and the navigation is still consumed.
                    scheme.startsWith("tel") -> {
                        try {
                            val callIntent = Intent(Intent.ACTION_DIAL, uri)
                            startActivity(callIntent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                        return true
                    }
                    // For this tag, links that fail the domain check open outside the WebView;
                    // domain links fall through to the query handling below.
                    tag == "JARVEL_FRAGMENT_TAG" -> {
                        val url = uri.toString()
                        if (!ExternalUrlValidator.isTutuDomain(url)) {
                            requireContext().unsafeOpenUrlInExternalApp(strUrl = uri.toString())
                            return true
                        }
                    }
                }
            }
            if (!stickyQueryParams.isNullOrEmpty()) {
                // A null authority applies the params to every host; otherwise only a request
                // whose authority matches exactly is rewritten.
                if (stickyQueryParamsAuthority == null || uri.authority == stickyQueryParamsAuthority) {
                    val uriBuilder = uri.buildUpon()
                    stickyQueryParams.forEach { (key, value) ->
                        if (uri.getQueryParameter(key) == null) {
                            uriBuilder.appendQueryParameter(key, value)
                        }
                    }
                    // Appending to a bare path leaves "//?" in the url
                    val uriString = uriBuilder
                        .build()
                        .toString()
                        .replace("//?", "/?")
                    view.loadUrl(uriString)
                    return true
                }
                // When sticky params exist but the host differs, the WebView loads the URL
                // unchanged and the default handling is skipped.
                return false
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // The double negation means the error state is entered only for main-frame failures;
            // failed images or scripts are ignored.
            if (!(request?.isForMainFrame != true)) {
                setStateError()
            }
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            // This older callback has no frame information, so every error it reports switches to
            // the error state.
            super.onReceivedError(view, errorCode, description, failingUrl)
            setStateError()
        }

        // Certificate errors are ignored in debug builds only
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            if (BUILD_TYPE.isDebug) {
                handler?.proceed()
            } else {
                super.onReceivedSslError(view, handler, error)
            }
        }
    }

    /**
     * The check and the prompt run on the UI thread; if microphone access is already granted, the
     * page gets audio capture at once, and otherwise the request is parked until the permission
     * launcher answers.
     */
    private fun getCustomWebChromeClient() = object : WebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest) {
            requireActivity().runOnUiThread {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    request.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
                } else {
                    currentRequest = request
                    microphonePermissionHandler?.launch(RECORD_AUDIO)
                }
            }
        }
    }

    /**
     * Sets the failure flag before telling the presenter, so page callbacks arriving afterwards
     * see the failure.
     */
    private fun setStateError() {
        isFailed = true
        webPresenter.onDataLoadingError()
    }

    private fun downloadFile(uri: Uri, fileName: String) {
        Toast.makeText(
            requireContext(),
            getString(R.string.web_file_downloading, fileName),
            Toast.LENGTH_SHORT
        ).show()
        val downloadManager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request: DownloadManager.Request = DownloadManager.Request(uri).apply {
            setTitle(fileName)
            // The access token header is attached only when the domain check on the URL passes.
            if (ExternalUrlValidator.isTutuDomain(uri.toString())) {
                addRequestHeader(HEADER_TUTUID_TOKEN_NAME, authService.getTutuIdAccessTokenSync())
            }
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The file is saved under the guessed name in the public Downloads folder, and the
            // system notification stays visible after completion.
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }
        downloadManager.enqueue(request)
    }

    /**
     * The positive button opens this app's system details screen, where the storage permission can
     * be granted by hand; cancelling does nothing and leaves the pending download in place.
     */
    private fun Context.showStoragePermissionSettingsRequestDialog() {
        AlertDialog.Builder(this)
            .setCancelable(true)
            .setTitle(getString(R.string.web_storage_permission_rationale_title))
            .setMessage(getString(R.string.web_storage_permission_settings_request_message))
            .setPositiveButton(getString(R.string.web_open_settings)) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            .setNegativeButton(R.string.web_cancel) { _, _ -> }
            .show()
    }

    private fun resetCookies(onCookiesReset: () -> Unit) {
        val instance = CookieManager.getInstance()
        // WebView remote debugging follows the build type; this setting applies to every WebView
        // in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(BUILD_TYPE.isDebug)
        // With no web data neither cookies nor onCookiesReset run, so the presenter is never told
        // the client is ready.
        data?.let { dataStr ->
            viewLifecycleOwner.lifecycleScope.launch {
                val requriedUrl: String =
                    dataStr.cookieHost ?: serverConfig.getCookieHostUrl()
                val cookies: Map<String, String> = assistantCookiesHandler.getCookies()
                // Later maps in the sum override earlier keys, so the order is parcel cookies,
                // then the fixed app cookies, then the handler's cookies; for example a parcel
                // is_app=false is replaced by is_app=true.
                instance.removeAllCookies {
                    instance.setAcceptCookie(true)
                    (dataStr.cookie + newCookie + cookies).forEach { (key, value) ->
                        instance.setCookie(requriedUrl, "$key=$value")
                    }
                    onCookiesReset()
                }
            }
        }
    }

    /**
     * EXTRA_WEB_DATA is the only argument key the fragment reads.
     */
    companion object {
        const val EXTRA_WEB_DATA: String = "extra_web_Data"
        private const val COOKIE_IS_APP_NAME = "is_app"
        private const val COOKIE_TUTUID_TOKEN_NAME = "tutuid_access_token"
        private const val COOKIE_INSTALLATION_ID_NAME = "X-Installation-Id"
        private const val COOKIE_SESSION_ID_NAME = "SESSIONID"
        private const val HEADER_TUTUID_TOKEN_NAME = "tutuid-access-token"
        private const val COOKIE_TUTU_PLATFORM = "tutu_platform"
        private const val COOKIE_TUTU_PTT_WEB_VIEW = "tutu_ptt_web_view"

        /**
         * The only construction path that supplies the data needed for injection.
         */
        fun newInstance(webDataParcelable: WebDataParcelable): WebFragment =
            WebFragment().apply {
                arguments = bundleOf(EXTRA_WEB_DATA to webDataParcelable)
            }
    }
}
