package ru.torbetra.foundation.solution

import javax.inject.Scope

/** Lives as long as one solution (a feature's flow of screens) */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SolutionScope

/** Lives as long as one screen */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenScope
