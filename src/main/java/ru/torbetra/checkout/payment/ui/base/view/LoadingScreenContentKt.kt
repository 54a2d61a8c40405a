/*
 * Shows the loader centred in a box. The caller's modifier sets the box's size, which decides
 * where the centre falls.
 */
@file:JvmName("LoadingScreenContentKt")

package ru.torbetra.checkout.payment.ui.base.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.kite.loader.Loader

@Composable
internal fun LoadingScreenContent(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Loader()
    }
}
