/*
 * Declares a contract for drawing a named area as Compose content and for suspending until that
 * area's TrainMainBduiAreaPosition is available.
 */
package ru.torbetra.trainapp.ui.main.search.main

import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

const val TRAIN_MAIN_BDUI_AREA = "train_main"

interface BduiProvider {

    @Composable
    fun Composable(
        modifier: Modifier,
        servicesPermissionChecker: View,
        areaName: String,
    )

    suspend fun getAreaPosition(areaName: String): TrainMainBduiAreaPosition
}
