/*
 * Lists the TRAIN, AVIA and BUS wizard kinds as a Serializable enum.
 */
package ru.torbetra.core.filters

import java.io.Serializable

enum class WizardType : Serializable {
    TRAIN, AVIA, BUS
}
