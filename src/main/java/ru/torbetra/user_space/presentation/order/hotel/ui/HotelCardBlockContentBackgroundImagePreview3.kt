package ru.torbetra.user_space.presentation.order.hotel.ui

import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button

// No-op button click handler for the background image preview.
internal val backgroundImagePreviewButtonClick: (Button.HotelButton) -> Unit = {}
