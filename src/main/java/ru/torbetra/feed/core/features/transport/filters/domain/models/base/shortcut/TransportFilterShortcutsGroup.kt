/*
 * Shortcuts shown together as one group, and how the group's choices combine: OR keeps an offer
 * that any chosen shortcut keeps, AND keeps an offer that all of them keep.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.foundation.models.collections.list.NonEmptyList

object TransportFilterShortcutsGroup {

    enum class Relation {
        OR,
        AND,
    }
}

/** Быстрые фильтры и предложения, которые останутся после применения каждого из них */
typealias TransportFilterShortcutsToFilteredOffers<SHORTCUT, OFFER> = Map<SHORTCUT, List<OFFER>>

/**
 * For each shortcut of the group that can be applied, the offers that remain once it is applied
 * on top of the given filters. Under OR the group's other shortcuts are cleared first, so each
 * option is counted on its own; under AND they stay as they are. Null when no shortcut of the
 * group can be applied.
 */
fun <SHORTCUT : BaseTransportFilterShortcut<FILTERS>, FILTERS : TransportFilters<OFFER>, OFFER> Set<SHORTCUT>.calculateOffersForGroup(
    filters: FILTERS,
    unfilteredOffers: NonEmptyList<OFFER>,
    relation: TransportFilterShortcutsGroup.Relation = TransportFilterShortcutsGroup.Relation.OR,
): TransportFilterShortcutsToFilteredOffers<SHORTCUT, OFFER>? {
    val baseFilters = when (relation) {
        TransportFilterShortcutsGroup.Relation.OR -> fold(filters) { acc, shortcut -> shortcut.clear(acc) }
        TransportFilterShortcutsGroup.Relation.AND -> filters
    }
    val result = LinkedHashMap<SHORTCUT, List<OFFER>>()
    for (shortcut in this) {
        if (!shortcut.canBeApplied(filters)) continue
        result[shortcut] = shortcut.apply(baseFilters).filter(unfilteredOffers)
    }
    return result.takeIf { it.isNotEmpty() }
}
