/*
 * Two private string keys: preselected car type and wizard launch block UUID.
 */
@file:JvmName("CarSelectionFragmentKt")

package ru.torbetra.train.wizard.ui.main.order.car

private const val PRESELECTED_CAR_TYPE = "preselected_car_type"

private const val WIZARD_LAUNCH_BDUI_BLOCK_UUID = "wizard_launch_bdui_block_uuid"
