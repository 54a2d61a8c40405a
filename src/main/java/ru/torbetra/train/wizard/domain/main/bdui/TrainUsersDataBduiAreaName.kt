/*
 * Maps isPtt to BDUI area names for the passenger and final steps: true gives train_wizard_ names,
 * and false gives mono_ ones.
 */
package ru.torbetra.train.wizard.domain.main.bdui

object TrainUsersDataBduiAreaName {

    fun forEnterUserData(isPtt: Boolean) = if (isPtt) {
        "train_wizard_passengers"
    } else {
        "mono_train_wizard_passengers"
    }

    fun forCheckUserData(isPtt: Boolean) = if (isPtt) {
        "train_wizard_final"
    } else {
        "mono_train_wizard_final"
    }
}
