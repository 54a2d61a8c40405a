/*
 * Deep link that names a story by its required id, with optional feed, slide and BduiInfo.
 */
package ru.torbetra.links.domain.models

import java.util.UUID

public data class StoryDetailsDeepLink(
    public val feed: String?,
    public val storyId: String,
    public val slideId: String?,
    public val bduiInfo: BduiInfo?,
) : DeepLink {
    /**
     * A BduiInfo is all or nothing: if it is present, the area name and both UUIDs are set.
     */
    public data class BduiInfo(
        public val areaName: String,
        public val areaUuid: UUID,
        public val blockUuidElement: UUID
    )
}
