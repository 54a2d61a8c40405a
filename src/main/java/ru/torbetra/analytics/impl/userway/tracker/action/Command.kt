/*
 * A change to the tracker's contexts: Insert adds one, Update changes one field of it.
 */
package ru.torbetra.analytics.impl.userway.tracker.action

internal interface Command
