/*
 * A dialog with a spinning progress bar that covers the screen while a request runs; the user
 * cannot dismiss it, the delegate that showed it does.
 */
package ru.torbetra.train.core.utils

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class LoadingDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setView(ProgressBar(requireContext()))
            .create()
    }
}
