/*
 * Shows one image, whose URI comes from the fragment arguments, and lets the user save it to the
 * device. onViewCreated binds the layout, wires the toolbar and starts a Glide load into the image
 * view. The toolbar menu opens a confirm dialog, and its positive button calls prepareDownload.
 * prepareDownload either downloads straight away or goes through the storage permission flow,
 * which comes back in onRequestPermissionsResult. downloadImage hands the URI to the system
 * DownloadManager, so the file is saved to public Downloads without this fragment.
 */
package ru.torbetra.chat.ui.viewer

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import android.widget.ImageView
import ru.torbetra.icon.setIcon
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import kotlin.LazyThreadSafetyMode

import ru.torbetra.chat.di.viewer.DaggerImageViewerScreenComponent
import ru.torbetra.chat.di.viewer.ImageViewerScreenDependencies
import ru.torbetra.chat.ui.R
import ru.torbetra.chat.ui.databinding.CtsnFragmentImageViewerBinding
import ru.torbetra.chat.utils.getMimeTypeFromFileName
import ru.torbetra.chat.utils.showStoragePermissionRationaleDialog
import ru.torbetra.chat.utils.showStoragePermissionSettingsRequestDialog
import ru.torbetra.chat.utils.toast
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.kite.icons.Icons

/**
 * The dependencies are used only inside the view model factory lambda, on first access to
 * viewModel.
 */
class ImageViewerFragment(
    dependencies: ImageViewerScreenDependencies
) : Fragment(R.layout.ctsn_fragment_image_viewer) {

    // region ui

    private val binding get() = requireNotNull(_binding)
    /**
     * Null until onViewCreated. The binding getter throws through requireNotNull if it is read
     * before then.
     */
    private var _binding: CtsnFragmentImageViewerBinding? = null

    // endregion

    // region logic

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider returns the existing view model for this fragment when there is one,
        // so the Dagger component is built only when none exists yet.
        ViewModelProvider(
            this,
            viewModelFactory {
                DaggerImageViewerScreenComponent
                    .builder()
                    .imageViewerScreenDependencies(dependencies)
                    .build()
                    .viewModel
            }
        ).get(ImageViewerViewModel::class.java)
    }

    /**
     * Read from the arguments on each access. It throws if there are no arguments, or if the
     * config under ARG_CONFIG is missing or of another type.
     */
    private val imageUri: Uri
        get() = requireNotNull(
            requireArguments().getParcelable<Parcelable>(ARG_CONFIG) as? ImageViewerScreenConfig
        ).imageUri

    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before anything reads binding, including showImage below.
        _binding = CtsnFragmentImageViewerBinding.bind(view)
        binding.toolbar
            .apply {
                // Back is handled by the view model, which emits ImageViewerScreenOutput.Back.
                setMainAction(listener = viewModel::backClick)
                setTitle(getString(R.string.ctsn_image_view))
                setOptionsAction(
                    ImageView(context).apply { setIcon(Icons.download_outline) },
                    this@ImageViewerFragment::showImageDownloadDialog,
                )
                setMainIcon(Icons.angle_arrow_left_outline)
            }
        // Runs after the binding is set, because it loads into ivPhoto.
        showImage()
    }

    /**
     * Only one permission is ever requested, so only grantResults[0] is checked. An empty array,
     * for example from a cancelled request, falls to the denied branch.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Если пользователь разрешил, то скачиваем картинку
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadImage()
        } else { // Если запрещено. Проверяем, нужно ли выводить обьяснение
            if (
                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) { // Выводим причины запроса
                // The dialog callback asks again, so the result comes back to this method.
                requireContext().showStoragePermissionRationaleDialog { requestWritePermission() }
            } else { // Доступ запрещен безвозратно. Открываем настройки телефона
                requireContext().showStoragePermissionSettingsRequestDialog()
            }
        }
    }

    // region logic

    // Запрос разрешения на запись
    private fun requestWritePermission() = requestPermissions(
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        REQUEST_PERMISSION_CODE
    )

    // Вывести диалог скачивания картинки
    private fun showImageDownloadDialog() = AlertDialog
        .Builder(requireContext())
        .setMessage(R.string.ctsn_save_image)
        .setNegativeButton(R.string.ctsn_cancel) { _, _ -> }
        .setPositiveButton(R.string.ctsn_yes) { _, _ -> prepareDownload() }
        .create()
        .show()

    // region preparing for download
    private fun prepareDownload() {
        // Lazy, so checkSelfPermission is only called when the first branch's SDK check passes.
        // Above Q it is never evaluated. Branches are tried in order: on Q with permission,
        // download; without permission after an earlier denial, show the rationale; otherwise,
        // request.
        val hasPermission by lazy {
            PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        when {
            // Если версия андроида <= Q и есть разрешение - скачиваем
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
                    && hasPermission -> downloadImage()
            // Если версия андроида <= Q и нет разрешения,
            // но его возможно запросить - запрашиваем доступ
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
                    && shouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) -> context?.showStoragePermissionRationaleDialog {
                // context is null-checked, so a detached fragment shows nothing.
                requestWritePermission()
            }

            // Если версия андроида <= Q и нет разрешения - запрашивам доступ
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q -> {
                // The first request has no rationale. The answer arrives in
                // onRequestPermissionsResult.
                requestWritePermission()
            }

            // Если версия больше Q - скачиваем без спроса
            else -> downloadImage()
        }
    }

    // endregion

    // Открываем менеджер загрузок и передаем работу по скачиванию ему
    private fun downloadImage() {
        // Read once, so the request and the arguments cannot differ.
        val uri = imageUri

        // Имя файла по умолчанию
        val imageName =
            getString(R.string.ctsn_def_image_name, System.currentTimeMillis())

        // The toast shows before enqueue, so it shows even if the request below throws.
        requireContext().toast(getString(R.string.ctsn_saving_file, imageName))

        val downloadManager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // DownloadManager.Request accepts only http or https URIs and throws
        // IllegalArgumentException for other schemes.
        val request = DownloadManager.Request(uri)
        request.apply {
            setTitle(imageName)
            // The notification stays during the download and after it completes.
            setNotificationVisibility(
                DownloadManager.Request
                    .VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
            // The file name is the same string as the title, built from the current time in
            // milliseconds.
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, imageName
            )
            val mimeType = getMimeTypeFromFileName(imageName)
            // When the helper returns null, no type is set on the request.
            if (mimeType != null) setMimeType(mimeType)
        }
        // The returned download id is not kept. The download runs in the system service,
        // independent of this fragment.
        downloadManager.enqueue(request)
    }

    // endregion

    // Грузим картинку в ImageView через glide
    private fun showImage() = binding.run {
        Glide
            .with(requireContext())
            .load(imageUri)
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide go on with its default handling of the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean = false

                // Returning false lets Glide put the drawable into ivPhoto as usual.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean = false
            })
            .into(ivPhoto)
    }

    companion object {

        /**
         * Shared by createArgs, which writes the config, and imageUri, which reads it.
         */
        private const val ARG_CONFIG = "config"

        /**
         * Passed with the permission request.
         */
        private const val REQUEST_PERMISSION_CODE = 1111

        /**
         * Callers must set the fragment arguments with this, or imageUri throws.
         */
        fun createArgs(config: ImageViewerScreenConfig): Bundle =
            bundleOf(ARG_CONFIG to config)
    }
}
