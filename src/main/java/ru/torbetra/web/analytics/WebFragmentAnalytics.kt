/*
 * Reports the web screen's lifecycle and click events to UserWay. Every event carries the
 * analytics parameters of the single WebDataParcelable injected at construction, so all events
 * from one screen share the same parameters.
 */
package ru.torbetra.web.analytics

import javax.inject.Inject

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.WebViewCloseClick
import ru.torbetra.analytics.api.event.WebViewErrorShown
import ru.torbetra.analytics.api.event.WebViewRefreshClick
import ru.torbetra.analytics.api.event.WebViewShown
import ru.torbetra.analytics.api.event.WebViewStartLoading
import ru.torbetra.web.presentation.WebDataParcelable

internal class WebFragmentAnalytics @Inject constructor(
    private val webData: WebDataParcelable,
) {
    /**
     * Each method only builds its event and sends it; none keeps state or checks call order.
     */
    fun sendWebViewStartLoading() {
        UserWay.send(WebViewStartLoading(webData.analyticsParams))
    }

    fun sendShown() {
        UserWay.send(WebViewShown(webData.analyticsParams))
    }

    fun sendErrorShown() {
        UserWay.send(WebViewErrorShown(webData.analyticsParams))
    }

    fun sendRefreshClick() {
        UserWay.send(WebViewRefreshClick(webData.analyticsParams))
    }

    fun sendCloseClick() {
        UserWay.send(WebViewCloseClick(webData.analyticsParams))
    }
}
