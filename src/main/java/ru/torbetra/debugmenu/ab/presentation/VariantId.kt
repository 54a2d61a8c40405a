/*
 * Wraps a variant's string id, kept distinct from campaign ids at compile time.
 */
package ru.torbetra.debugmenu.ab.presentation

@JvmInline
value class VariantId(val value: String)
