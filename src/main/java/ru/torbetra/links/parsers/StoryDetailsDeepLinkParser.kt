/*
 * Builds a StoryDetailsDeepLink from query parameters, requiring only storyId, and attaches
 * optional BDUI context taken from the payload map. Feed and slide ids are passed through as
 * given, possibly null.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import java.util.UUID
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.StoryDetailsDeepLink
import timber.log.Timber

internal class StoryDetailsDeepLinkParser @Inject constructor(

) : ProductLinkParser {

    override fun parse(
        link: Uri,
        payloads: Map<String, String>,
    ): Either<Link, LinkParsingErrorCause> {

        // Only a missing storyId fails; an empty value such as storyId= passes through unchanged.
        val storyId = link.getQueryParameter(STORY_ID_KEY)
            ?: return either(LinkParsingErrorCause.fieldNotFound(STORY_ID_KEY))

        return either(
            StoryDetailsDeepLink(
                feed = link.getQueryParameter(FEED_NAME_KEY),
                storyId = storyId,
                slideId = link.getQueryParameter(SLIDE_ID_KEY),
                bduiInfo = parseBduiInfo(payloads),
            )
        )
    }

    private fun parseBduiInfo(payloads: Map<String, String>): StoryDetailsDeepLink.BduiInfo? {
        // A malformed UUID in either payload makes UUID.fromString throw; runCatching turns that
        // into a debug log and a null BduiInfo, so a bad payload never fails the whole link.
        return runCatching {
            val bduiAreaName = payloads[BDUI_AREA_NAME_KEY]
            val bduiAreaUuid = payloads[BDUI_AREA_UUID_KEY]?.let(UUID::fromString)
            val bduiParentElementUuid = payloads[BDUI_PARENT_ELEMENT_UUID_KEY]?.let(UUID::fromString)

            // All three values must be present; if any is missing the result is null rather than a
            // partial BduiInfo.
            if (bduiAreaUuid != null && bduiAreaName != null && bduiParentElementUuid != null) {
                StoryDetailsDeepLink.BduiInfo(
                    areaName = bduiAreaName,
                    areaUuid = bduiAreaUuid,
                    blockUuidElement = bduiParentElementUuid,
                )
            } else {
                null
            }
        }
            .onFailure { Timber.d(it) }
            .getOrNull()
    }

    private companion object {
        private const val STORY_ID_KEY = "storyId"
        private const val FEED_NAME_KEY = "feedName"
        private const val SLIDE_ID_KEY = "slideId"
        private const val BDUI_AREA_NAME_KEY = "BDUI_AREA_NAME"
        private const val BDUI_AREA_UUID_KEY = "BDUI_AREA_UUID"
        private const val BDUI_PARENT_ELEMENT_UUID_KEY = "BDUI_PARENT_ELEMENT_UUID"
    }
}
