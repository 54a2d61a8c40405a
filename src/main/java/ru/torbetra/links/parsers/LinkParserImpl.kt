/*
 * Sorts a link by its scheme and hands it to the matching parser. getLinkType picks DEEPLINK or
 * APPLINK, and performParsing dispatches on that type. Both parsers are dagger Lazy values, so
 * only the one a link needs is ever created.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.analytics.telemetry.LinkParserTelemetry
import ru.torbetra.links.domain.availableDeepLinkSchemes
import ru.torbetra.links.domain.models.Link

internal class LinkParserImpl @Inject constructor(
	private val deepLinkParser: Lazy<DeepLinkParser>,
	private val appLinkParser: Lazy<AppLinkParser>,
	telemetryLazy: Lazy<LinkParserTelemetry>,
) : AbsLinkParser(telemetryLazy) {
	override fun getLinkType(link: Uri): LinkParserTelemetry.LinkType? {
		val scheme = link.scheme
		return when {
			// Any scheme in availableDeepLinkSchemes counts as a deep link. Only "https" counts as
			// an app link, and a null or other scheme, such as "http", gives null.
			scheme in availableDeepLinkSchemes -> LinkParserTelemetry.LinkType.DEEPLINK
			scheme == "https" -> LinkParserTelemetry.LinkType.APPLINK
			else -> null
		}
	}

	override fun performParsing(
		link: Uri,
		payloads: Map<String, String>,
		linkType: LinkParserTelemetry.LinkType,
	): Either<Link, LinkParsingErrorCause> {
		return when (linkType) {
			LinkParserTelemetry.LinkType.DEEPLINK -> {
				// get() creates the parser on first use and returns the same instance afterwards.
				deepLinkParser.get().parse(link, payloads)
			}

			LinkParserTelemetry.LinkType.APPLINK -> {
				appLinkParser.get().parse(link, payloads)
			}
		}
	}
}
