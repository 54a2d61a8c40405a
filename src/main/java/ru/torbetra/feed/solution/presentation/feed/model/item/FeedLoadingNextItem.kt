/*
 * A stateless singleton row, so every feed list shares one instance.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item

import ru.torbetra.foundation.presentation.model.ListItem

object FeedLoadingNextItem : ListItem
