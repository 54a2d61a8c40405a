/*
 * The feed's voyager is the app-wide one: a passenger type with an age.
 */
package ru.torbetra.feed.solution.foundation.domain.models

typealias Voyager = ru.torbetra.foundation.models.Voyager
