/*
 * Declares a marker interface with no members.
 */
package ru.torbetra.analytics.api

interface TelemetryApi
