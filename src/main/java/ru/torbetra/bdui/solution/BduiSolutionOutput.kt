/*
 * Closed set of results a solution can emit. Because the interface is sealed, a `when` over it can
 * be exhaustive, so adding a case forces every such `when` to handle it.
 */
package ru.torbetra.bdui.solution

import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.BduiDeepLinkParams

sealed interface BduiSolutionOutput {
    /**
     * Parameterless cases are data objects, so each prints by its name and compares equal only to
     * itself.
     */
    data object BduiError : BduiSolutionOutput
    data object BduiEmpty : BduiSolutionOutput
    data class OnScroll(val rootPosition: Float, val elementOffset: Float) : BduiSolutionOutput
    data object OpenSuggest : BduiSolutionOutput
    data class OpenBduiArea(
        val name: AreaName,
        val deepLinkParams: BduiDeepLinkParams,
    ) : BduiSolutionOutput

    @JvmInline
    value class ReloadBlackBox(
        val blackBox: BlackBox
    ) : BduiSolutionOutput

    data class OpenInternalLink(
        val link: String,
        val deepLinkParams: BduiDeepLinkParams,
    ) : BduiSolutionOutput

    @JvmInline
    value class OpenExternalLink(
        val link: String,
    ) : BduiSolutionOutput
}
