/*
 * Shows and hides a LoadingDialogFragment in the fragment's child fragment manager, found by tag.
 * The owner must set isAvailableForTransaction while fragment transactions are allowed; otherwise
 * every call is ignored. previousTag remembers the last shown tag, so showing a dialog under a new
 * tag first dismisses the old one.
 */
package ru.torbetra.train.core.utils

import androidx.fragment.app.Fragment

class LoadingDialogFragmentDelegate(private val fragment: Fragment) {
    private val PROGRESS_DIALOG_TAG = "bf_progress_tag"

    var isAvailableForTransaction: Boolean = false
    private var previousTag: String? = null

    @JvmOverloads
    fun showProgressDialog(visible: Boolean, tag: String = PROGRESS_DIALOG_TAG) {
        if (isAvailableForTransaction) {
            val manager = fragment.childFragmentManager
            val progress = manager.findFragmentByTag(tag) as? LoadingDialogFragment

            if (visible && progress == null) {
                // Ensure that we hide a previous progress dialog which
                // might have been shown with a different tag.
                previousTag?.let {
                    showProgressDialog(false, it)
                }

                previousTag = tag
                LoadingDialogFragment().show(manager, tag)
            } else if (!visible && progress != null) {
                progress.dismiss()
                // Runs the dismissal now, so a later findFragmentByTag on the same tag no longer
                // returns this dialog.
                manager.executePendingTransactions()
                previousTag = null
            }
        }
    }
}
