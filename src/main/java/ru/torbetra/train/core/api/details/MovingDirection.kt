/*
 * The ends of a train's moving direction, a list of city codes from where it starts to where it
 * ends.
 */
package ru.torbetra.train.core.api.details

fun List<String>.left(): String? = firstOrNull()

fun List<String>.right(): String? = lastOrNull()
