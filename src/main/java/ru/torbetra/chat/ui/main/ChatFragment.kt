/*
 * Runs a chat screen. It builds a Dagger component that is kept in a ViewModel owned by the
 * fragment, gets the ChatViewModel from that component, and binds the list, input row, loader and
 * Compose area to the ViewModel's flows. User actions go to the ViewModel. Its one-shot effects
 * come back and are turned into intents, downloads, toasts, auth launches or story screens. File
 * picking and the storage permission use the older result callbacks, matched by the companion's
 * request codes. A requested download waits in downloadedFileUriToName until the permission is
 * resolved.
 */
package ru.torbetra.chat.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.engineio.client.Socket as EngineIoSocket
import java.util.logging.Level
import java.util.logging.Logger
import ru.torbetra.chat.core.util.AndroidLoggingHandler
import ru.torbetra.chat.di.main.ChatScreenComponent
import ru.torbetra.chat.di.main.ChatScreenDependencies
import ru.torbetra.chat.di.main.DaggerChatScreenComponent
import ru.torbetra.chat.ui.R
import ru.torbetra.chat.ui.databinding.CtsnChatFragmentBinding
import ru.torbetra.chat.ui.main.adapter.ChatAdapter
import ru.torbetra.chat.ui.main.model.ChatScreenConfig
import ru.torbetra.chat.ui.main.model.state.ChatUiEffect
import ru.torbetra.chat.utils.getMimeTypeFromFileName
import ru.torbetra.chat.utils.showStoragePermissionRationaleDialog
import ru.torbetra.chat.utils.showStoragePermissionSettingsRequestDialog
import ru.torbetra.chat.utils.toast
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug
import ru.torbetra.core.ext.requireAppContext
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.design.drawable.TutuBrandDrawable
import ru.torbetra.foundation.solution.helper.HolderViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.kite.icons.Icons
import ru.torbetra.tutuid.integration.AuthAnalyticsScreen
import ru.torbetra.tutuid.integration.TutuIdSolutionActivity

/**
 * The constructor takes arguments, so Android cannot recreate this fragment through the default
 * no-argument path. Instances must come from a FragmentFactory that supplies the dependencies and
 * config.
 */
