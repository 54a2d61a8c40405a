/*
 * Enumerates the button addon sizes, each tied one-to-one to the RichIconSize of the same name and
 * read through richIconSize.
 */
package ru.torbetra.kite.button

import ru.torbetra.kite.icon.RichIconSize

/** Button addon sizes, each mapped to a [RichIconSize]. */
enum class ButtonAddonSize(val richIconSize: RichIconSize) {
    _100(
        richIconSize = RichIconSize._100,
    ),
    _150(
        richIconSize = RichIconSize._150,
    ),
    _200(
        richIconSize = RichIconSize._200,
    ),
    _250(
        richIconSize = RichIconSize._250,
    ),
    _350(
        richIconSize = RichIconSize._350,
    ),
}
