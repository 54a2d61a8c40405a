/*
 * Singleton Solution.IO that links user-space input and output types, so every injection shares
 * one instance.
 */
package ru.torbetra.userspace.integration.contract

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.Solution

@Singleton
class UserSpaceSolutionIO @Inject constructor() :
    Solution.IO<UserSpaceSolutionInput, UserSpaceSolutionOutput>()