public class ChatFragment internal constructor(
    private val dependencies: ChatScreenDependencies,
    private val chatScreenConfig: ChatScreenConfig,
) : Fragment(R.layout.ctsn_chat_fragment) {

    /**
     * Holds a value only between onViewCreated and onDestroyView. Read it through binding, which
     * throws when it is null, or through adapter, which returns null.
     */
    internal var _binding: CtsnChatFragmentBinding? = null

    /**
     * Remembers the last requested download so it can be run after the storage permission is
     * granted. It is set before any permission check and cleared only on a successful grant.
     */
    private var downloadedFileUriToName: Pair<Uri, String>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before any view exists, so socket traffic is logged from the first connection. It
        // has an effect only in debug builds.
        enableSocketLogger()
    }

    /**
     * Attached to the chat RecyclerView in setupList.
     */
    internal val paginationScrollListener = PaginationScrollListener(fragment = this)

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Called directly by the toolbar's main action.
        override fun handleOnBackPressed() {
            // Falls back to the activity when the view tree has no dispatcher owner
            view?.findViewTreeOnBackPressedDispatcherOwner()
                ?.onBackPressedDispatcher
                ?.onBackPressed() ?: requireActivity().onBackPressed()
        }
    }

    /**
     * Kept inside a HolderViewModel in this fragment's ViewModelStore, so the Dagger graph is
     * built once and survives configuration changes. The factory runs only when no holder exists
     * yet. With LazyThreadSafetyMode.NONE there is no locking, so it must only be touched from the
     * main thread.
     */
    private val component by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            owner = this,
            factory = viewModelFactory {
                HolderViewModel(
                    DaggerChatScreenComponent.factory()
                        .create(
                            config = chatScreenConfig,
                            context = requireAppContext,
                            dependencies = dependencies,
                        )
                )
            }
        )[HolderViewModel::class.java].value as ChatScreenComponent
    }

    /**
     * The factory hands out the component's ChatViewModel only on first creation. Later lookups
     * return the instance already stored for this fragment.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            owner = this,
            factory = viewModelFactory { component.viewModel }
        )[ChatViewModel::class.java]
    }
    /**
     * Registered while the fields are initialised, which is before onCreate, as the Activity
     * Result API requires. The result code is ignored: prepareChat runs on every return from the
     * auth screen, including a cancel.
     */
    private val authLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.prepareChat()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, because super.onCreate restores child fragments and
        // those are built by this factory.
        childFragmentManager.fragmentFactory = component.chatScreenFragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout passed to the Fragment constructor.
        _binding = CtsnChatFragmentBinding.bind(view)

        setupToolbar()
        setupClickListeners()
        setupList()
        collectViewState()
    }

    private fun collectViewState() {
        // State flows are collected only while the fragment's view is at least STARTED. Effects
        // and visibility flows below start from CREATED instead.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.listStateFlow.collect { adapter?.setItems(it) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.paginationStateFlow.collect(PaginationStateCollector(this@ChatFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.initStateFlow.collect {
                // True means initialisation has finished, so the progress bar is hidden.
                binding.pbLoading.isGone = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.connectionStateFlow.collect(ConnectionStateCollector(this@ChatFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each effect is a one-time command from the ViewModel, handled as it arrives.
            viewModel.uiEffectFlow.collect { effect ->
                when (effect) {
                    is ChatUiEffect.DownloadFile -> prepareDownload(
                        uri = effect.uri,
                        filename = effect.name
                    )
                    is ChatUiEffect.OpenExternalLink -> context?.unsafeOpenUrlInExternalApp(effect.url)
                    is ChatUiEffect.ShowFileSelectionError ->
                        requireContext().toast(R.string.ctsn_file_selection_failed)
                    is ChatUiEffect.ShowFileSizeError ->
                        requireContext().toast(R.string.ctsn_file_selection_size_error)
                    is ChatUiEffect.OpenDeepLink -> {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = effect.deepLink.toUri()
                            // The BDUI parameters extra is added only when the effect carries
                            // them.
                            if (effect.bduiDeepLinkParams != null) {
                                putExtra("ARG_BDUI_DEEP_LINK_PARAM", effect.bduiDeepLinkParams)
                            }
                        }
                        startActivity(intent)
                    }

                    // Scrolls towards the end of the list. Nothing happens when the view has no
                    // ChatAdapter.
                    ChatUiEffect.SmoothScrollToTheEnd ->
                        adapter?.let { binding.rvChat.smoothScrollToPosition(it.itemCount) }

                    ChatUiEffect.OpenAuth -> {
                        val intent = Intent(requireContext(), TutuIdSolutionActivity::class.java)
                            .apply {
                                // Tags the auth screen with the chat onboarding origin for
                                // analytics.
                                putExtra("started_from", AuthAnalyticsScreen.ONBOARDING_CHAT)
                            }
                        // When the auth screen returns, control goes to the authLauncher callback.
                        authLauncher.launch(intent)
                    }

                    is ChatUiEffect.ShowStoryDetails -> {
                        // Shown through the child fragment manager and tied to the view lifecycle.
                        component.storiesSolutionFactory.showDetailsFlow(
                            fragmentManager = childFragmentManager,
                            lifecycleOwner = viewLifecycleOwner,
                            storyConfig = effect.storyConfig,
                        )
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.showMessageInputFlow.collect { showMessageInput ->
                binding.contInputMessage.isVisible = showMessageInput
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.showBduiFlow.collect { showBdui ->
                binding.cvChatBdui.apply {
                    isVisible = showBdui
                    // Content is set only when BDUI is shown. Hiding it only makes the view
                    // invisible and keeps the earlier composition.
                    if (showBdui) {
                        setContent {
                            // When the view tree has no ViewModelStoreOwner, nothing is composed.
                            val owner = findViewTreeViewModelStoreOwner() ?: return@setContent
                            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                                // The composition is disposed when the view tree's lifecycle is
                                // destroyed, not when the view is detached.
                                setViewCompositionStrategy(
                                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                                )
                                component.chatBduiProvider.Composable(modifier = Modifier, areaName = "chat")
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("Deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        if (requestCode == FILE_SELECT_CODE) {
            when (resultCode) {
                // The picked content Uri may be null if the chooser returned no data. That value
                // is passed on as is.
                Activity.RESULT_OK -> viewModel.sendFileMessage(data?.data)
                // A cancelled chooser is silent. Any other non-OK code shows the selection-failed
                // toast.
                Activity.RESULT_CANCELED -> Unit
                else -> requireContext().toast(R.string.ctsn_file_selection_failed)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when {
            // Only one permission is ever requested, so only the first result is checked. An empty
            // array, which happens when a request is interrupted, falls through to the denial
            // branches.
            grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                // Replays the download that was waiting for the permission, then drops it.
                downloadedFileUriToName?.let { downloadFile(it.first, it.second) }
                downloadedFileUriToName = null
            }
            // The permission was denied but may be asked for again. The rationale dialog's OK
            // button requests it once more.
            shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                requireContext().showStoragePermissionRationaleDialog(
                    proceedCallback = { requestWritePermission() }
                )
            }
            else -> requireContext().showStoragePermissionSettingsRequestDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupList() {
        // The adapter gets the ViewModel directly so list items can report actions to it.
        binding.rvChat.adapter = ChatAdapter(viewModel)
        binding.rvChat.addOnScrollListener(paginationScrollListener)
    }

    private fun setupClickListeners() {
        binding.btnSendMessage.apply {
            val cornerRadius = context.resources
                .getDimension(ru.torbetra.design.R.dimen.tutu_default_button_corner_radius)
            // Eight radii give an x and a y radius for each of the four corners, all the same, so
            // every corner is equally rounded.
            val shape = RoundRectShape(FloatArray(8) { cornerRadius }, null, null)
            background = TutuBrandDrawable.clickable(context, shape)

            setOnClickListener {
                viewModel.sendTextMessage(binding.inputChatMessage.text.toString())
                // The input is cleared right after its text is handed to the ViewModel.
                binding.inputChatMessage.text.clear()
            }
        }
        binding.ibUploadFile.setOnClickListener { selectFile() }
    }

    private fun selectFile() {
        try {
            val mimeTypes = arrayOf(
                "image/jpeg",
                "image/png",
                "image/gif",
                "text/plain",
                "application/pdf",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            )
            val getContentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                // The wildcard type lets EXTRA_MIME_TYPES narrow the choice to the listed formats,
                // and only one file can be picked.
                type = "*/*"
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            }
            val chooserIntent = Intent.createChooser(
                getContentIntent,
                requireContext().getString(R.string.ctsn_file_chooser_title),
            )
            // The result arrives in onActivityResult under FILE_SELECT_CODE.
            startActivityForResult(chooserIntent, FILE_SELECT_CODE)
        } catch (e: ActivityNotFoundException) {
            // Shown when no app on the device can handle the chooser.
            requireContext().toast(R.string.ctsn_file_chooser_not_found)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setMainIcon(Icons.angle_arrow_left_outline)
            setMainAction {
                // Goes through the same back logic, so tapping the toolbar arrow behaves like the
                // system back button.
                onBackPressedCallback.handleOnBackPressed()
            }
        }
    }

    private fun prepareDownload(uri: Uri, filename: String) {
        downloadedFileUriToName = uri to filename
        // Checked only in the first branch, and only on Android 10 (Q) or lower.
        val hasPermission by lazy {
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ) == PackageManager.PERMISSION_GRANTED
        }
        // The storage permission is only required up to Android 10
        when {
            // On SDK 29 without the permission and with no rationale needed, the third branch
            // requests it. On SDK 30 the else branch downloads at once, with no permission check.
            SDK_INT <= Build.VERSION_CODES.Q && hasPermission -> downloadFile(uri, filename)
            SDK_INT <= Build.VERSION_CODES.Q &&
                    shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                // If the fragment is detached, this returns from prepareDownload with no dialog.
                // The pending pair stays stored.
                (context ?: return).showStoragePermissionRationaleDialog(
                    proceedCallback = { requestWritePermission() }
                )
            }
            SDK_INT <= Build.VERSION_CODES.Q -> requestWritePermission()
            else -> downloadFile(uri, filename)
        }
    }

    private fun requestWritePermission() {
        // The answer comes back in onRequestPermissionsResult.
        requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            REQUEST_PERMISSION_CODE,
        )
    }

    private fun downloadFile(uri: Uri, filename: String) {
        requireContext().toast(getString(R.string.ctsn_saving_file, filename))
        val downloadManager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The DownloadManager saves to the public Downloads folder under the given filename and
        // shows a notification while running and when done.
        DownloadManager.Request(uri).apply {
            setTitle(filename)
            setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            // The MIME type is set only when one can be found from the filename. Otherwise
            // DownloadManager uses its default.
            getMimeTypeFromFileName(filename)?.let { setMimeType(it) }
        }.let { downloadManager.enqueue(it) }
    }

    private fun enableSocketLogger() {
        // In debug builds only, all three socket.io client loggers are set to FINEST.
        if (BUILD_TYPE.isDebug) {
            AndroidLoggingHandler.reset(AndroidLoggingHandler())
            Logger.getLogger(Socket::class.java.name).level = Level.FINEST
            Logger.getLogger(EngineIoSocket::class.java.name).level = Level.FINEST
            Logger.getLogger(Manager::class.java.name).level = Level.FINEST
        }
    }

    /**
     * Throws if used outside the view's lifetime.
     */
    internal val binding: CtsnChatFragmentBinding get() = requireNotNull(_binding)
    /**
     * Null when there is no view or the list has no ChatAdapter, so callers can skip the work.
     */
    private val adapter: ChatAdapter? get() = _binding?.rvChat?.adapter as? ChatAdapter

    private companion object {
        /**
         * Passed to startActivityForResult in selectFile and checked in onActivityResult.
         */
        const val FILE_SELECT_CODE = 0
        /**
         * Passed with the storage permission request in requestWritePermission.
         */
        const val REQUEST_PERMISSION_CODE = 9999
    }

}
