/*
 * WITH_SEATS must be set before types is first read, because the array is built once.
 */
package ru.torbetra.trainapp.ui.main

object SeatsTypes {
    lateinit var WITH_SEATS: String

    val types: Array<String> by lazy {
        arrayOf(
            WITH_SEATS
        )
    }
}
