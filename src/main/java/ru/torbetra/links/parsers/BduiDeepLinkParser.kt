/*
 * Builds a BduiDeepLink from the areaName query parameter and fails with fieldNotFound when that
 * parameter is absent or empty.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.BduiDeepLink
import ru.torbetra.links.domain.models.Link

/**
 * Парсер для BDUI-ссылок
 */
internal class BduiDeepLinkParser @Inject constructor() : ProductLinkParser {
    override fun parse(link: Uri, payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
        return link.getQueryParameter("areaName")
            ?.getNonEmptyOrNull()
            ?.let { areaCode ->
                BduiDeepLink(
                    areaName = areaCode,
                    product = payloads["BDUI_JUICY_OFFERS_PRODUCT"],
                ).either()
            }
            ?: LinkParsingErrorCause.fieldNotFound("areaName").either()
    }
}
