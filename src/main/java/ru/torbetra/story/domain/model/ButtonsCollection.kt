/*
 * Groups buttons together with whether they are laid out vertically or horizontally.
 */
package ru.torbetra.story.domain.model

data class ButtonsCollection(
    val list: List<Button>,
    val placement: Placement,
) {

    enum class Placement {
        VERTICAL,
        HORIZONTAL,
    }
}
