/*
 * One-shot effects emitted for user clicks: closing the screen, selecting a child age, or opening
 * info.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.reducer

import kotlin.jvm.JvmInline

sealed interface ChildrenScreenSideEffect {

    data object DismissScreen : ChildrenScreenSideEffect

    @JvmInline
    value class Select(val childAge: Int) : ChildrenScreenSideEffect

    data object OpenInfo : ChildrenScreenSideEffect
}
