/*
 * Builds the picker's three screens with constructor arguments, which the default reflective
 * no-argument instantiation cannot pass. Any other fragment class is left to the base
 * FragmentFactory.
 */
package ru.torbetra.new_voyagers_picker.solution

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.new_voyagers_picker.presentation.children.ChildrenScreenDependencies
import ru.torbetra.new_voyagers_picker.presentation.children.ui.ChildrenFragment
import ru.torbetra.new_voyagers_picker.presentation.info.InfoScreenDependencies
import ru.torbetra.new_voyagers_picker.presentation.info.ui.InfoFragment
import ru.torbetra.new_voyagers_picker.presentation.voyagers.VoyagersScreenDependencies
import ru.torbetra.new_voyagers_picker.presentation.voyagers.ui.VoyagersFragment

/**
 * Each dependency set is wrapped in Lazy, so a screen's dependencies are created only when that
 * screen is first instantiated, and later get() calls return that same instance.
 */
@SolutionScope
class VoyagersPickerSolutionFragmentFactory @Inject constructor(
    private val voyagersScreenDependencies: Lazy<VoyagersScreenDependencies>,
    private val childrenScreenDependencies: Lazy<ChildrenScreenDependencies>,
    private val infoScreenDependencies: Lazy<InfoScreenDependencies>,
) : FragmentFactory() {
    /**
     * Matching on the fully qualified class name means that when the FragmentManager recreates
     * fragments by name, for example after a configuration change, it still gets instances built
     * with their dependencies.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
        VoyagersFragment::class.java.name -> VoyagersFragment(voyagersScreenDependencies.get())
        ChildrenFragment::class.java.name -> ChildrenFragment(childrenScreenDependencies.get())
        InfoFragment::class.java.name -> InfoFragment(infoScreenDependencies.get())
        else -> super.instantiate(classLoader, className)
    }
}
