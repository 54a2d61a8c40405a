/*
 * Base class for the child screens of the order-details flow. Each fragment inflates its own
 * layout and gets its dependencies injected from the parent BaseTrainOrderDetailsFragment's
 * component. It forwards lifecycle events to its presenter, calling onViewAttach on every onStart
 * and onDestroy before the superclass's. A loading-dialog delegate is told that fragment
 * transactions are allowed from onCreate through onResume and disallowed from onPause on. All
 * dialog helpers funnel into one AlertDialog builder, which supplies an OK button when no positive
 * text is given.
 */
package ru.torbetra.train.order_details.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import java.io.Serializable
import javax.inject.Inject
import ru.torbetra.train.core.utils.LoadingDialogFragmentDelegate
import ru.torbetra.train.order_details.R

abstract class BaseFragment<V : BaseView, P : BasePresenter<V>> : Fragment(), BaseView {

    @get:LayoutRes
    abstract val layoutResId: Int

    abstract fun inject(trainOrderDetailsComponent: TrainOrderDetailsComponent)

    @Inject
    lateinit var presenter: P

    private lateinit var loadingDialogFragmentDelegate: LoadingDialogFragmentDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate exists before injection, so the progress-dialog helpers can use it from any
        // later lifecycle step.
        loadingDialogFragmentDelegate = LoadingDialogFragmentDelegate(this).apply {
            isAvailableForTransaction = true
        }
        super.onCreate(savedInstanceState)
        // The cast throws if this fragment is not a direct child of a
        // BaseTrainOrderDetailsFragment. inject must set presenter, which onStart and onDestroy
        // dereference.
        inject(((parentFragment as BaseTrainOrderDetailsFragment).getComponent()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onStart() {
        super.onStart()
        loadingDialogFragmentDelegate.isAvailableForTransaction = true
        presenter.onViewAttach()
    }

    override fun onResume() {
        super.onResume()
        loadingDialogFragmentDelegate.isAvailableForTransaction = true
    }

    override fun onPause() {
        super.onPause()
        // Transactions are turned off from onPause on, so the delegate does not try to change
        // dialogs once the fragment may have saved its state.
        loadingDialogFragmentDelegate.isAvailableForTransaction = false
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showProgressDialog() {
        loadingDialogFragmentDelegate.showProgressDialog(true)
    }

    override fun hideProgressDialog() {
        loadingDialogFragmentDelegate.showProgressDialog(false)
    }

    override fun showErrorDialog(message: String) {
        showDialog(getString(R.string.error), message)
    }

    override fun showErrorDialog(@StringRes messageResId: Int) {
        showDialog(getString(R.string.error), getString(messageResId))
    }

    override fun showDialog(@StringRes titleResId: Int, @StringRes messageResId: Int) {
        showDialog(getString(titleResId), getString(messageResId))
    }

    override fun showDialog(@StringRes messageResId: Int) {
        showDialog(message = getString(messageResId))
    }

    /**
     * Every dialog overload ends here. A null positiveButtonText falls back to the platform OK
     * label. A negative button is added only when negativeButtonText is non-null, and a null title
     * shows none.
     */
    protected fun showDialog(
        title: String? = null,
        message: String,
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        onAcceptListener: () -> Unit = {},
        onCancelListener: () -> Unit = {}
    ) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonText ?: getString(android.R.string.ok)) { _, _ -> onAcceptListener() }
            .apply {
                negativeButtonText?.let { setNegativeButton(it) { _, _ -> onCancelListener() } }
            }
            .create()
            .show()
    }

    /**
     * Reads the JSON parameters that the router stored in this fragment's arguments through
     * InitParamsSerializer.
     */
    fun <T : Serializable> getInitParams(initParamsClass: Class<T>): T {
        return InitParamsSerializer.getInitParams(this, initParamsClass)
    }
}
