/*
 * Marks which part of a hotel's description is meant: the general about section or its policy.
 */
package ru.torbetra.feed.details.hotels.domain.description.models

enum class HotelDescType {
    ABOUT, POLICY
}
