/*
 * Shows the confirmation screen after an email is sent. It binds the layout's view, sets the
 * toolbar title, and closes the whole host activity from either the toolbar action or the OK
 * button. The binding exists only between view creation and view destruction.
 */
package ru.torbetra.support.email.success

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import ru.torbetra.design.core.TutuToolbar
import ru.torbetra.support.R
import ru.torbetra.support.databinding.SupportFragmentEmailSuccessBinding

class SuccessFragment : Fragment(R.layout.support_fragment_email_success) {

    private var _binding: SupportFragmentEmailSuccessBinding? = null
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = SupportFragmentEmailSuccessBinding.bind(view)
        binding.toolbar.apply {
            setTitle(R.string.success_title)
            setMainAction { activity?.finish() }
        }
        binding.btnOk.setOnClickListener { activity?.finish() }
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding the destroyed view tree, so any
        // read of binding after this throws.
        _binding = null
        super.onDestroyView()
    }

}
