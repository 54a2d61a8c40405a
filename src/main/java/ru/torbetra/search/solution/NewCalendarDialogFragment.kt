/*
 * The dialog that the search form opens for its dates with the new calendar: it shows the new
 * calendar screen inside its container, built from the config passed in its arguments.
 */
package ru.torbetra.search.solution

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.newcalendar.CalendarDependencies
import ru.torbetra.newcalendar.presentation.ui.CalendarBottomSheetDialogFragment
import ru.torbetra.search.R

/**
 * Takes its calendar dependencies through the constructor, so the default FragmentFactory, which
 * needs a public no-argument constructor, cannot recreate it; the parent fragment manager's
 * factory must supply the dependencies.
 */
class NewCalendarDialogFragment(
    private val dependencies: CalendarDependencies
) : DialogFragment(navHostDialogLayout) {

    /**
     * Read from the arguments on every access: requireArguments throws IllegalStateException when
     * no arguments were set, and a missing or wrong-typed value fails the cast to the newcalendar
     * CalendarConfig.
     */
    private val config: CalendarConfig
        get() = requireArguments().getSerializable(SEARCH_FORM_SOLUTION_SCREEN_CONFIG_KEY) as CalendarConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate, because that call restores saved child fragments
        // through the child manager's factory; installed later, a restored bottom sheet would come
        // from the default factory and fail without its constructor arguments.
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == CalendarBottomSheetDialogFragment::class.java.name) {
                    // The config comes from this dialog's arguments, which are already set when
                    // the child manager instantiates its restored fragments.
                    CalendarBottomSheetDialogFragment(config, dependencies)
                } else {
                    // Any other child class name falls back to the default reflective creation.
                    super.instantiate(classLoader, className)
                }
        }
        super.onCreate(savedInstanceState)
        // Called after super.onCreate but before the dialog is built, so the style still applies
        // to it.
        setStyle(STYLE_NORMAL, R.style.NewCalendarSearchFormDialogContainer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window exists only once the dialog does; the safe calls skip this when there is no
        // dialog or window.
        dialog?.window?.attributes?.windowAnimations = R.style.NewCalendarSearchFormDialogContainerAnimation
        // After recreation the restored calendar already fills the container, and adding another
        // would stack a second copy over it.
        if (childFragmentManager.findFragmentById(R.id.dialogContainer) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.dialogContainer, CalendarBottomSheetDialogFragment(config, dependencies))
                .commit()
        }
    }
}
