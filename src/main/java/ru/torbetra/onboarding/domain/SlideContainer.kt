/*
 * Pairs a slide fragment with its sort index and the name written into its arguments.
 */
package ru.torbetra.onboarding.domain

import androidx.fragment.app.Fragment

data class SlideContainer(
    val fragment: Fragment,
    val index: Int,
    val slideName: String
)
