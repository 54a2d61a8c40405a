/*
 * Shows a bottom sheet with retry, remove and cancel actions for one message. The message id comes
 * from the arguments bundle built by createArgs. Retry and remove pass that id to the view model
 * and then close the sheet, while cancel only closes it. The view binding exists only between
 * onViewCreated and onDestroyView.
 */
package ru.torbetra.chat.ui.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.LazyThreadSafetyMode
import ru.torbetra.chat.di.action.DaggerMessageActionScreenComponent
import ru.torbetra.chat.di.action.MessageActionScreenDependencies
import ru.torbetra.chat.ui.R
import ru.torbetra.chat.ui.databinding.FragmentMessageActionDialogListDialogBinding
import ru.torbetra.foundation.solution.helper.viewModelFactory

class MessageActionBottomSheetDialogFragment(
    private val dependencies: MessageActionScreenDependencies,
) : BottomSheetDialogFragment() {
    /**
     * Built on first access from a Dagger component given the constructor's dependencies.
     * ViewModelProvider returns any instance already in this fragment's store, so the factory runs
     * only when none exists yet.
     */
    private val viewModel: MessageActionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory {
            DaggerMessageActionScreenComponent.builder()
                .messageActionScreenDependencies(dependencies)
                .build()
                .viewModel
        })[MessageActionViewModel::class.java]
    }

    private var _binding: FragmentMessageActionDialogListDialogBinding? = null

    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_message_action_dialog_list_dialog, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentMessageActionDialogListDialogBinding.bind(view)

        // Throws when the fragment was shown without the bundle that createArgs builds.
        val args =
            requireNotNull(arguments?.getParcelable<MessageActionScreenConfig>(ARG_CONFIG))
        val messageId = args.messageId

        binding.retry.setOnClickListener {
            viewModel.retryActionClick(messageId = messageId)
            dismiss()
        }

        binding.remove.setOnClickListener {
            viewModel.removeActionClick(messageId = messageId)
            dismiss()
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    companion object {
        private const val ARG_CONFIG = "config"
        /**
         * Stores the config under the same key that onViewCreated reads it from.
         */
        fun createArgs(config: MessageActionScreenConfig): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(ARG_CONFIG, config)
            return bundle
        }
    }
}
