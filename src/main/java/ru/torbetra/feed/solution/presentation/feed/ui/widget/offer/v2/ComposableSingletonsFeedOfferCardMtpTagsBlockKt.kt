/*
 * Keeps one empty composable lambda in an object, so every user shares it.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.runtime.Composable

object ComposableSingletonsFeedOfferCardMtpTagsBlockKt {
    // Empty composable content
    internal val lambda_1: @Composable () -> Unit = {}
}
