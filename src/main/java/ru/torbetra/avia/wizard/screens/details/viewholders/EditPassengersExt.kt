package ru.torbetra.avia.wizard.screens.details.viewholders

/** Whether the passengers of the details screen may be edited: the first of the pair */
fun Pair<Boolean, () -> Unit>.isEditable(): Boolean = first

/** What a tap on the passengers runs: the second of the pair */
fun Pair<Boolean, () -> Unit>.getListener(): () -> Unit = second
