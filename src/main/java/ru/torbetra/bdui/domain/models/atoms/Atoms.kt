/*
 * The small values that blocks and cards are built from: colours, image urls, texts, buttons and
 * backgrounds.
 */
package ru.torbetra.bdui.domain.models.atoms

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color
import java.util.UUID
import ru.torbetra.bdui.domain.models.Action

@JvmInline
public value class HexColor(val value: String) {
    /**
     * The colour as Compose draws it; #RRGGBB or #AARRGGBB.
     */
    val hexColor: Color
        get() = Color(AndroidColor.parseColor(value))
}

@JvmInline
public value class ImageUrl(val value: String)

public data class ColoredText(
    val text: String,
    val color: HexColor,
)

public data class Button(
    val uuidElement: UUID,
    val coloredText: ColoredText?,
    val action: Action?,
    val icon: ImageUrl?,
    val fillColor: HexColor,
    val borderColor: HexColor?,
)

public data class ImageButton(
    val uuidElement: UUID,
    val imgUrl: String,
    val action: Action?,
)

/**
 * A plain colour, with an optional pattern image drawn over it.
 */
public data class Background(
    val color: HexColor,
    val patternUrl: String?,
)
