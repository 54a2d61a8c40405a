/*
 * How a screen of the view-based wizards appears: with no animation or with the simple change
 * (the toolbar slides in). Passed between screens by name in intents.
 */
package ru.torbetra.design.core.animation

enum class AnimationType {
    NONE,
    SIMPLE_CHANGE,
}
