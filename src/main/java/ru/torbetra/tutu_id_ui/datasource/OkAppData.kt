/*
 * Holds an app id and an app key together as one value.
 */
package ru.torbetra.tutu_id_ui.datasource

data class OkAppData(
    val appId: String,
    val appKey: String,
)
