/*
 * Holds COUPE and PLATS strings, which must be assigned before their first read.
 */
package ru.torbetra.trainapp.ui.main

object CarTypes {
    lateinit var COUPE: String
    lateinit var PLATS: String
}
