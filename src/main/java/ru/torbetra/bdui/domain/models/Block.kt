/*
 * The blocks a section can hold, as a closed set: a when over Block covers every kind.
 */
package ru.torbetra.bdui.domain.models

import java.util.UUID
import ru.torbetra.bdui.domain.models.atoms.Background
import ru.torbetra.bdui.domain.models.atoms.Button
import ru.torbetra.bdui.domain.models.atoms.ColoredText
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Gives each of the nine block kinds a uuid and a uuidElement, which every implementation must
 * supply. The two ids serve different lookups: the view-state reducer finds banners by uuid and
 * infoservice blocks by uuidElement, while InfoserviceMapper and NavBarMapper copy both into their
 * screen models. Infoservice and SuggestField carry nothing beyond the two ids.
 */
public sealed interface Block {
    val uuid: UUID
    val uuidElement: UUID

    public data class Banner(
        override val uuid: UUID,
        override val uuidElement: UUID,
        val background: Background,
        val displayType: DisplayType,
        val coloredTitle: ColoredText?,
        val coloredSubtitle: ColoredText?,
        val buttons: NonEmptyList<Button>?,
        val mainImageUrl: String?,
        val badgeImageUrl: String?,
        val impressionDurationMs: Int,
        val action: Action?,
    ) : Block {
        /**
         * AlwaysVisible and Closeable are singletons, while Collapsable carries its state, so
         * collapsing or expanding a banner means building a new Collapsable, as the reducer's
         * setBannerCollapsed does.
         */
        public sealed interface DisplayType {
            public data object AlwaysVisible : DisplayType

            /**
             * value is true while the banner is collapsed.
             */
            @JvmInline
            public value class Collapsable(val value: Boolean) : DisplayType {
                /**
                 * For example, Collapsable(true) is collapsed and reads expanded = false;
                 * BannerUiModel.isCollapsed reads value directly rather than this property.
                 */
                val expanded: Boolean
                    get() = !value
            }
            public data object Closeable : DisplayType
        }
    }

    public data class Carousel(
        override val uuid: UUID,
        override val uuidElement: UUID,
        val cards: List<Card>,
    ) : Block

    public data class Grid(
        override val uuid: UUID,
        override val uuidElement: UUID,
        val containers: List<Container>,
    ) : Block {
        /**
         * A grid groups its cards by container, and each container keeps its cards in list order.
         */
        public data class Container(val cards: List<Card>)
    }

    public data class Infoservice(
        override val uuid: UUID,
        override val uuidElement: UUID,
    ) : Block

    public data class Stories(
        override val uuid: UUID,
        override val uuidElement: UUID,
        val feed: String,
    ) : Block

    public data class NavBar(
        override val uuid: UUID,
        override val uuidElement: UUID,
        val items: List<NavBarItem>,
    ) : Block

    public data class Error(
        override val uuid: UUID,
        override val uuidElement: UUID,
        val icon: String?,
        val coloredTitle: ColoredText?,
        val coloredSubtitle: ColoredText?,
        val buttons: NonEmptyList<Button>?,
        val background: Background?,
    ) : Block

    public data class SuggestField(
        override val uuid: UUID,
        override val uuidElement: UUID,
    ) : Block

    public data class FilterBar(
        override val uuid: UUID,
        override val uuidElement: UUID,
        val items: NonEmptyList<FilterBarItem>,
    ) : Block
}
