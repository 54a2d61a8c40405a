/*
 * Resolves the label, icon and background colors of an icon tab from its selected and hovered
 * state, and can animate changes between them. Instances come only from the companion invoke. It
 * returns one cached IconTabColors per color scheme and tab row style, building it with
 * createColors on the first request. The cache holds a style-keyed map for every scheme index and
 * is created once, on first access. Later calls for the same pair return the same instance.
 */
package ru.torbetra.kite.tabrow

import androidx.collection.MutableIntObjectMap
import androidx.collection.MutableScatterMap
import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme

@Stable
class IconTabColors private constructor(
    val defaultLabel: Color,
    val defaultIcon: Color,
    val defaultBackground: Color,
    val selectedLabel: Color,
    val selectedIcon: Color,
    val selectedBackground: Color,
    val hoverLabel: Color,
    val hoverIcon: Color,
) {
    @Composable
    fun labelColor(
        animated: Boolean,
        selected: Boolean,
        hovered: Boolean,
    ): State<Color> {
        // Selection takes precedence over hover: selected=true with hovered=true yields
        // selectedLabel, and hovered alone yields hoverLabel.
        val color = when {
            selected -> selectedLabel
            hovered -> hoverLabel
            else -> defaultLabel
        }
        // Without animation the state simply tracks the latest color; with animation,
        // animateColorAsState moves from the previous value toward the new target over several
        // frames, so the returned State changes gradually.
        return if (!animated) {
            rememberUpdatedState(newValue = color)
        } else {
            animateColorAsState(targetValue = color)
        }
    }

    @Composable
    fun iconColor(
        animated: Boolean,
        selected: Boolean,
        hovered: Boolean,
    ): State<Color> {
        val color = when {
            selected -> selectedIcon
            hovered -> hoverIcon
            else -> defaultIcon
        }
        return if (!animated) {
            rememberUpdatedState(newValue = color)
        } else {
            animateColorAsState(targetValue = color)
        }
    }

    /**
     * Background ignores hover, so only selection switches between the two background colors.
     */
    @Composable
    fun background(
        animated: Boolean,
        selected: Boolean,
    ): State<Color> {
        val backgroundColor = if (selected) selectedBackground else defaultBackground
        return if (!animated) {
            rememberUpdatedState(newValue = backgroundColor)
        } else {
            animateColorAsState(targetValue = backgroundColor)
        }
    }

    companion object {
        // One style-keyed map per color scheme, pre-created for every scheme index
        private val cache by lazy(mode = LazyThreadSafetyMode.NONE) {
            // Sizes the outer map by the number of color schemes and each inner map by the number
            // of tab row styles, so the maps start with room for every scheme and style.
            val size = ColorScheme.values.size
            MutableIntObjectMap<MutableScatterMap<TabRowStyle, IconTabColors>>(size).also {
                for (index in 0 until size) {
                    it[index] = MutableScatterMap(TabRowStyle.entries.size)
                }
            }
        }

        /**
         * Looks up the inner map under colorScheme.hashCode(). The !! throws NullPointerException
         * unless that hash is one of the pre-created keys in 0 until ColorScheme.values.size. A
         * miss on the style builds the colors once and stores them, so repeated calls return the
         * same instance.
         */
        operator fun invoke(
            colorScheme: ColorScheme,
            tabRowStyle: TabRowStyle,
        ): IconTabColors = with(
            cache[colorScheme.hashCode()]!!
        ) {
            this[tabRowStyle] ?: run {
                val colors = createColors(colorScheme, tabRowStyle)
                cache[colorScheme.hashCode()]!![tabRowStyle] = colors
                colors
            }
        }

        @Suppress("MagicNumber")
        private fun createColors(colorScheme: ColorScheme, tabRowStyle: TabRowStyle,): IconTabColors {
            // Any scheme other than ColorScheme.Light and any style other than TabRowStyle.primary
            // fall into the else branches, so only four palettes exist no matter how many schemes
            // or styles are defined.
            return if (colorScheme == ColorScheme.Light) {
                if (tabRowStyle == TabRowStyle.Primary) {
                    IconTabColors(
                        defaultLabel = Color(0xFF262738),
                        defaultIcon = Color(0xFF262738),
                        defaultBackground = Color(0x007D71FF),
                        selectedLabel = Color(0xFF6B58FC),
                        selectedIcon = Color(0xFFFFFFFF),
                        selectedBackground = Color(0xFF7D71FF),
                        hoverLabel = Color(0xFF6B58FC),
                        hoverIcon = Color(0xFF7D71FF),
                    )
                } else {
                    IconTabColors(
                        defaultLabel = Color(0xFFF2F2F7),
                        defaultIcon = Color(0xFFF2F2F7),
                        defaultBackground = Color(0x007D71FF),
                        selectedLabel = Color(0xFF938BFD),
                        selectedIcon = Color(0xFFF2F2F7),
                        selectedBackground = Color(0xFF7D71FF),
                        hoverLabel = Color(0xFFF2F2F7),
                        hoverIcon = Color(0xFFF2F2F7),
                    )
                }
            } else {
                if (tabRowStyle == TabRowStyle.Primary) {
                    IconTabColors(
                        defaultLabel = Color(0xFFF2F2F7),
                        defaultIcon = Color(0xFFF2F2F7),
                        defaultBackground = Color(0x007D71FF),
                        selectedLabel = Color(0xFFF2F2F7),
                        selectedIcon = Color(0xFFF2F2F7),
                        selectedBackground = Color(0xFF7D71FF),
                        hoverLabel = Color(0xFF938BFD),
                        hoverIcon = Color(0xFF938BFD),
                    )
                } else {
                    IconTabColors(
                        defaultLabel = Color(0xFFF2F2F7),
                        defaultIcon = Color(0xFFF2F2F7),
                        defaultBackground = Color(0x007D71FF),
                        selectedLabel = Color(0xFF938BFD),
                        selectedIcon = Color(0xFFF2F2F7),
                        selectedBackground = Color(0xFF7D71FF),
                        hoverLabel = Color(0xFFF2F2F7),
                        hoverIcon = Color(0xFFF2F2F7),
                    )
                }
            }
        }
    }
}
