/*
 * Builds the default corner shape for combined group elements from the border radius of the
 * group's input size.
 */
package ru.torbetra.kite.formgroup

import androidx.compose.foundation.shape.CornerBasedShape
import ru.torbetra.kite.shape.SquircledCornerShape

object CombinedFormGroupDefaults {
    /**
     * Основная форма элемента составной группы.
     */
    fun baseShape(size: FormGroupSize): CornerBasedShape {
        return SquircledCornerShape(size.inputSize.borderRadius)
    }
}
