/*
 * Facts about the device that the client registration sends: its OS and whether it is rooted.
 */
package ru.torbetra.tutu_id_core.helpers

interface BuildModelProvider {
    val os: String
    val isRooted: Boolean
}
