/*
 * Defines the contract for picking slides and the fragment argument keys the slides read;
 * slideName throws if a fragment has no SLIDE_NAME argument.
 */
package ru.torbetra.onboarding.domain

import androidx.fragment.app.Fragment

interface OldOnboardingInteractor {

    fun getScreens(): List<Fragment>

    fun bumpShownVersion()
}

const val ARG_IS_LAST_SLIDE = "flag_is_last_slide"
const val ARG_BTN_TITLE_RES = "btn_title_res"
const val SLIDE_NAME = "slide_name"

val Fragment.slideName: String
    get() = arguments?.getString(SLIDE_NAME)!!
