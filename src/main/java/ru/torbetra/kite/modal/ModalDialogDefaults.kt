/*
 * Collects dialog defaults: default dialog properties, horizontal content padding and action
 * spacing, plus module-internal values for a system-bar style built by SystemBarStyle.dark over
 * transparent and the shape of the 600 panel size.
 */
package ru.torbetra.kite.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.systemui.SystemBarStyle

public object ModalDialogDefaults {
    public val properties: DialogProperties = DialogProperties()
    public val contentAdditionalPaddings: PaddingValues = PaddingValues(horizontal = 16.dp)
    /**
     * spacedBy returns a HorizontalOrVertical value, so the same 12 dp gap works in a Row or a
     * Column of actions.
     */
    public val actionsArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(12.dp)

    internal val systemBarStyle: SystemBarStyle = SystemBarStyle.dark(Color.Transparent)
    internal val shape: Shape = PanelSize._600.shape()
}
