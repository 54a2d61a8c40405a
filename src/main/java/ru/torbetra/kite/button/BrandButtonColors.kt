/*
 * Marks button colour sets used for brand buttons.
 */
package ru.torbetra.kite.button

import ru.torbetra.kite.loader.LoaderStyle

sealed interface BrandButtonColors : ButtonColors {
    /**
     * Every brand colour set uses the `onColor` loader unless an implementation overrides it.
     */
    override val loaderStyle: LoaderStyle get() = LoaderStyle.OnColor
}
