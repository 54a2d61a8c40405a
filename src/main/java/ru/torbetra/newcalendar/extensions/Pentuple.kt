/*
 * Bundles five independently typed values into one record with value equality, private to this
 * file.
 */
package ru.torbetra.newcalendar.extensions

private data class Pentuple<P1, P2, P3, P4, P5>(
    val p1: P1,
    val p2: P2,
    val p3: P3,
    val p4: P4,
    val p5: P5
)
