/*
 * Returns the JVM default time zone, read anew on each call, from one instance per component.
 */
package ru.torbetra.user_space.core.data.source

import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TimeZoneProviderImpl @Inject constructor() : TimeZoneProvider {

    override fun provide(): TimeZone = TimeZone.getDefault()
}
