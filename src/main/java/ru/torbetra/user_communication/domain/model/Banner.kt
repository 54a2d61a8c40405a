/*
 * A banner that the back end shows on a screen of the app: its text, buttons, gradient and how
 * the user may hide it.
 */
package ru.torbetra.user_communication.domain.model

data class Banner(
    val id: Id,
    val name: String,
    val place: Place,
    val title: String?,
    val description: String,
    val buttons: List<Button>,
    val background: Background,
    val visibilityState: VisibilityState,
) {

    @JvmInline
    value class Id(val value: String)

    enum class Place { MAIN_TOP, MAIN_MODAL_TOP }

    data class Button(
        val text: String,
        val action: Action,
        val type: Type,
        val textColor: String?,
    ) {
        enum class Type { PRIMARY, SECONDARY }
    }

    /** What a button does: opens the link in the app or the browser. */
    data class Action(val url: String)

    /** The gradient's colours as the back end sends them, e.g. "#33364D". */
    data class Background(val startColor: String?, val endColor: String?)

    sealed interface VisibilityState {
        data object AlwaysVisible : VisibilityState

        sealed interface Closeable : VisibilityState {
            data object Visible : Closeable
            data object Closed : Closeable
        }

        sealed interface Collapsable : VisibilityState {
            data object Expanded : Collapsable
            data object Collapsed : Collapsable
        }
    }
}
