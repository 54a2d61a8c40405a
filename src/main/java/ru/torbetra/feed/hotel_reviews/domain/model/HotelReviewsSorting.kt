/*
 * Lists the review sort orders, each tied to an ASC or DESC direction. NEWEST and RATING_DESC
 * share DESC.
 */
package ru.torbetra.feed.hotel_reviews.domain.model

enum class HotelReviewsSorting(val direction: Direction) {

    /**
     * От новых к старым.
     */
    NEWEST(Direction.DESC),

    /**
     * От высоких оценок к низким.
     */
    RATING_DESC(Direction.DESC),

    /**
     * От низких оценок к высоким.
     */
    RATING_ASC(Direction.ASC),

    ;

    enum class Direction {
        ASC, DESC
    }
}
