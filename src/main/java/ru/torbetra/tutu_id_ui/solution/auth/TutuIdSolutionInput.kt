/*
 * Inputs the host sends into the sign-in solution: Activity results and toolbar icon clicks.
 */
package ru.torbetra.tutu_id_ui.solution.auth

import android.content.Intent

sealed interface TutuIdSolutionInput {

    /**
     * Carries the raw onActivityResult values so social sign-in can complete inside the solution;
     * data may be null.
     */
    data class ActivityResult(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?,
    ) : TutuIdSolutionInput

    sealed interface ToolbarIconClick : TutuIdSolutionInput {
        data object ActionBack : ToolbarIconClick
        data object ActionClose : ToolbarIconClick
    }
}
