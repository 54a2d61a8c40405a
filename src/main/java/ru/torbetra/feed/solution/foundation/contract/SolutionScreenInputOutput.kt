/*
 * The feed screens talk to their coordinators over the app-wide screen input/output channels.
 */
package ru.torbetra.feed.solution.foundation.contract

typealias SolutionScreenInputOutput<Input, Output> = ru.torbetra.core.solution.SolutionScreenInputOutput<Input, Output>
