/*
 * Renders a preview of a closeable info informer that shows a plain text label in its place once
 * it is closed through the controller. The closed check runs first and returns early, so the
 * lambdas below are only remembered while the informer is open.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import okhttp3.internal.immutableListOf

import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorStateController
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorViewState
import ru.torbetra.foundation.models.getNonEmpty

@Composable
internal fun InformerBannerLambda1(
    stateController: InformerBehaviorStateController,
    state: InformerBehaviorViewState
) {
    val product = remember { "product".getNonEmpty() }
    val informer = remember { previewInformer(
        type = Informer.Type.INFO,
        behavior = Informer.Behavior.CLOSEABLE,
        isExpanded = true,
        buttons = immutableListOf(
            previewInformerButton(InformerButton.Style.FILLED)
        )
    ) }

    val isClosed = state.isClosed(informer, product)
    if (isClosed) {
        Text("Informer closed")
        return
    }

    // This informer is not EXPANDABLE, so the stored entries are ignored and the value is simply
    // informer.isExpanded, which is true here.
    val isExpanded = state.isExpanded(informer, product)
    // Closing stores Closeable(true), and nothing in this function reopens it.
    val onClose = remember(stateController) { { stateController.closeInformer(informer, product) } }
    val onActionClick = remember { { _: InformerButton -> } }

    CloseableInformer(
        informer = informer,
        isExpanded = isExpanded,
        onCloseClicked = onClose,
        onButtonClicked = onActionClick
    )
}
