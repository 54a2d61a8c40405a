/*
 * Lists hotel star categories with their star counts; unranked hotels use -1.
 */
package ru.torbetra.feed.hotels.core.domain.model

/**
 * Рейтинг звезд отеля.
 */
enum class StarRating(val starsCount: Int) {
    UNRANKED(-1),
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5);

    companion object {
        val default: StarRating = UNRANKED
        /**
         * Built once and shared by all callers, so it must not be modified.
         */
        val values: Array<StarRating> = values()
    }
}
