/*
 * Picks the WebView cookie domain for the current stand by delegating to one of two fixed provider
 * objects.
 */
package ru.torbetra.network.impl.provider

import javax.inject.Inject
import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.network.api.provider.WebViewUrlProvider

class WebViewUrlProviderImpl @Inject constructor(private val standProvider: FoundationServerTypeProvider):
    WebViewUrlProvider {
    override val tutuCookieUrl: String
        get() = currentProvider.tutuCookieUrl

    /**
     * Evaluated on every access, so a change in the stand reported by FoundationServerTypeProvider
     * takes effect on the next read. Any stand other than PROD or RC falls back to the production
     * value.
     */
    private val currentProvider: WebViewUrlProvider
        get() = when (standProvider.stand()) {
            Stand.PROD -> ProdProvider
            Stand.RC -> RcProvider
            else -> ProdProvider
        }

    private object ProdProvider : WebViewUrlProvider {
        /**
         * The leading dot is the cookie-domain form that also matches subdomains.
         */
        override val tutuCookieUrl: String = ".company.example"
    }

    private object RcProvider : WebViewUrlProvider {
        override val tutuCookieUrl: String = ".rc.company.example"
    }
}
