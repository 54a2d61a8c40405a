/*
 * Holds the bundle keys for the support container's initial arguments.
 */
@file:JvmName("SupportSolutionContainerFragmentKt")

package ru.torbetra.support.solution

internal const val INITIAL_ARGS = "INITIAL_ARGS"

internal const val HELP_SCREEN_CONFIG_KEY = "HELP_SCREEN_CONFIG_KEY"
