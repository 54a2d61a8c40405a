package ru.torbetra.user_space.presentation.order.hotel.ui

// No-op callback for the background placeholder preview.
internal val backgroundPlaceholderPreviewAction1: () -> Unit = {}
