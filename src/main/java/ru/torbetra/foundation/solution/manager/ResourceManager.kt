package ru.torbetra.foundation.solution.manager

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/** Reads the app's resources outside views */
interface ResourceManager {

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String

    /** The plural form for [quantity], unformatted */
    fun getPlurals(@PluralsRes id: Int, quantity: Int): String

    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String

    @ColorInt
    fun getColor(@ColorRes id: Int): Int
}
