/*
 * The dialog that the search form (and the train payment result screen) opens for a date: it shows
 * the calendar screen inside its container, built from the calendar config passed in its arguments.
 */
package ru.torbetra.search.solution

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.torbetra.calendar.CalendarDependencies
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.calendar.presentation.CalendarFragment
import ru.torbetra.search.R

class CalendarDialogFragment(
    private val dependencies: CalendarDependencies
) : DialogFragment(navHostDialogLayout) {

    val config: CalendarConfig
        get() = requireArguments().getSerializable(SEARCH_FORM_SOLUTION_SCREEN_CONFIG_KEY) as CalendarConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super, so a calendar restored with the dialog gets its config and dependencies.
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == CalendarFragment::class.java.name) {
                    CalendarFragment(config, dependencies)
                } else {
                    super.instantiate(classLoader, className)
                }
        }
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SearchFormDialogContainer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.SearchFormDialogContainerAnimation
        if (childFragmentManager.findFragmentById(R.id.dialogContainer) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.dialogContainer, CalendarFragment(config, dependencies))
                .commit()
        }
    }
}
