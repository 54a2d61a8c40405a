package ru.torbetra.user_space.presentation.order.avia.ui

// No-op action used by the card preview
internal val AviaCardBlockPreviewOnEmptyAction: () -> Unit = {}
