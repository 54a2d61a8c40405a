/*
 * All the web wizard screen needs: the page URL, bytes to post, cookies to set and the content
 * status.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.preorder.model

import okio.ByteString

data class TrainTicketsPreorderViewState(
    val url: String,
    val postData: ByteString,
    val cookies: List<TrainPreorderCookieItem>,
    val contentStatus: PreorderWebWizardStatus,
)
