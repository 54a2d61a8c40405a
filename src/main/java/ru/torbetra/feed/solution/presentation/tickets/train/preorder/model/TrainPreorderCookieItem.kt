/*
 * One cookie, given as a key, a value and the host it belongs to.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.preorder.model

data class TrainPreorderCookieItem(
    val key: String,
    val value: String,
    val host: String,
)
