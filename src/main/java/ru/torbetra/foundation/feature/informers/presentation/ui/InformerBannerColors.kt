/*
 * Gives each informer level a banner background color through composable factories. Each factory
 * wraps a fixed color in a private data class, so callers see only the interface.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal interface InformerBannerColors {
    val background: Color

    companion object {
        @Composable
        fun alarm(): InformerBannerColors = Impl(Color(0xFFFFD9D7))

        @Composable
        fun warning(): InformerBannerColors = Impl(Color(0xFFFFF0BF))

        @Composable
        fun info(): InformerBannerColors = Impl(Color(0xFFD1EFC8))

        @Composable
        fun default(): InformerBannerColors = Impl(Color(0xFFE7F1FE))

        private data class Impl(override val background: Color) : InformerBannerColors
    }
}
