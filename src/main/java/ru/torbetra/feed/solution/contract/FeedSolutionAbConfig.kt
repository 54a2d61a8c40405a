/*
 * Empty Serializable holder with no fields, so every instance is interchangeable.
 */
package ru.torbetra.feed.solution.contract

import java.io.Serializable

class FeedSolutionAbConfig : Serializable
