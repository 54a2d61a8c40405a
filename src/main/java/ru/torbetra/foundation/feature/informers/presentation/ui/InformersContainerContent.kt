/*
 * Renders a product's informers as a vertical, size-animated column and picks a composable for
 * each informer by its behavior: expandable, closeable or always visible. Expanded and closed
 * flags come from the shared view state, keyed by informer and product. Clicks go back to the
 * caller as callbacks that carry the informer. When no informer is left open, only a tiny
 * placeholder box is drawn.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorViewState
import ru.torbetra.foundation.models.NonEmptyString

/**
 * Each child callback is wrapped in a lambda that adds the current informer, so callers learn
 * which informer was clicked.
 */
@Composable
public fun InformersContainerContent(
    product: NonEmptyString,
    informers: ImmutableList<Informer>,
    state: InformerBehaviorViewState,
    onExpandClicked: (Informer) -> Unit,
    onCollapseClicked: (Informer) -> Unit,
    onCloseClicked: (Informer) -> Unit,
    onButtonClicked: (Informer, InformerButton) -> Unit,
    modifier: Modifier = Modifier,
    emptyModifier: Modifier = Modifier
) {
    // The column shows if at least one informer is not closed for this product, whatever its
    // behavior. An empty list makes any() false, so the placeholder is drawn. With two informers
    // that are both closed, the Box branch runs.
    val shouldShowContainer = informers.any { !state.isClosed(it, product) }
    if (shouldShowContainer) {
        Column(
            modifier = modifier
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The index is used only to decide whether a spacer follows.
            val visibleInformers = informers.filter {
                it.behavior != Informer.Behavior.CLOSEABLE || !state.isClosed(it, product)
            }
            visibleInformers.forEachIndexed { index: Int, informer: Informer ->
                when (informer.behavior) {
                    // Expandable informers are drawn without checking the closed flag. Only their
                    // expanded state is read.
                    Informer.Behavior.EXPANDABLE -> {
                        val isExpanded = state.isExpanded(informer, product)
                        ExpandableInformer(
                            informer = informer,
                            isExpanded = isExpanded,
                            onExpandClicked = { onExpandClicked(informer) },
                            onCollapseClicked = { onCollapseClicked(informer) },
                            onButtonClicked = { button -> onButtonClicked(informer, button) }
                        )
                    }

                    // Closeable informers are skipped once the state reports them closed for this
                    // product.
                    Informer.Behavior.CLOSEABLE -> {
                        if (!state.isClosed(informer, product)) {
                            val isExpanded = state.isExpanded(informer, product)
                            CloseableInformer(
                                informer = informer,
                                isExpanded = isExpanded,
                                onCloseClicked = { onCloseClicked(informer) },
                                onButtonClicked = { button -> onButtonClicked(informer, button) }
                            )
                        }
                    }

                    // A null behavior is drawn every time, yet it still gets the expanded flag
                    // from the state.
                    null -> {
                        val isExpanded = state.isExpanded(informer, product)
                        AlwaysVisibleInformer(
                            informer = informer,
                            isExpanded = isExpanded,
                            onButtonClicked = { button -> onButtonClicked(informer, button) }
                        )
                    }
                }
                // Gap between informers, none after the last one
                if (index != visibleInformers.lastIndex) {
                    Spacer(modifier = Modifier.size(8.dp))
                }
            }
        }
    } else {
        // The placeholder uses emptyModifier instead of modifier and takes at least 1dp by 1dp.
        Box(
            modifier = emptyModifier
                .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
        )
    }
}
