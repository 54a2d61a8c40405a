/*
 * Marker type for results the all-tags screen emits; it declares no members.
 */
package ru.torbetra.feed.review_tags.presentation.all_tags

interface HotelReviewAllTagsOutput
