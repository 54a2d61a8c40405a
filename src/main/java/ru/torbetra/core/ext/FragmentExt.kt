/*
 * Gives a fragment its application context, either nullable when it is detached or throwing
 * through requireContext.
 */
package ru.torbetra.core.ext

import android.content.Context

import androidx.fragment.app.Fragment

val Fragment.appContext: Context?
    get() = context?.applicationContext

val Fragment.requireAppContext: Context
    get() = requireContext().applicationContext

/** The application context of an attached fragment; throws when it is detached. */
@JvmName("requireAppContextOf")
fun Fragment.getRequireAppContext(): Context = requireAppContext
