/*
 * Hosts the support chat in a full-screen dialog whose child fragments are built by an injected
 * FragmentFactory. On attach it builds the Dagger component from the config passed in its
 * arguments, injects itself, and then asks the view model to mark chat messages as read. The
 * component's router sends chat outputs back to handleOutput, which closes the dialog on OnClose.
 * A companion flag records whether an instance is currently resumed, and every dismissal runs the
 * caller's callback.
 */
package ru.torbetra.support.chat.presentation

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.torbetra.chat.solution.ChatSolutionConfig
import ru.torbetra.chat.solution.ChatSolutionOutput
import ru.torbetra.chat.solution.ChatSolutionStartedSource
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.support.R
import ru.torbetra.support.chat.di.ChatContainerDependencies
import ru.torbetra.support.chat.di.DaggerChatWrapperComponent
import ru.torbetra.support.databinding.FragmentChatWrapperBinding

class ChatContainerDialogFragment(
    private val dependencies: ChatContainerDependencies,
    private val dismissCallback: () -> Unit = {},
) : DialogFragment() {

    // Non-null only between onCreateView and onDestroyView; reading binding outside that window
    // throws.
    private var _binding: FragmentChatWrapperBinding? = null
    private val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var viewModelFactory: ChatViewModelFactory

    // Built from the injected viewModelFactory, so it must not be read before inject() has run in
    // onAttach.
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory { viewModelFactory.create(ChatViewModel::class.java) },
        )[ChatViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        // Injection comes first because the next line reads viewModel, which needs the injected
        // factory.
        inject()
        viewModel.clearChatNotifications()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that child fragments restored from saved state are also
        // created by the injected factory.
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentChatWrapperBinding.inflate(layoutInflater).also { b ->
            // Shift the container up by the system bars' top inset
            ViewCompat.setOnApplyWindowInsetsListener(
                b.container,
            ) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // A 24 px status-bar inset gives topMargin -24, and the insets are returned
                // unconsumed so views further down still receive them.
                val mlp = v.layoutParams as MarginLayoutParams
                mlp.topMargin = -insets.top
                v.layoutParams = mlp
                windowInsets
            }
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before the base class builds the dialog, or the new dialog would
        // not use it.
        setStyle(STYLE_NORMAL, R.style.ChatScreenDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Shared by all instances, so it is true only while some instance is between onResume and
        // onPause.
        isActive = true
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback.invoke()
        super.onDismiss(dialog)
    }

    private fun inject() {
        DaggerChatWrapperComponent.factory()
            .build(
                outputHandler = ::handleOutput,
                chatSolutionConfig = arguments?.let { args ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // API 33 and later use the typed lookup; older versions fall back to the
                        // deprecated untyped call.
                        args.getParcelable(KEY_ARG_CHAT_SOLUTION_CONFIG, ChatSolutionConfig::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable(KEY_ARG_CHAT_SOLUTION_CONFIG)
                    }
                }
                    ?: ChatSolutionConfig(
                        isReadOnly = false,
                        startedSource = ChatSolutionStartedSource.SUPPORT,
                        authOnboardingConfig = null,
                    ),
                dependencies = dependencies,
            )
            .inject(this)
    }

    private fun handleOutput(output: ChatSolutionOutput) {
        when (output) {
            ChatSolutionOutput.OnClose -> dismiss()
        }
    }

    companion object {

        /**
         * createArgs and inject both use this key, so arguments have to be built with createArgs
         * to be read back.
         */
        const val KEY_ARG_CHAT_SOLUTION_CONFIG = "KEY_ARG_CHAT_SOLUTION_CONFIG"
        fun createArgs(
            chatSolutionConfig: ChatSolutionConfig
        ) = bundleOf(KEY_ARG_CHAT_SOLUTION_CONFIG to chatSolutionConfig)

        @JvmStatic
        var isActive = false
    }
}
