/*
 * Shows a title and prepared spanned text in a native TextView screen with tappable links.
 * getNewInstance packs the arguments, and onViewCreated reads them back. Back navigation goes
 * through a Router taken from the parent fragment.
 */
package ru.torbetra.train.wizard.ui.main.web

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import ru.torbetra.design.core.TutuToolbar
import ru.torbetra.kite.icons.Icons
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.train.wizard.navigator.RouterProvider
import ru.torbetra.train.wizard.ui.global.BaseFragment

/**
 * Фрагмент, для отображения html текста в нативном компоненте
 *
 * Созданный через конструктор [getNewInstance], после выполнения метода [BaseFragment.onViewCreated],
 * ожидает получение минимум двух аргументов [HtmlTextFragment.ARG_TITLE] и [HtmlTextFragment.ARG_CONTENT]
 */
class HtmlTextFragment : BaseFragment() {

    /**
     * Stays null when the parent fragment is not a RouterProvider, and then back presses do
     * nothing.
     */
    private var router: Router? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val provider = (parentFragment as? RouterProvider)
        router = provider?.getRouter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.wizard_train_fragment_html_text, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.findViewById<TutuToolbar>(R.id.toolbar)
        // A missing title shows as an empty toolbar title instead of failing.
        toolbar.setTitle(requireArguments().getString(ARG_TITLE) ?: "")
        toolbar.setMainAction(Icons.angle_arrow_left_outline) {
            onBackPressed()
        }

        val content = view.findViewById<TextView>(R.id.content)
        // The cast throws unless the arguments were built by getNewInstance, because a missing
        // value or one of another type cannot be cast to SpannableStringBuilder.
        content.text = requireArguments().get(ARG_CONTENT) as SpannableStringBuilder
        // Without this movement method, link spans in the content are drawn but do not respond to
        // taps.
        content.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onBackPressed() {
        router?.exit()
    }

    companion object {

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_CONTENT = "ARG_CONTENT"

        fun getNewInstance(htmlArguments: HtmlArguments): HtmlTextFragment {
            return HtmlTextFragment().apply {
                // Both keys must match the ones read in onViewCreated.
                arguments = bundleOf(
                    ARG_TITLE to htmlArguments.title,
                    ARG_CONTENT to htmlArguments.content
                )
            }
        }
    }

    data class HtmlArguments(
        val title: CharSequence,
        val content: SpannableStringBuilder
    )
}
