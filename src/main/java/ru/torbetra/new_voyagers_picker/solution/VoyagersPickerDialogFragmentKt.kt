/*
 * Shares the argument key, the dialog layout and a helper that places a fragment into the dialog's
 * container.
 */
@file:JvmName("VoyagersPickerDialogFragmentKt")

package ru.torbetra.new_voyagers_picker.solution

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.torbetra.new_voyagers_picker.R

const val ARG_CONFIG = "search_form_solution_screen_config"
internal val navHostDialogLayout = R.layout.psng_voyagers_picker_nav_host_dialog

// Adds the fragment to the dialog container unless a fragment of the same class is already attached.
internal fun DialogFragment.attachFragment(fragmentClass: Class<out Fragment>) {
    // This compares class names across all child fragments, not only the one currently in
    // dialogContainer.
    val hasFragment = childFragmentManager.fragments.any { it::class.java.name == fragmentClass.name }
    if (hasFragment) return
    // replace removes anything already in dialogContainer, and commit is asynchronous, so the
    // fragment appears once the transaction runs.
    childFragmentManager.beginTransaction()
        .replace(R.id.dialogContainer, fragmentClass, null)
        .commit()
}
