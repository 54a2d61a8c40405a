/*
 * Recognises train app deep links by their URI scheme and hands their parsing to a
 * MonoTrainDeepLinkParser, with the shared work left to AbsLinkParser.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.analytics.telemetry.LinkParserTelemetry
import ru.torbetra.links.analytics.telemetry.LinkParserTelemetry.LinkType
import ru.torbetra.links.domain.models.Link

internal class TrainLinkParserImpl @Inject constructor(
    private val deepLinkParser: Lazy<MonoTrainDeepLinkParser>,
    telemetryLazy: Lazy<LinkParserTelemetry>
) : AbsLinkParser(telemetryLazy) {

    override fun getLinkType(link: Uri): LinkType? {
        // Only an exact scheme match yields DEEPLINK; any other scheme, or a Uri without one,
        // returns null.
        return when (link.scheme) {
            MONO_TRAIN_DEEP_LINK_SCHEME -> {
                LinkType.DEEPLINK
            }
            else -> null
        }
    }

    /**
     * linkType is ignored here; Dagger's Lazy creates the delegate on the first get() and reuses
     * it afterwards.
     */
    override fun performParsing(
        link: Uri,
        payloads: Map<String, String>,
        linkType: LinkType,
    ): Either<Link, LinkParsingErrorCause> =
        deepLinkParser.get().parse(link, payloads)

    companion object {
        private const val MONO_TRAIN_DEEP_LINK_SCHEME = "tutupoezdaapp"
    }
}
