package ru.torbetra.user_space.presentation.order.avia.ui

import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoUiModel

// No-op flight info handler used by the card preview
internal val AviaCardBlockPreviewOnFlightInfoClick: (AviaFlightInfoUiModel) -> Unit = {}
