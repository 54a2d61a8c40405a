package ru.torbetra.foundation.feature.informers.presentation.ui.popup

import java.io.Serializable
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerPopup

/** What the informer's bottom sheet shows */
internal data class InformerBottomSheetConfig(
    val informer: Informer,
    val popup: InformerPopup,
) : Serializable
