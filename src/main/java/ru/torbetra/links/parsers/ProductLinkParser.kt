/*
 * Contract for turning one deep link Uri, plus optional string payloads, into a Link or a
 * LinkParsingErrorCause.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.Link

internal interface ProductLinkParser {

    @Throws(RuntimeException::class)
    fun parse(link: Uri, payloads: Map<String, String> = emptyMap()): Either<Link, LinkParsingErrorCause>
}
