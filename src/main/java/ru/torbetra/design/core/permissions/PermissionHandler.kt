/*
 * Runs a single Android runtime permission check and, depending on the result, calls back or shows
 * dialogs. A host activity or fragment registers a RequestPermission launcher at construction.
 * Callers chain setPermission and the dialog setters, then call runAndGetPermissionIfNeed. The
 * dialogs do not launch the system prompt themselves. Their actionsFlow is collected on a
 * background scope, and handleDialogsAction either launches the system prompt or opens app
 * settings. The prompt's answer comes back through handlePermissionResult, which uses the
 * callbacks stored by the last runAndGetPermissionIfNeed or doOnSuccess call.
 */
package ru.torbetra.design.core.permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.torbetra.design.core.permissions.RationalDialog.Action

class PermissionHandler private constructor() {

    /**
     * Launcher callback. On denial the dismiss dialog is shown before doOnDismiss runs.
     */
    private fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            doOnSuccess?.invoke()
        } else {
            rationalDialogOnDismiss?.show(getActivity())
            doOnDismiss?.invoke()
        }
    }

    /**
     * registerForActivityResult must run before the host reaches STARTED, so the handler has to be
     * built early, for example as a property initializer.
     */
    constructor(activity: ComponentActivity) : this() {
        requestPermissionLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission(), ::handlePermissionResult)
        getActivity = { activity }
    }

    constructor(fragment: Fragment) : this() {
        requestPermissionLauncher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission(), ::handlePermissionResult)
        // Looked up on each use, so the fragment only needs to be attached when a dialog or check
        // actually runs.
        getActivity = { fragment.requireActivity() }
    }

    /**
     * SupervisorJob keeps one failing collector from cancelling the other.
     */
    private val rootJob = SupervisorJob()
    private val scope: CoroutineScope = CoroutineScope(rootJob + Dispatchers.IO)

    private var rationalDialog: RationalDialog? = null
    private var rationalDialogOnDismiss: RationalDialog? = null

    private var rationalDialogCollectJob: Job? = null
    private var rationalDialogOnDismissCollectJob: Job? = null

    private var doOnSuccess: (() -> Unit)? = null // invoked when the permission is granted
    private var doOnDismiss: (() -> Unit)? = null // lambda for 'user deny'

    private var permission: String? = null
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null

    /** Dialog shown when a rationale for the permission should be shown;
     *  its actions are collected and handled here
     * */
    fun setRationalDialog(dialog: RationalDialog?): PermissionHandler = this.apply {
        rationalDialog = dialog
        // Cancelling first means only the latest dialog's actions are handled. Passing null leaves
        // no active collector.
        rationalDialogCollectJob?.cancel()
        rationalDialogCollectJob = scope.launch {
            rationalDialog?.actionsFlow?.collect { handleDialogsAction(it) } ?: return@launch
        }
    }

    /** Dialog shown when the permission is denied */
    fun setRationalDialogOnDismiss(dialog: RationalDialog?): PermissionHandler = this.apply {
        rationalDialogOnDismiss = dialog
        rationalDialogOnDismissCollectJob?.cancel()
        rationalDialogOnDismissCollectJob = scope.launch {
            rationalDialogOnDismiss?.actionsFlow?.collect { handleDialogsAction(it) } ?: return@launch
        }
    }

    /** Sets the permission to check */
    fun setPermission(permission: String) = this.apply { this.permission = permission }

    /** @param doOnDismiss invoked when the permission is denied  */
    fun runAndGetPermissionIfNeed(doOnDismiss: (() -> Unit)? = null, doOnSuccess: (() -> Unit)? = null) {
        this.doOnSuccess = doOnSuccess
        this.doOnDismiss = doOnDismiss
        // Throws IllegalArgumentException if setPermission was never called, but only after the
        // callbacks are stored.
        val permission = requireNotNull(permission, lazyMessage = { "Permission not set!" })
        // Already granted gives success. A needed rationale shows rationalDialog and waits for its
        // action. Otherwise the system prompt is launched and its answer decides.
        when {
            //allow
            ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED -> {
                doOnSuccess?.invoke()
            }
            // rationale should be shown
            ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission) -> {
                rationalDialog?.show(getActivity())
            }
            else -> {
                runSystemPermissionDialog(permission)
            }
        }
    }

    /**
     * Replaced again by the next runAndGetPermissionIfNeed call, even when that call passes null.
     */
    fun doOnSuccess(doOnSuccess: () -> Unit) {
        this.doOnSuccess = doOnSuccess
    }

    // system dialog for allow access
    private fun runSystemPermissionDialog(permission: String) {
        requestPermissionLauncher?.launch(permission)
    }

    /**
     * Both public constructors replace this, so the throwing default is only seen if that
     * assignment is skipped.
     */
    private var getActivity: () -> Activity = { throw IllegalStateException() }

    private fun handleDialogsAction(action: Action) {
        when (action) {
            // Does nothing if no permission has been set.
            Action.RequestPermission -> permission?.let { runSystemPermissionDialog(it) }
            Action.ShowAppSetting -> getActivity().run {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // Builds a "package:<name>" URI, so settings opens this app's details page.
                    data = Uri.fromParts("package", getActivity().packageName, null)
                })
            }
        }
    }
}
