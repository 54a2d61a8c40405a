package ru.torbetra.story.presentation.details.model.item

/**
 * A button on a story slide: its text, what a tap does, an optional icon name and its colours.
 */
data class ButtonUiModel(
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
        DARK,
    }
}
