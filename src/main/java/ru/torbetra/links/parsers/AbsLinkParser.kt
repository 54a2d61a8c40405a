/*
 * Turns an incoming Uri into a Link or null and reports every outcome to LinkParserTelemetry.
 * Subclasses supply getLinkType and performParsing, and the final parse calls them in that order,
 * so performParsing always gets a non-null type. The telemetry object is taken from the Lazy on
 * each use, so it is first built when parse first runs.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import dagger.Lazy
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.analytics.telemetry.LinkParserTelemetry
import ru.torbetra.links.domain.models.Link

/**
 * Базовый класс парсера внешних ссылок приложения
 */
internal abstract class AbsLinkParser(private val telemetryLazy: Lazy<LinkParserTelemetry>) : LinkParser {

    private val telemetry get() = telemetryLazy.get()

    final override fun parse(link: Uri, payloads: Map<String, String>): Link? {
        val linkType = getLinkType(link)
        if (linkType == null) {
            telemetry.sendParsingError(
                link = link,
                linkType = null,
                error = LinkParsingErrorCause.custom("unknown link type: $link")
            )
            return null
        }
        // runCatching also wraps the telemetry call in the Right branch. An exception there or in
        // performParsing goes to sendException, and parse then returns null instead of throwing.
        return runCatching {
            when (val either = performParsing(link, payloads, linkType)) {
                is Either.Left -> either.value
                is Either.Right -> {
                    telemetry.sendParsingError(link, linkType, error = either.value)
                    // A Right result still yields a Link when its cause carries a fallbackLink.
                    // For example, AppLinkParser's unknown applink falls back to
                    // AppLink.Unsupported, which is reported both as a parsing error and as
                    // parsed. A null fallback makes parse return null and skips sendLinkParsed.
                    either.value.fallbackLink
                }
            }
        }
            .onFailure { exception ->
                telemetry.sendException(link, linkType, exception)
            }
            .getOrNull()
            ?.also { parsedLink ->
                telemetry.sendLinkParsed(link, linkType, parsedLink)
            }
    }

    /**
     * Возвращает тип ссылки из урла
     */
    protected abstract fun getLinkType(link: Uri): LinkParserTelemetry.LinkType?

    /**
     * Производит парсинг данной ссылки и возвращает Link либо LinkParsingErrorCause
     */
    protected abstract fun performParsing(
        link: Uri,
        payloads: Map<String, String>,
        linkType: LinkParserTelemetry.LinkType,
    ): Either<Link, LinkParsingErrorCause>
}
