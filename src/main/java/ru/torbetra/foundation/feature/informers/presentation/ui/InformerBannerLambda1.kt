/*
 * Renders a preview of an expandable alarm informer with two buttons, taking its expanded state
 * from the behavior view state. The expand and collapse lambdas only write to the controller, and
 * this function never collects the flow. The caller has to pass the new state back in for the
 * banner to change.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import okhttp3.internal.immutableListOf

import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorStateController
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorViewState
import ru.torbetra.foundation.models.getNonEmpty

@Composable
internal fun InformerBannerLambda(
    stateController: InformerBehaviorStateController,
    state: InformerBehaviorViewState
) {
    // These values are remembered once, so every recomposition reads and writes the same
    // id-and-product key.
    val product = remember { "product".getNonEmpty() }
    val informer = remember { previewInformer(
        type = Informer.Type.ALARM,
        behavior = Informer.Behavior.EXPANDABLE,
        isExpanded = false,
        buttons = immutableListOf(
            previewInformerButton(InformerButton.Style.FILLED),
            previewInformerButton(InformerButton.Style.OUTLINE),
        )
    ) }

    val isExpanded = state.isExpanded(informer, product)
    // Only stateController is used as a key because informer and product are remembered and never
    // change.
    val onExpand = remember(stateController) { { stateController.expandInformer(informer, product) } }
    val onCollapse = remember(stateController) { { stateController.collapseInformer(informer, product) } }
    // Button taps do nothing in this preview.
    val onActionClick = remember { { _: InformerButton -> } }

    ExpandableInformer(
        informer = informer,
        isExpanded = isExpanded,
        onExpandClicked = onExpand,
        onCollapseClicked = onCollapse,
        onButtonClicked = onActionClick
    )
}
