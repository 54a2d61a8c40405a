/*
 * Wraps the optional filter query parameter into a PromocodeDeepLink; this parser never returns an
 * error cause.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.PromocodeDeepLink

internal class PromoCodeLinkParser @Inject constructor() : ProductLinkParser {

    override fun parse(
        link: Uri,
        payloads: Map<String, String>
    ): Either<Link, LinkParsingErrorCause> {

        // A missing or rejected filter becomes null, so a bare promo link still succeeds with no
        // filter.
        val promoCodeId = link.getQueryParameter(PROMO_CODE_KEY)?.getNonEmptyOrNull()
        return either(
            PromocodeDeepLink(
                filter = promoCodeId,
            )
        )
    }

    private companion object {
        private const val PROMO_CODE_KEY = "filter"
    }
}
