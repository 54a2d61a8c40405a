/*
 * Wraps preview content and provides a new LinkUtil, so composables that read LocalLinkUtil work
 * without the app's injected instance.
 */
package ru.torbetra.user_space.presentation.base.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun PreviewCompositionLocalWrapper(content: @Composable () -> Unit) =
    CompositionLocalProvider(
        LocalLinkUtil provides LinkUtil(),
    ) { content() }
