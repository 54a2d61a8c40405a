/*
 * Maps each combination of cell size, addon size and contrast to a fixed triple of layout, list
 * and addon tokens. The only way to build a CellToken is the companion's invoke operator. It walks
 * a three-level when table (size, then addon size, then contrast) and returns a new instance
 * holding the chosen row. Equality and hashing compare the three tokens, so two rows with the same
 * triple give tokens that compare equal even though they are separate objects. An example is Small
 * size with no addon, at Plain or Small contrast. CellTokens calls invoke when a combination is
 * not yet stored and keeps the result for later lookups.
 */
package ru.torbetra.kite.cell

/**
 * The constructor is private, so every instance carries a triple taken from the table in invoke,
 * and outside code cannot pair arbitrary tokens.
 */
class CellToken private constructor(
    val layout: CellLayoutToken,
    val list: CellListToken,
    val addon: CellAddonToken
) {
    /**
     * Checks the exact runtime class first, then compares the three tokens in turn and returns at
     * the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // When other is null, other?.javaClass is null and cannot equal this class, so a null
        // argument is never equal.
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail, because the class check above has already proved that other is a
        // CellToken.
        other as CellToken

        if (layout != other.layout) return false
        if (list != other.list) return false
        return addon == other.addon
    }

    /**
     * Combines the three hashes with the multiplier 31, in the same field order that equals uses,
     * so equal tokens hash alike. The result is (h(layout) * 31 + h(list)) * 31 + h(addon), and
     * Int overflow wraps without error.
     */
    override fun hashCode(): Int {
        var result = layout.hashCode()
        result = 31 * result + list.hashCode()
        result = 31 * result + addon.hashCode()
        return result
    }

    /**
     * Prints all three tokens by name, using each token's own toString.
     */
    override fun toString(): String {
        return "CellToken(layout=$layout, list=$list, addon=$addon)"
    }

    companion object {
        /**
         * Lets callers write CellToken(size, addonSize, contrast) as if it were a constructor.
         * Each call allocates a new instance, so code that wants reuse goes through
         * CellTokens.getToken instead.
         */
        operator fun invoke(
            cellSize: CellSize,
            addonSize: CellAddonSize,
            cellContrast: CellContrast
        ): CellToken {
            // Each level names some values and sends every other value to else. A value added to
            // any of the three input types therefore compiles without change and takes the else
            // row of its level. For example, Medium size with Small addon and a contrast other
            // than Plain, Small or Medium falls to the innermost else and yields layout _300, list
            // _350 and addon _250.
            return when (cellSize) {
                // Small size rows. With no addon or a Small addon, the layout goes _100, _100,
                // _200, _300 across Plain, Small, Medium and any other contrast. Medium addons and
                // larger ones fix the layout at _600.
                CellSize.Small ->
                    when (addonSize) {
                        // With no addon, the addon token is always Unspecified at every size.
                        // Layout and list here match the Small-addon rows for the same contrast,
                        // so only the addon token tells the two groups apart.
                        CellAddonSize.None ->
                            when (cellContrast) {
                                // Plain and Small contrast build identical triples in this group,
                                // so the resulting tokens compare equal.
                                CellContrast.Plain -> CellToken(
                                    layout = CellLayoutToken._100,
                                    list = CellListToken._450,
                                    addon = CellAddonToken.Unspecified,
                                )

                                CellContrast.Small -> CellToken(
                                    layout = CellLayoutToken._100,
                                    list = CellListToken._450,
                                    addon = CellAddonToken.Unspecified,
                                )

                                // Medium contrast takes layout _200 with list _400, the same pair
                                // the Small-addon group uses for this contrast.
                                CellContrast.Medium -> CellToken(
                                    layout = CellLayoutToken._200,
                                    list = CellListToken._400,
                                    addon = CellAddonToken.Unspecified,
                                )

                                else -> CellToken(
                                    layout = CellLayoutToken._300,
                                    list = CellListToken._350,
                                    addon = CellAddonToken.Unspecified,
                                )
                            }

                        // With a Small addon, the addon token steps _150, _200, _200, _250 across
                        // Plain, Small, Medium and any other contrast.
                        CellAddonSize.Small ->
                            when (cellContrast) {
                                CellContrast.Plain -> CellToken(
                                    layout = CellLayoutToken._100,
                                    list = CellListToken._450,
                                    addon = CellAddonToken._150,
                                )

                                // This row differs from Plain only in its addon token, _200
                                // instead of _150.
                                CellContrast.Small -> CellToken(
                                    layout = CellLayoutToken._100,
                                    list = CellListToken._450,
                                    addon = CellAddonToken._200,
                                )

                                CellContrast.Medium -> CellToken(
                                    layout = CellLayoutToken._200,
                                    list = CellListToken._400,
                                    addon = CellAddonToken._200,
                                )

                                else -> CellToken(
                                    layout = CellLayoutToken._300,
                                    list = CellListToken._350,
                                    addon = CellAddonToken._250,
                                )
                            }

                        // With a Medium addon, the layout is _600 for every contrast. The list
                        // stays _100 except for Medium contrast, which alone takes _150 anywhere
                        // in this group.
                        CellAddonSize.Medium ->
                            when (cellContrast) {
                                CellContrast.Plain -> CellToken(
                                    layout = CellLayoutToken._600,
                                    list = CellListToken._100,
                                    addon = CellAddonToken._350,
                                )

                                // The addon token steps _350, _400, _450, _500 across the four
                                // contrast cases of this group.
                                CellContrast.Small -> CellToken(
                                    layout = CellLayoutToken._600,
                                    list = CellListToken._100,
                                    addon = CellAddonToken._400,
                                )

                                CellContrast.Medium -> CellToken(
                                    layout = CellLayoutToken._600,
                                    list = CellListToken._150,
                                    addon = CellAddonToken._450,
                                )

                                else -> CellToken(
                                    layout = CellLayoutToken._600,
                                    list = CellListToken._100,
                                    addon = CellAddonToken._500,
                                )
                            }

                        else ->
                            when (cellContrast) {
                                // Covers every addon size other than None, Small and Medium. The
                                // list is _300 except at Medium contrast, which takes _250, and
                                // the addon token runs _450, _500, _500, _600.
                                CellContrast.Plain -> CellToken(
                                    layout = CellLayoutToken._600,
                                    list = CellListToken._300,
                                    addon = CellAddonToken._450,
                                )

                                CellContrast.Small -> CellToken(
                                    layout = CellLayoutToken._600,
                                    list = CellListToken._300,
                                    addon = CellAddonToken._500,
                                )

                                CellContrast.Medium -> CellToken(
                                    layout = CellLayoutToken._600,
                                    list = CellListToken._250,
                                    addon = CellAddonToken._500,
                                )

                                else -> CellToken(
                                    layout = CellLayoutToken._600,
                                    list = CellListToken._300,
                                    addon = CellAddonToken._600,
                                )
                            }
                    }

                // Medium size rows. With no addon or a Small addon, the layout is _200 for Plain,
                // Small and Medium contrast and _300 for any other contrast.
                CellSize.Medium ->
                    when (addonSize) {
                        // The list is _450 only for Plain contrast; the other three contrast cases
                        // share _350.
                        CellAddonSize.None ->
                            when (cellContrast) {
                                CellContrast.Plain -> CellToken(
                                    layout = CellLayoutToken._200,
                                    list = CellListToken._450,
                                    addon = CellAddonToken.Unspecified,
                                )

                                // In every addon-size group of this size, Small and Medium
                                // contrast produce identical triples, so their tokens compare
                                // equal.
                                CellContrast.Small -> CellToken(
                                    layout = CellLayoutToken._200,
                                    list = CellListToken._350,
                                    addon = CellAddonToken.Unspecified,
                                )

                                CellContrast.Medium -> CellToken(
                                    layout = CellLayoutToken._200,
                                    list = CellListToken._350,
                                    addon = CellAddonToken.Unspecified,
                                )

                                else -> CellToken(
                                    layout = CellLayoutToken._300,
                                    list = CellListToken._350,
                                    addon = CellAddonToken.Unspecified,
                                )
                            }

                        // A Small addon keeps the layout and list of the no-addon rows. It adds
                        // addon _200 for the first three contrast cases and _250 for any other.
                        CellAddonSize.Small ->
                            when (cellContrast) {
                                CellContrast.Plain -> CellToken(
                                    layout = CellLayoutToken._200,
                                    list = CellListToken._450,
                                    addon = CellAddonToken._200,
                                )

                                CellContrast.Small -> CellToken(
                                    layout = CellLayoutToken._200,
                                    list = CellListToken._350,
                                    addon = CellAddonToken._200,
                                )

                                CellContrast.Medium -> CellToken(
                                    layout = CellLayoutToken._200,
                                    list = CellListToken._350,
                                    addon = CellAddonToken._200,
                                )

                                else -> CellToken(
                                    layout = CellLayoutToken._300,
                                    list = CellListToken._350,
                                    addon = CellAddonToken._250,
                                )
                            }

                        // With a Medium addon, layout _600 and list _100 hold for every contrast.
                        // Only the addon token varies, running _450, _500, _500, _600.
                        CellAddonSize.Medium ->
                            when (cellContrast) {
                                CellContrast.Plain -> CellToken(
                                    layout = CellLayoutToken._600,
                                    list = CellListToken._100,
                                    addon = CellAddonToken._450,
                                )

                                CellContrast.Small -> CellToken(
                                    layout = CellLayoutToken._600,
                                    list = CellListToken._100,
                                    addon = CellAddonToken._500,
                                )

                                CellContrast.Medium -> CellToken(
                                    layout = CellLayoutToken._600,
                                    list = CellListToken._100,
                                    addon = CellAddonToken._500,
                                )

                                else -> CellToken(
                                    layout = CellLayoutToken._600,
                                    list = CellListToken._100,
                                    addon = CellAddonToken._600,
                                )
                            }

                        else ->
                            when (cellContrast) {
                                // For addon sizes beyond Medium, Plain alone takes list _400 and
                                // the others take _500. The addon token runs _600, _700, _700,
                                // _800.
                                CellContrast.Plain -> CellToken(
                                    layout = CellLayoutToken._600,
                                    list = CellListToken._400,
                                    addon = CellAddonToken._600,
                                )

                                CellContrast.Small -> CellToken(
                                    layout = CellLayoutToken._600,
                                    list = CellListToken._500,
                                    addon = CellAddonToken._700,
                                )

                                CellContrast.Medium -> CellToken(
                                    layout = CellLayoutToken._600,
                                    list = CellListToken._500,
                                    addon = CellAddonToken._700,
                                )

                                else -> CellToken(
                                    layout = CellLayoutToken._600,
                                    list = CellListToken._500,
                                    addon = CellAddonToken._800,
                                )
                            }
                    }

                else -> when (addonSize) {
                    // Sizes other than Small and Medium, with no addon or a Small addon. Plain and
                    // Small contrast share layout _200 and list _350, Medium contrast takes _500
                    // and _250, and any other contrast takes _600 and _100.
                    CellAddonSize.None -> when (cellContrast) {
                        CellContrast.Plain -> CellToken(
                            layout = CellLayoutToken._200,
                            list = CellListToken._350,
                            addon = CellAddonToken.Unspecified,
                        )

                        CellContrast.Small -> CellToken(
                            layout = CellLayoutToken._200,
                            list = CellListToken._350,
                            addon = CellAddonToken.Unspecified,
                        )

                        // For example, Medium contrast with no addon yields layout _500, list _250
                        // and addon Unspecified.
                        CellContrast.Medium -> CellToken(
                            layout = CellLayoutToken._500,
                            list = CellListToken._250,
                            addon = CellAddonToken.Unspecified,
                        )

                        else -> CellToken(
                            layout = CellLayoutToken._600,
                            list = CellListToken._100,
                            addon = CellAddonToken.Unspecified,
                        )
                    }

                    // The Small-addon token steps _200, _250, _350, _550 across Plain, Small,
                    // Medium and any other contrast.
                    CellAddonSize.Small -> when (cellContrast) {
                        CellContrast.Plain -> CellToken(
                            layout = CellLayoutToken._200,
                            list = CellListToken._350,
                            addon = CellAddonToken._200,
                        )

                        CellContrast.Small -> CellToken(
                            layout = CellLayoutToken._200,
                            list = CellListToken._350,
                            addon = CellAddonToken._250,
                        )

                        CellContrast.Medium -> CellToken(
                            layout = CellLayoutToken._500,
                            list = CellListToken._250,
                            addon = CellAddonToken._350,
                        )

                        else -> CellToken(
                            layout = CellLayoutToken._600,
                            list = CellListToken._100,
                            addon = CellAddonToken._550,
                        )
                    }

                    // With a Medium addon, layout _600 and list _100 hold throughout. The addon
                    // token is _500 for Plain, _600 for Small and Medium, and _750 for any other
                    // contrast.
                    CellAddonSize.Medium -> when (cellContrast) {
                        CellContrast.Plain -> CellToken(
                            layout = CellLayoutToken._600,
                            list = CellListToken._100,
                            addon = CellAddonToken._500,
                        )

                        CellContrast.Small -> CellToken(
                            layout = CellLayoutToken._600,
                            list = CellListToken._100,
                            addon = CellAddonToken._600,
                        )

                        CellContrast.Medium -> CellToken(
                            layout = CellLayoutToken._600,
                            list = CellListToken._100,
                            addon = CellAddonToken._600,
                        )

                        else -> CellToken(
                            layout = CellLayoutToken._600,
                            list = CellListToken._100,
                            addon = CellAddonToken._750,
                        )
                    }

                    else -> when (cellContrast) {
                        // For addon sizes beyond Medium, the list is _500 except when the contrast
                        // is something other than Plain, Small or Medium. That case takes list
                        // _100 with addon _900.
                        CellContrast.Plain -> CellToken(
                            layout = CellLayoutToken._600,
                            list = CellListToken._500,
                            addon = CellAddonToken._700,
                        )

                        // Small and Medium contrast share the same triple here, as they do in the
                        // Medium-addon group above.
                        CellContrast.Small -> CellToken(
                            layout = CellLayoutToken._600,
                            list = CellListToken._500,
                            addon = CellAddonToken._800,
                        )

                        CellContrast.Medium -> CellToken(
                            layout = CellLayoutToken._600,
                            list = CellListToken._500,
                            addon = CellAddonToken._800,
                        )

                        else -> CellToken(
                            layout = CellLayoutToken._600,
                            list = CellListToken._100,
                            addon = CellAddonToken._900,
                        )
                    }
                }
            }
        }
    }
}
