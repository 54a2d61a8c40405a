/*
 * The feed solutions run in the app-wide solution coroutine scope.
 */
package ru.torbetra.feed.solution.foundation

typealias SolutionCoroutineScope = ru.torbetra.core.solution.SolutionCoroutineScope
