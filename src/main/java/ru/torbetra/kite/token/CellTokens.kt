/*
 * Holds fixed cell dimensions: horizontal spacing and minimum height for each addon size step, and
 * vertical padding steps for list and layout content. Every value is a read-only getter returning
 * a Dp, so nothing is shared or mutated and access order does not matter. Callers pick a token by
 * its numeric step name.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CellTokens {

    /**
     * Spacing falls in bands by step: 900 gives 16.dp, 800 to 600 give 12.dp, 550 to 350 give
     * 10.dp, and 250 down to 0 give 8.dp.
     */
    @JvmStatic val layoutAddon900Spacing: Dp get() = 16.dp
    @JvmStatic val layoutAddon900MinHeight: Dp get() = 80.dp

    @JvmStatic val layoutAddon800Spacing: Dp get() = 12.dp
    @JvmStatic val layoutAddon800MinHeight: Dp get() = 72.dp

    @JvmStatic val layoutAddon750Spacing: Dp get() = 12.dp
    @JvmStatic val layoutAddon750MinHeight: Dp get() = 80.dp

    @JvmStatic val layoutAddon700Spacing: Dp get() = 12.dp
    @JvmStatic val layoutAddon700MinHeight: Dp get() = 64.dp

    @JvmStatic val layoutAddon600Spacing: Dp get() = 12.dp
    @JvmStatic val layoutAddon600MinHeight: Dp get() = 56.dp

    @JvmStatic val layoutAddon550Spacing: Dp get() = 10.dp
    @JvmStatic val layoutAddon550MinHeight: Dp get() = 56.dp

    @JvmStatic val layoutAddon500Spacing: Dp get() = 10.dp
    @JvmStatic val layoutAddon500MinHeight: Dp get() = 48.dp

    @JvmStatic val layoutAddon450Spacing: Dp get() = 10.dp
    @JvmStatic val layoutAddon450MinHeight: Dp get() = 44.dp

    @JvmStatic val layoutAddon400Spacing: Dp get() = 10.dp
    @JvmStatic val layoutAddon400MinHeight: Dp get() = 40.dp

    @JvmStatic val layoutAddon350Spacing: Dp get() = 10.dp
    @JvmStatic val layoutAddon350MinHeight: Dp get() = 36.dp

    @JvmStatic val layoutAddon250Spacing: Dp get() = 8.dp
    @JvmStatic val layoutAddon250MinHeight: Dp get() = 40.dp

    @JvmStatic val layoutAddon200Spacing: Dp get() = 8.dp
    @JvmStatic val layoutAddon200MinHeight: Dp get() = 36.dp

    @JvmStatic val layoutAddon150Spacing: Dp get() = 8.dp
    @JvmStatic val layoutAddon150MinHeight: Dp get() = 32.dp

    @JvmStatic val layoutAddon0Spacing: Dp get() = 8.dp
    /**
     * A 0.dp minimum height adds no height floor, so this step's height comes from content alone.
     */
    @JvmStatic val layoutAddon0MinHeight: Dp get() = 0.dp

    /**
     * List vertical padding follows step / 50 − 2 in dp. For example, 500 gives 8, 350 gives 5 and
     * 100 gives 0.
     */
    @JvmStatic val layoutList500PaddingVertical: Dp get() = 8.dp
    @JvmStatic val layoutList450PaddingVertical: Dp get() = 7.dp
    @JvmStatic val layoutList400PaddingVertical: Dp get() = 6.dp
    @JvmStatic val layoutList350PaddingVertical: Dp get() = 5.dp
    @JvmStatic val layoutList300PaddingVertical: Dp get() = 4.dp
    @JvmStatic val layoutList250PaddingVertical: Dp get() = 3.dp
    @JvmStatic val layoutList150PaddingVertical: Dp get() = 1.dp
    @JvmStatic val layoutList100PaddingVertical: Dp get() = 0.dp

    /**
     * Layout vertical padding uses the same step / 50 − 2 rule. For example, 600 gives 10 and 200
     * gives 2.
     */
    @JvmStatic val layoutLayout600PaddingVertical: Dp get() = 10.dp
    @JvmStatic val layoutLayout500PaddingVertical: Dp get() = 8.dp
    @JvmStatic val layoutLayout300PaddingVertical: Dp get() = 4.dp
    @JvmStatic val layoutLayout200PaddingVertical: Dp get() = 2.dp
    @JvmStatic val layoutLayout100PaddingVertical: Dp get() = 0.dp
}
