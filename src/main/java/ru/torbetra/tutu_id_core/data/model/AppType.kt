/*
 * The app of the family that hosts the core; value is sent to the server.
 */
package ru.torbetra.tutu_id_core.data.model

enum class AppType(val value: String) {
    PTT("ptt"),
    AVIA("avia"),
    BUS("bus"),
    TRAIN("train"),
}
