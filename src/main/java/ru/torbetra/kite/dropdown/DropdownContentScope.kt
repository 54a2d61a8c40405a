/*
 * Scope handed to dropdown content. It supplies a modifier for item rows that clips them to a
 * squircle with the size's corner radius, makes them clickable with one shared ripple, and pads
 * them horizontally. Equality and hash depend only on the size and that ripple instance.
 */
package ru.torbetra.kite.dropdown

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import ru.torbetra.kite.ripple.ripple
import ru.torbetra.kite.shape.SquircledCornerShape

@Immutable
class DropdownContentScope internal constructor(
    private val size: DropdownSize,
) {

    /**
     * Created once per scope and reused by every item that uses dropdownItem.
     */
    private val ripple: Indication = ripple()

    fun Modifier.dropdownItem(
        interactionSource: MutableInteractionSource? = null,
        isEnabled: Boolean = true,
        onClick: () -> Unit,
    ) = this
        .clip(SquircledCornerShape(size.itemCornerRadius))
        .clickable(
            interactionSource = interactionSource,
            indication = ripple,
            enabled = isEnabled,
            onClick = onClick,
        )
        .padding(horizontal = size.itemPaddingHorizontal)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DropdownContentScope

        if (size != other.size) return false
        if (ripple != other.ripple) return false

        return true
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + ripple.hashCode()
        return result
    }
}
