/*
 * Shows a child fragment inside a styled dialog, building it with the createFragment lambda from
 * the Config stored in the arguments and the constructor's dependencies. onCreate installs the
 * fragment factory before super.onCreate, so children that the child manager restores are also
 * built through it. onViewCreated then requests the child from that factory and attaches it.
 */
package ru.torbetra.search.solution

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import java.io.Serializable
import ru.torbetra.search.R

@Suppress("MemberVisibilityCanBePrivate")
open class SearchFormSolutionDialogFragment<Config : Serializable, Dependencies>(
    private val dependencies: Dependencies,
    private val createFragment: (Config, Dependencies) -> Fragment,
) : DialogFragment(navHostDialogLayout) {
    protected open val style = R.style.SearchFormDialogContainer
    protected open val windowAnimation = R.style.SearchFormDialogContainerAnimation

    @Suppress("UNCHECKED_CAST")
    val config: Config
        get() = arguments?.getSerializable(SEARCH_FORM_SOLUTION_SCREEN_CONFIG_KEY) as Config

    override fun onCreate(savedInstanceState: Bundle?) {
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return createFragment(config, dependencies)
            }
        }
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            style,
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // set custom window animation for dialog
        dialog?.window?.attributes?.windowAnimations = windowAnimation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty class name works because the factory ignores it. attachFragment skips the
        // commit if a child of the same class already exists, for example after rotation.
        attachFragment(
            childFragmentManager.fragmentFactory.instantiate(view.context.classLoader, "")
        )
    }
}
