package ru.torbetra.foundation.solution.helper

import androidx.lifecycle.ViewModel

/** Keeps [value] (e.g. a DI component) alive across configuration changes */
class HolderViewModel<T>(val value: T) : ViewModel()
