/*
 * Holds a top-level constant equal to BookErrorFragment's private argument key.
 */
@file:JvmName("BookErrorFragmentKt")

package ru.torbetra.avia.wizard.screens.error

const val BOOK_FRAGMENT_KEY = "state"
