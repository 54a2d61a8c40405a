/*
 * Defaults for flex buttons: a shared press indication and a hidden compatibility shape helper
 * that maps flex sizes onto ButtonDefaults.
 */
package ru.torbetra.kite.button

import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import kotlin.DeprecationLevel

import ru.torbetra.kite.indication.background
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.shape.SquircledCornerShape

object FlexButtonDefaults {

    /**
     * Built once on the object, so every user shares one indication drawn as an 8dp squircle inset
     * 4dp on each side.
     */
    val indication: Indication = background(
        shape = SquircledCornerShape(8.dp),
        paddings = PaddingValues(horizontal = 4.dp),
    )

    /**
     * At HIDDEN level, new source cannot call this, while already compiled callers still link to
     * it.
     */
    @Deprecated(
        message = "Поддерживается для сохранения обратной совместимости",
        level = DeprecationLevel.HIDDEN,
    )
    public fun shape(size: FlexButtonSize, roundedCorners: RoundedCorners = RoundedCorners.All): Shape {
        // The size is mapped through buttonSize, so flex buttons reuse the regular button shapes
        // for each size.
        return ButtonDefaults.shape(size.buttonSize, roundedCorners)
    }
}
