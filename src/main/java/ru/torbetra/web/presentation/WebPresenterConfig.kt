package ru.torbetra.web.presentation

/** How the web screen behaves in this app: the PTT app marks the pages it opens as its own. */
internal data class WebPresenterConfig(
    val isPtt: Boolean,
)
