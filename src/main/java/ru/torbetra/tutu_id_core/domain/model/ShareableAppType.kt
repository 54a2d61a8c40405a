/*
 * Apps of the family that can share one account on a device.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class ShareableAppType {
    PTT,
    ETRAIN,
    AVIA,
    TRAIN,
    BUS,
    SAMPLE_APP,
}
