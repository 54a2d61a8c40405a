package ru.torbetra.foundation.utils

/** Marks code that only debug and QA builds reach (debug menus, test switches) */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class DebugModeFunctions
