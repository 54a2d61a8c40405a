/*
 * Drives the web screen. Once the view's web client is ready, it shows the title and loads the
 * page, then maps the outcome to named view states such as progress, data, network_error and
 * common_error, sending analytics events along the way. Every load and error path first asks
 * ConnectionManager whether a connection exists, doing so on an IO thread and handling the answer
 * on the main thread. Those subscriptions are gathered in one CompositeSubscription, which
 * onDestroy cancels together with the feature coroutine scope.
 */
package ru.torbetra.web.presentation

import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import ru.torbetra.web.FeatureCoroutineScope
import ru.torbetra.web.analytics.WebFragmentAnalytics
import ru.torbetra.web.utils.connection.ConnectionManager
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

@InjectViewState
internal class WebPresenter(
    private val webData: WebDataParcelable,
    private val connectivityManager: ConnectionManager,
    private val config: WebPresenterConfig,
    private val analytics: WebFragmentAnalytics,
    private val featureCoroutineScope: FeatureCoroutineScope,
) : MvpPresenter<WebScreenView>() {

    /**
     * This holds every pending connectivity check, so that onDestroy can cancel the callbacks
     * before they reach a destroyed view.
     */
    private val compositeSubscription = CompositeSubscription()

    fun onWebClientReady() {
        viewState.showTitle(webData.title)
        loadData()
    }

    fun onDataLoadingSuccess() {
        analytics.sendShown()
        viewState.changeState("data")
    }

    /**
     * A failed load is reported as network_error only when the check confirms there is no
     * connection. A connected device, or a failure of the check itself, yields common_error.
     */
    fun onDataLoadingError() {
        analytics.sendErrorShown()
        checkNetwork(
            onSuccess = { hasConnection ->
                with(viewState) {
                    if (hasConnection) {
                        changeState("common_error")
                    } else {
                        changeState("network_error")
                    }
                }
            },
            onError = { viewState.changeState("common_error") }
        )
    }

    /**
     * A refresh repeats the full connectivity check and page load rather than simply reloading the
     * view.
     */
    fun onRefreshData() {
        analytics.sendRefreshClick()
        loadData()
    }

    fun onBackPressed() {
        analytics.sendCloseClick()
    }

    override fun onDestroy() {
        // Scopes and subscriptions are cleared before super.onDestroy, so no callback fires while
        // the presenter is being torn down.
        featureCoroutineScope.clear()
        compositeSubscription.unsubscribe()
        super.onDestroy()
    }

    /**
     * The progress state and the page load happen only after connectivity is confirmed. Without a
     * connection, the view goes straight to network_error and loadPage is never called.
     */
    private fun loadData() {
        checkNetwork(
            onSuccess = { hasConnection ->
                if (hasConnection) {
                    analytics.sendWebViewStartLoading()
                    viewState.changeState("progress")
                    val url = appendUtmSourceParamIfNeed(webData.url)
                    viewState.loadPage(url)
                } else {
                    analytics.sendErrorShown()
                    viewState.changeState("network_error")
                }
            },
            onError = {
                analytics.sendErrorShown()
                viewState.changeState("common_error")
            }
        )
    }

    private fun checkNetwork(
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val subscription = connectivityManager.hasConnection()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { onError(it) })
        compositeSubscription.add(subscription)
    }

    /**
     * The utm_source parameter is added only for the isPtt configuration, and only when the URL
     * lacks one. For example, a query of x=1 becomes x=1&utm_source=app_ptt_android, while an
     * existing utm_source value is left untouched.
     */
    private fun appendUtmSourceParamIfNeed(uri: Uri): String {
        var url = uri
        if (config.isPtt &&
            !url.queryParameterNames.contains(UTM_SOURCE)
        ) {
            url = url.buildUpon()
                .appendQueryParameter(UTM_SOURCE, APP_PTT_ANDROID)
                .build()
        }
        return url.toString()
    }

    private companion object {
        const val APP_PTT_ANDROID = "app_ptt_android"
        const val UTM_SOURCE = "utm_source"
    }

}
