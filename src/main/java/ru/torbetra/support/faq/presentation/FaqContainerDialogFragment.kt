/*
 * Hosts the FAQ screen in a full dialog. It installs a fragment factory so the child FaqFragment
 * is built with its dependencies. It also keeps its container above the system bars, applies the
 * dialog style, and reports dismissal through a callback. Arguments built by createArgs pass
 * unchanged to the child.
 */
package ru.torbetra.support.faq.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment

import ru.torbetra.foundation.solution.helper.fragmentFactory
import ru.torbetra.support.R
import ru.torbetra.support.databinding.FragmentFaqWrapperBinding
import ru.torbetra.support.faq.presentation.models.FaqDependencies

class FaqContainerDialogFragment(
    private val dependencies: FaqDependencies,
    private val dismissCallback: () -> Unit
) : DialogFragment() {

    private var _binding: FragmentFaqWrapperBinding? = null
    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val binding get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be set before super.onCreate, because super restores saved child
        // fragments and would otherwise have no way to rebuild FaqFragment with its constructor
        // argument.
        childFragmentManager.fragmentFactory = fragmentFactory { className ->
            if (className == FaqFragment::class.java.name) {
                FaqFragment(dependencies).apply {
                    // The child shares the container's own arguments Bundle, which createArgs
                    // filled with the FaqConfig.
                    arguments = this@FaqContainerDialogFragment.arguments
                }
            } else {
                null
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFaqWrapperBinding.inflate(inflater)

        ViewCompat.setOnApplyWindowInsetsListener(binding.faqContainer) { view, windowInsets ->
            val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // The bottom margin equals the system-bar inset, so a 48px navigation bar gives a 48px
            // margin. The insets are returned unconsumed so child views still receive them.
            marginLayoutParams.bottomMargin = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            view.layoutParams = marginLayoutParams
            return@setOnApplyWindowInsetsListener windowInsets
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog, because the dialog takes its theme at
        // creation.
        setStyle(
            STYLE_NORMAL,
            R.style.FaqScreenDialogStyle
        )

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the superclass finishes dismissal, letting the caller react
        // whenever the dialog closes.
        dismissCallback()
        super.onDismiss(dialog)
    }

    companion object {
        fun createArgs(config: FaqConfig): Bundle {
            return FaqFragment.createArgs(config)
        }
    }

}
