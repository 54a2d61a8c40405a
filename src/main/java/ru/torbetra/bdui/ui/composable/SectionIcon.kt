/*
 * Shows an icon loaded from iconUrl with Coil, scaled to fit inside the modifier's bounds, with no
 * content description.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * Компонент для отображения иконок
 * @param [iconUrl] Ссылка на иконку
 * @param [onErrorCallback] Коллбек вызиваемый когда не удалось загрузить иконку
 */
@Composable
fun SectionIcon(
    iconUrl: String,
    onErrorCallback: () -> Unit,
    modifier: Modifier
) {
    // The error handler is remembered per onErrorCallback, so the same lambda survives
    // recompositions. The error state is ignored, and only the callback runs.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(iconUrl)
            .build(),
        contentDescription = null,
        modifier = modifier,
        onError = remember(onErrorCallback) {
            { onErrorCallback.invoke() }
        },
        contentScale = ContentScale.Fit
    )
}
