package ru.torbetra.core.feed.data

/** An item of a search result that the user can mark as a favourite. */
interface Favoritable {
    var isFavorite: Boolean
}
