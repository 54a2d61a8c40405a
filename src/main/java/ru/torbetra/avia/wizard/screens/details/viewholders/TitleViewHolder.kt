/*
 * Shows a fixed title row by setting themed Compose content; bind takes no data, so every bound
 * holder renders the same title.
 */
package ru.torbetra.avia.wizard.screens.details.viewholders

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.design.compose.TutuTheme

class TitleViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
    fun bind() {
        composeView.setContent {
            TutuTheme {
                TitleViewHolderComposable()
            }
        }
    }
}

/** The details header in the light Kite theme */
@Composable
private fun TitleViewHolderComposable() = ComposableSingletonsTitleViewHolderKt.lambda_2()
