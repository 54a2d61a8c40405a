/*
 * Same behaviour as AlwaysTrueFirstPairPredicate: both arguments are ignored and every pair yields
 * true.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff

import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Для сравнения пары всегда возвращает true
 */
object AlwaysTrueSecondPairPredicate : (ListItem, ListItem) -> Boolean {
    override fun invoke(first: ListItem, second: ListItem): Boolean = true
}
