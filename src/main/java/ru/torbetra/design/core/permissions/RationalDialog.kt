/*
 * Defines the contract for permission-rationale prompts. Each subclass builds its own UI in show
 * and, when a button is tapped, pushes the button's Action into a shared flow that callers observe
 * through actionsFlow.
 */
package ru.torbetra.design.core.permissions

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

public abstract class RationalDialog {
    public interface Action {
        public data object RequestPermission : Action
        public data object ShowAppSetting : Action
    }

    /**
     * One slot of extra buffer lets tryEmit succeed from a click handler without suspending. If
     * nobody is collecting, the emission is simply lost.
     */
    protected var mutableActionsFlow: MutableSharedFlow<Action> = MutableSharedFlow(extraBufferCapacity = 1)
    public val actionsFlow: SharedFlow<Action> get() = mutableActionsFlow.asSharedFlow()

    /**
     * The side effect and the action are independent, so a button may have either, both or
     * neither.
     */
    public class Button(
        public val text: String,
        public val sideEffect: (() -> Unit)? = null,
        public val action: Action? = null
    )

    public abstract fun show(context: Context)
}
