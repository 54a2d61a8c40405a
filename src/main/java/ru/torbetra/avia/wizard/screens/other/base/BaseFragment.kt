/*
 * Base for wizard screens: it ties the fragment to the wizard activity, injects dependencies,
 * inflates the layout and drives the presenter from the lifecycle. On attach the host is cast and
 * inject() runs before super.onAttach, so subclasses can use `activity` in their injection. The
 * presenter is notified once the view is created and detached on every stop, which clears its
 * subscriptions. Each start sets the toolbar title and hides the keyboard. Helpers show dialogs
 * without duplicates and show snackbars in regular or error colors.
 */
package ru.torbetra.avia.wizard.screens.other.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.torbetra.avia.wizard.screens.AviaWizardActivity
import ru.torbetra.design.core.R
import ru.torbetra.design.core.util.showSnackbar

abstract class BaseFragment<P : BasePresenter> : Fragment() {

    /**
     * Filled by the subclass's inject(); reading it before onAttach throws.
     */
    @Inject lateinit var presenter: P

    // Host activity typed as the wizard activity; set in onAttach.
    lateinit var activity: AviaWizardActivity

    @get:LayoutRes
    abstract val layoutId: Int

    abstract val title: String

    abstract fun inject()

    override fun onAttach(context: Context) {
        // Any host other than AviaWizardActivity fails fast here.
        activity = getActivity() as? AviaWizardActivity ?: throw RuntimeException("Bad host toolbarParent")

        inject()

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the title is restored when returning to this screen.
        activity.initToolbarTitle(title)
        activity.hideSoftInput()
    }

    override fun onStop() {
        super.onStop()
        presenter.onViewDetached()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewAttached()
    }

    protected fun showDialogFragment(dialogFragment: DialogFragment, tag: String? = null) {
        // Counts a dialog as present if any fragment of the same class exists, whatever its tag.
        val isExist = fragmentManager
            ?.fragments
            ?.filterNotNull()
            ?.any { f -> dialogFragment.javaClass.isInstance(f) } ?: false
        if (isExist) {
            return
        }
        // Sets this fragment as the target with request code 0, so the dialog can reach its
        // caller.
        dialogFragment.setTargetFragment(this@BaseFragment, 0)
        dialogFragment.show(requireFragmentManager(), tag)
    }

    protected fun dismissDialogFragment(tag: String) {
        (fragmentManager?.findFragmentByTag(tag) as? DialogFragment)?.dismiss()
    }

    protected fun showMessage(@StringRes messageResId: Int) {
        showSnackbar(messageResId, R.color.snackbar_regular)
    }

    fun showConnectionError() {
        showSnackbar(ru.torbetra.avia.wizard.R.string.common_global_connection_error, R.color.snackbar_red)
    }
}
