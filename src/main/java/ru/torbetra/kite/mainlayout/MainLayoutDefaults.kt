/*
 * Holds the default insets and extra paddings for MainLayout. The insets getter is composable
 * because WindowInsets.systemBars is read inside composition.
 */
package ru.torbetra.kite.mainlayout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kotlin.DeprecationLevel

/**
 * Набор значений по умолчанию для [MainLayout]
 */
object MainLayoutDefaults {
    /**
     * Расположение инсетов по умолчанию
     */
    val contentWindowInsets: WindowInsets @Composable get() = WindowInsets.systemBars

    /**
     * Дополнительные отступы по умолчанию, применяемые поверх отступов для инсетов
     */
    val contentAdditionalPaddings: PaddingValues = PaddingValues(horizontal = 16.dp)

    /**
     * Дополнительные отступы по умолчанию, применяемые поверх отступов для инсетов
     */
    @Deprecated(
        message = "Заменен на contentAdditionalPaddings. Оставлен для сохранения бинарной совместимости.",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * The hidden deprecation keeps this misspelled property in compiled code for existing
     * binaries, while source code can no longer reference it. Its value matches
     * contentAdditionalPaddings.
     */
    val contentAdditionslPaddings: PaddingValues = PaddingValues(horizontal = 16.dp)
}
