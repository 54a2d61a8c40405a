/*
 * Chooses which server-driven area name the check-transfer screen loads: isPtt true picks the PTT
 * area, false the mono area.
 */
@file:JvmName("CheckTransferBduiProviderKt")

package ru.torbetra.train.wizard.ui.main.order.checktransfer

private const val PTT_SCREEN_AREA_NAME = "train_wizard_transfers_details"
private const val MONO_SCREEN_AREA_NAME = "mono_train_wizard_transfers_details"

fun resolveCheckTransferScreenAreaName(isPtt: Boolean): String {
    return if (isPtt) {
        PTT_SCREEN_AREA_NAME
    } else {
        MONO_SCREEN_AREA_NAME
    }
}
