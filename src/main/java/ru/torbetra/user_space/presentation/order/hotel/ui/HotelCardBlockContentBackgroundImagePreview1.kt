package ru.torbetra.user_space.presentation.order.hotel.ui

// No-op callback for the background image preview.
internal val backgroundImagePreviewAction1: () -> Unit = {}
