/*
 * Builds the web-view target for a bus order's details page from the configured base URL and the
 * order number, with an empty title and no auth.
 */
package ru.torbetra.userspace.integration.bus

import android.net.Uri

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.web.presentation.WebDataParcelable

class BusOrderWebDataParcelableBuilder @Inject constructor(
    private val serverConfig: ServerConfig
) {

    /**
     * The URI is the base URL, the order number and the flag appended as raw text. For order "123"
     * it is "<base>123?mobile_web_view=1", with the number left unencoded.
     */
    @JvmName("build_BZBqGWo")
    fun build(orderNumber: String) =
        WebDataParcelable(
            title = PlainText(""),
            url = Uri.parse("${serverConfig.getBusOrderDetailsWebUrl()}${orderNumber}${MOBILE_WEB_VIEW}"),
        )

    private companion object {
        private const val MOBILE_WEB_VIEW = "?mobile_web_view=1"
    }
}
