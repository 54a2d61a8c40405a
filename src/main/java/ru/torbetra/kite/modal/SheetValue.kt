/*
 * Limits sheet positions to hidden and expanded. Each member carries its Material3 counterpart, so
 * conversion runs both ways: outward through materialValue, and back inward through the
 * companion's invoke.
 */
package ru.torbetra.kite.modal

import androidx.compose.material3.ExperimentalMaterial3Api

@ExperimentalMaterial3Api
public enum class SheetValue(internal val materialValue: androidx.compose.material3.SheetValue) {
    Hidden(androidx.compose.material3.SheetValue.Hidden),
    Expanded(androidx.compose.material3.SheetValue.Expanded);

    public companion object {
        // Maps a material sheet value; partially expanded sheets are not supported here.
        public operator fun invoke(value: androidx.compose.material3.SheetValue): SheetValue =
            when (value) {
                androidx.compose.material3.SheetValue.Hidden -> Hidden
                androidx.compose.material3.SheetValue.Expanded -> Expanded
                // error throws IllegalStateException, so converting a partially expanded material
                // state always fails here.
                androidx.compose.material3.SheetValue.PartiallyExpanded -> error("SheetValue ${value} is impossible")
            }
    }
}
