package ru.torbetra.foundation.feature.informers.analytics

/** How the informer's popup was closed */
enum class InformerPopupClosingArea {
    CROSS,
    SWIPE,
    OUTSIDE,
    BACK
}
