/*
 * The closed set of results the support solution reports to its host: orders navigation, external
 * URI opening, messenger.
 */
package ru.torbetra.support.solution

sealed interface SupportSolutionOutput {

    data object NavigateToOrders : SupportSolutionOutput

    @JvmInline
    value class OpenUriInExternalApp(val uri: String) : SupportSolutionOutput

    data object OpenMessenger : SupportSolutionOutput
}
