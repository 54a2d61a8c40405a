/*
 * Pair predicate that ignores both arguments and always returns true, so any two items given to it
 * count as matching.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff

import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Для сравнения пары всегда возвращает true
 */
object AlwaysTrueFirstPairPredicate : (ListItem, ListItem) -> Boolean {
    override fun invoke(first: ListItem, second: ListItem): Boolean = true
}
