/*
 * The feed coordinators handle each screen's output through the app-wide screen delegate.
 */
package ru.torbetra.feed.solution.foundation.coordinator

typealias SolutionScreenCoordinatorDelegate<Input, Output, SolutionOutput> =
    ru.torbetra.core.solution.SolutionScreenCoordinatorDelegate<Input, Output, SolutionOutput>
