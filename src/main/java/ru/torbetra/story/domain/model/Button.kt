/*
 * A story button holds a label, an optional icon, a light or dark style, and an action that is a
 * deeplink, Next or Close.
 */
package ru.torbetra.story.domain.model

data class Button(
    val text: String,
    val action: Action,
    val icon: String?,
    val style: Style,
) {

    sealed interface Action {

        data class Deeplink(val url: String, val linkType: String) : Action

        data object Next : Action

        data object Close : Action
    }

    enum class Style {
        LIGHT,
        DARK
    }
}
