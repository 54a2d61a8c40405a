/*
 * One-off effects sent from the view model to the screen; the only one opens an informer's popup.
 */
package ru.torbetra.foundation.feature.informers.presentation.model

import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerPopup

sealed interface InformersUiEffect {
    data class OpenBottomSheet(val informer: Informer, val popup: InformerPopup) : InformersUiEffect
}
