/*
 * An unknown star rating stands as the default one.
 */
package ru.torbetra.feed.hotels.core.domain.model

fun StarRating?.orDefault(): StarRating = this ?: StarRating.default
