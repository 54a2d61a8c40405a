/*
 * Callback the host passes in to receive widget outputs; as a fun interface, a lambda can
 * implement it.
 */
package ru.torbetra.feed.review_tags.presentation.widget

fun interface HotelReviewTagsWidgetOutputHandler : (HotelReviewTagsWidgetOutput) -> Unit
