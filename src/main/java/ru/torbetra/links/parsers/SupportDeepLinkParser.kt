/*
 * Parses support links into one of three outcomes: a chat link when the path mentions chat, an FAQ
 * link built from a JSON query parameter, or the plain SupportDeepLink. The FAQ path decodes the
 * JSON with the injected Json instance and maps its product string to a Product. Decoding and
 * lookup failures become error causes that pass SupportDeepLink along.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.models.FaqDeepLinkData
import ru.torbetra.links.domain.models.ChatDeeplink
import ru.torbetra.links.domain.models.FaqDeepLink
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.SupportDeepLink

internal class SupportDeepLinkParser @Inject constructor(
    private val json: Json,
) : ProductLinkParser {

    override fun parse(
        link: Uri,
        payloads: Map<String, String>
    ): Either<Link, LinkParsingErrorCause> {

        // The chat check runs first and is a substring match, so any path containing chat returns
        // ChatDeeplink even when a data parameter is present.
        val path = link.path
        if (path != null && CHAT_DEEPLINK in path) {
            return either(ChatDeeplink)
        }

        val query = link.getQueryParameter(QUERY_PARAM_NAME)
        return if (query != null) {
            // Any exception inside this block, such as malformed JSON, lands in getOrElse below
            // and becomes the custom error.
            val result = runCatching {

                val faqDeepLinkData = json.decodeFromString<FaqDeepLinkData>(query)

                getProduct(faqDeepLinkData.product)?.let { product ->

                    either(
                        FaqDeepLink(
                            product = product,
                            expandedCategory = faqDeepLinkData.expandedCategory,
                            expandedQuestion = faqDeepLinkData.expandedQuestion,
                        )
                    )

                } ?: either(LinkParsingErrorCause.fieldNotFound("product", SupportDeepLink))
            }

            result.getOrElse {
                either(LinkParsingErrorCause.custom("faq deeplink data is not parsed", SupportDeepLink))
            }
        } else {
            // With no data parameter at all, the link is treated as a plain support link rather
            // than an error.
            either(SupportDeepLink)
        }
    }

    /**
     * Matching is exact and case-sensitive; for example "Avia" returns null and triggers the
     * product fieldNotFound error.
     */
    private fun getProduct(product: String): Product? {
        return when (product) {
            "bus" -> Product.Transport.Bus
            "avia" -> Product.Transport.Avia
            "train" -> Product.Transport.Train
            "hotel" -> Product.Hotels
            else -> null
        }
    }

    private companion object {
        private const val QUERY_PARAM_NAME = "data"
        private const val CHAT_DEEPLINK = "chat"
    }
}
