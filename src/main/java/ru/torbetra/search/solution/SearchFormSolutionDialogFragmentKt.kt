/*
 * safeOpenDialog navigates to a dialog action with arguments from createArgs, and the dialog reads
 * the config back under the same key and places its child with attachFragment.
 */
package ru.torbetra.search.solution

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import java.io.Serializable
import ru.torbetra.search.R
import ru.torbetra.search.SearchFormScreen

const val SEARCH_FORM_SOLUTION_SCREEN_CONFIG_KEY = "search_form_solution_screen_config"

internal val navHostDialogLayout = R.layout.fragment_search_form_nav_host_dialog

fun SearchFormScreen.safeOpenDialog(
    dialog: SearchFormDialog,
    config: Serializable
) {
    // findNavController throws IllegalStateException when no NavController is found. That
    // exception and a destination that is not a fragment destination both give null, so navigation
    // is skipped.
    val destination = try {
        (this as Fragment).findNavController().currentDestination as? FragmentNavigator.Destination
    } catch (ex: IllegalStateException) {
        null
    }
    // navigate only while this screen is the current destination
    if (this::class.java.name == destination?.className) {
        (this as Fragment).findNavController().navigate(dialog.actionId, createArgs(config))
    }
}

internal fun DialogFragment.attachFragment(
    fragment: Fragment
) {
    // Matching by class name keeps a child that the fragment manager already restored from being
    // replaced by a fresh one.
    if (childFragmentManager.fragments.firstOrNull { it::class.java.name == fragment::class.java.name } != null) return

    childFragmentManager.beginTransaction()
        .replace(R.id.dialogContainer, fragment)
        .commit()
}

fun <Config : Serializable> createArgs(config: Config) = bundleOf(
    SEARCH_FORM_SOLUTION_SCREEN_CONFIG_KEY to config
)
