/*
 * Callback that receives screen outputs; as a fun interface, it can be written as a lambda.
 */
package ru.torbetra.feed.review_tags.presentation.all_tags

fun interface HotelReviewAllTagsOutputHandler : (HotelReviewAllTagsOutput) -> Unit
