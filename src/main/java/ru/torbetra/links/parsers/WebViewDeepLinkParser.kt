/*
 * Builds a WebViewDeepLink from a JSON object carried in the data query parameter, requiring a
 * usable url and passing the title through.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.models.WebViewDeepLinkData
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.WebViewDeepLink

internal class WebViewDeepLinkParser @Inject constructor(
    private val json: Json,
) : ProductLinkParser {

    override fun parse(
        link: Uri,
        payloads: Map<String, String>,
    ): Either<Link, LinkParsingErrorCause> {

        val data = link.getQueryParameter(DATA_KEY)
            ?: return either(LinkParsingErrorCause.fieldNotFound(DATA_KEY))

        // Decoding is not guarded here, so malformed JSON throws out of parse, in line with the
        // RuntimeException declared on ProductLinkParser.
        val webViewDeepLinkData = json.decodeFromString<WebViewDeepLinkData>(data)
        // A url that getNonEmptyOrNull rejects gives fieldNotFound for url, even though the data
        // key itself was present.
        return webViewDeepLinkData.url.getNonEmptyOrNull()?.let {
            either(
                WebViewDeepLink(
                    url = it,
                    title = webViewDeepLinkData.title,
                )
            )
        } ?: either(LinkParsingErrorCause.fieldNotFound(URL_KEY))
    }

    private companion object {
        private const val DATA_KEY = "data"

        private const val URL_KEY = "url"
    }
}
