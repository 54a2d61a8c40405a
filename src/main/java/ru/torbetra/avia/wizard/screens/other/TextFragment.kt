/*
 * Displays a text screen built from a serialized state passed as arguments: the state's title
 * becomes the toolbar title, and its content is rendered as HTML with clickable links. The view
 * binding is created in onViewCreated, before the base class notifies the presenter, and cleared
 * in onDestroyView. `binding` is therefore usable only between those two calls.
 */
package ru.torbetra.avia.wizard.screens.other

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import ru.torbetra.avia.core.logic.model.states.TextState
import ru.torbetra.avia.wizard.R
import ru.torbetra.avia.wizard.databinding.FragmentTextBinding
import ru.torbetra.avia.wizard.screens.other.base.BaseFragment
import ru.torbetra.avia.wizard.screens.other.base.EmptyPresenter
import ru.torbetra.avia.wizard.ui.formatHtml

class TextFragment : BaseFragment<EmptyPresenter>() {

    companion object {

        operator fun invoke(state: TextState) = TextFragment().apply { arguments = Bundle().apply { putSerializable(KEY, state) } }

        const val KEY = "state"
    }

    private var _binding: FragmentTextBinding? = null

    override val layoutId = R.layout.fragment_text

    override val title by lazy { state.title }

    private val state by lazy { requireArguments().getSerializable(KEY) as TextState }

    /**
     * Throws a NullPointerException if read before onViewCreated or after onDestroyView.
     */
    private val binding: FragmentTextBinding get() = _binding!!

    override fun onDestroyView() {
        // Dropping the binding lets the old view be collected while the fragment itself stays in
        // the back stack.
        _binding = null

        super.onDestroyView()
    }

    override fun inject() {
        activity.component.stub().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before super so the binding already exists when the presenter is notified.
        _binding = FragmentTextBinding.bind(view)

        super.onViewCreated(view, savedInstanceState)

        binding.content.apply {
            // Newlines become break tags so line breaks survive HTML formatting, e.g. "a\nb" turns
            // into "a<br/>b".
            text = state.content.replace("\n", "<br/>").formatHtml()
            // Makes links in the formatted text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
