/*
 * Holds carrier-type strings that are assigned at runtime and exposes them together as an array.
 */
package ru.torbetra.trainapp.ui.main

object CarrierTypes {
    lateinit var SAPSAN: String
    lateinit var SWALLOW: String
    lateinit var SWIFT: String
    lateinit var GRAND_EXPRESS: String
    lateinit var MEGAPOLIS: String
    lateinit var TKS: String
    lateinit var FPC: String

    /**
     * Built once on first access, so all seven strings must be set before then, and later
     * reassignments are not reflected.
     */
    val types: Array<String> by lazy {
        arrayOf(
            SAPSAN,
            SWALLOW,
            SWIFT,
            GRAND_EXPRESS,
            MEGAPOLIS,
            TKS,
            FPC
        )
    }
}
