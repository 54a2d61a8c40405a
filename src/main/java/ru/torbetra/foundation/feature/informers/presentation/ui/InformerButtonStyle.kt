/*
 * Maps the two informer button looks to background, border and text colors read from TutuTheme, so
 * the factories must be called during composition. Filled leaves its border Unspecified, and
 * outline leaves its background Unspecified.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.design.compose.TutuTheme

internal interface InformerButtonStyle {
    val backgroundColor: Color

    val borderColor: Color

    val textColor: Color

    companion object {

        @Composable
        fun filled(): InformerButtonStyle = Impl(
            backgroundColor = TutuTheme.colors.blackberry,
            textColor = TutuTheme.colors.icecream,
            borderColor = Color.Unspecified,
        )

        @Composable
        fun outline(): InformerButtonStyle = Impl(
            backgroundColor = Color.Unspecified,
            borderColor = TutuTheme.colors.blackberry,
            textColor = TutuTheme.colors.blackberry,
        )

        /**
         * The parameter order differs from the interface, so the factories pass named arguments.
         */
        private data class Impl(
            override val backgroundColor: Color,
            override val textColor: Color,
            override val borderColor: Color,
        ) : InformerButtonStyle
    }
}
