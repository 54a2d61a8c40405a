/*
 * The dialog that the search form opens to pick a place: it shows the station suggestions inside
 * its container, built from the suggest config passed in its arguments.
 */
package ru.torbetra.search.solution

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.torbetra.search.R
import ru.torbetra.suggest.SuggestConfig
import ru.torbetra.suggest.SuggestDependencies
import ru.torbetra.suggest.ui.SuggestContainerFragment

/**
 * The dependencies come only through the constructor, so the default reflective FragmentFactory
 * cannot create this dialog. A factory that supplies them has to be set on the manager that
 * recreates it.
 */
class SuggestDialogFragment(
    private val dependencies: SuggestDependencies
) : DialogFragment(navHostDialogLayout) {

    /**
     * Read from the arguments on each access; the cast throws if no SuggestConfig is stored under
     * that key, so the caller must set the arguments before the dialog is shown.
     */
    private val config: SuggestConfig
        get() = requireArguments().getSerializable(SEARCH_FORM_SOLUTION_SCREEN_CONFIG_KEY) as SuggestConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        // The child factory is set before super.onCreate because that call restores child
        // fragments, and a restored SuggestContainerFragment can only get its config and
        // dependencies through this factory.
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == SuggestContainerFragment::class.java.name) {
                    SuggestContainerFragment(config, dependencies)
                } else {
                    super.instantiate(classLoader, className)
                }
        }
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog, which happens after
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.SearchFormDialogContainer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.SearchFormDialogContainerAnimation
        // After a restore the child is already in the container, so a new one is added only on the
        // first creation.
        if (childFragmentManager.findFragmentById(R.id.dialogContainer) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.dialogContainer, SuggestContainerFragment(config, dependencies))
                .commit()
        }
    }
}
