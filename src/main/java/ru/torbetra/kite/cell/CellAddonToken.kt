/*
 * Maps each addon token to what a cell's addon slot gives its content: the spacing between the
 * addon and the text (1.dp per 50 of token number, none when Unspecified) and the sizes of the rich
 * icon, checkbox, radio and button placed in the addon.
 */
package ru.torbetra.kite.cell

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.checkbox.CheckboxSize
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.radio.RadioSize

enum class CellAddonToken(
    val spacing: Dp,
    val richIconSize: RichIconSize,
    val checkboxSize: CheckboxSize,
    val radioSize: RadioSize,
    val buttonSize: ButtonSize,
) {
    _900(18.dp, RichIconSize._900, CheckboxSize._500, RadioSize._500, ButtonSize._700),
    _800(16.dp, RichIconSize._800, CheckboxSize._500, RadioSize._500, ButtonSize._700),
    _750(15.dp, RichIconSize._700, CheckboxSize._500, RadioSize._500, ButtonSize._600),
    _700(14.dp, RichIconSize._700, CheckboxSize._500, RadioSize._500, ButtonSize._600),
    _600(12.dp, RichIconSize._600, CheckboxSize._500, RadioSize._500, ButtonSize._600),
    _550(11.dp, RichIconSize._500, CheckboxSize._500, RadioSize._500, ButtonSize._500),
    _500(10.dp, RichIconSize._500, CheckboxSize._500, RadioSize._500, ButtonSize._500),
    _450(9.dp, RichIconSize._450, CheckboxSize._500, RadioSize._500, ButtonSize._400),
    _400(8.dp, RichIconSize._400, CheckboxSize._500, RadioSize._500, ButtonSize._400),
    _350(7.dp, RichIconSize._350, CheckboxSize._400, RadioSize._400, ButtonSize._300),
    _250(5.dp, RichIconSize._250, CheckboxSize._400, RadioSize._400, ButtonSize._200),
    _200(4.dp, RichIconSize._200, CheckboxSize._400, RadioSize._400, ButtonSize._200),
    _150(3.dp, RichIconSize._150, CheckboxSize._400, RadioSize._400, ButtonSize._200),
    Unspecified(0.dp, RichIconSize._500, CheckboxSize._500, RadioSize._500, ButtonSize._500),
}
