/*
 * The dialog that the search form opens for its dates: it shows the new calendar screen inside
 * its container, built from the calendar config that the form passed in its arguments.
 */
package ru.torbetra.new_search.solution.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.torbetra.new_search.R
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.newcalendar.CalendarDependencies
import ru.torbetra.newcalendar.presentation.ui.CalendarBottomSheetDialogFragment

class NewCalendarDialogFragment(
    private val dependencies: CalendarDependencies
) : DialogFragment(R.layout.fragment_search_form_nav_host_dialog) {

    private val config: CalendarConfig
        get() = requireArguments().getSerializable(CONFIG_KEY) as CalendarConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super, so a calendar restored with the dialog gets its config and dependencies.
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == CalendarBottomSheetDialogFragment::class.java.name) {
                    CalendarBottomSheetDialogFragment(config, dependencies)
                } else {
                    super.instantiate(classLoader, className)
                }
        }
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NewCalendarSearchFormDialogContainer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.NewCalendarSearchFormDialogContainerAnimation
        // A calendar that the fragment manager restored is kept.
        if (childFragmentManager.findFragmentById(R.id.dialogContainer) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.dialogContainer, CalendarBottomSheetDialogFragment(config, dependencies))
                .commit()
        }
    }

    private companion object {
        // The key under which SearchFormCoordinatorDelegate passes the config
        const val CONFIG_KEY = "new_search_form_solution_screen_config"
    }
}
