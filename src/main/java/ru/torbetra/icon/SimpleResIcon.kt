/*
 * An Icon wrapping a single Int id rather than a per-size container.
 */
package ru.torbetra.icon

@JvmInline
public value class SimpleResIcon(public val id: Int) : Icon
