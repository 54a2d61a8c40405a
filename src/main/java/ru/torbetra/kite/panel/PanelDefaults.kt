package ru.torbetra.kite.panel

import androidx.compose.ui.graphics.Shape

/** Defaults related to the [Panel] container. */
public object PanelDefaults {

    /** Default shape for [Panel] container. */
    public val shape: Shape = PanelSize._500.shape()

    /** Default colors for [Panel] container. */
    public val colors: PanelColors = PanelColors
}
