/*
 * Composition local that hands LinkUtil down to composables; it has no usable default.
 */
@file:JvmName("LinkUtilKt")

package ru.torbetra.user_space.presentation.base.util

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalLinkUtil: ProvidableCompositionLocal<LinkUtil> = staticCompositionLocalOf {
    // Reading LocalLinkUtil where no provider sets it fails right away with this error.
    error("LinkUtil hasn't been provided")
}
