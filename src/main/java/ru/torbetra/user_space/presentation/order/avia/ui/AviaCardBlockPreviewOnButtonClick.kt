package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button

// No-op button handler used by the card preview
internal val AviaCardBlockPreviewOnButtonClick: (Button.AviaButton) -> Unit = {}
