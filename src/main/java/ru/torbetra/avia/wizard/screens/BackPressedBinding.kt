package ru.torbetra.avia.wizard.screens

/** Lets the screen in front take the host's back presses while it is shown */
interface BackPressedBinding {

    /** From now on back presses go to listener, in place of any listener bound before */
    fun bindBackPress(listener: () -> Unit)

    /** Back presses go to the host again */
    fun unbind()
}
