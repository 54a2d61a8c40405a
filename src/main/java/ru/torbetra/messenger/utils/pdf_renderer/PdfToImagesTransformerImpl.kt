/*
 * Renders every page of a local PDF to a WEBP file in one app cache folder and returns their
 * absolute paths. transform runs on the I/O dispatcher: it wipes and recreates the folder, opens
 * the file read-only with PdfRenderer, and sends each page through getPdfPageImage,
 * transformToBitmap and writeBitmapToFile. The folder is shared state, so paths from an earlier
 * call stop existing once clearCache or another transform runs. Any exception becomes Unknown, and
 * zero pages becomes EmptyPdf.
 */
package ru.torbetra.messenger.utils.pdf_renderer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either

class PdfToImagesTransformerImpl @Inject constructor(
    private val context: Context,
    private val dispatchersProvider: DispatchersProvider,
) : PdfToImagesTransformer {

    override suspend fun transform(uriString: String): Either<PdfPagesImages, PdfToImagesTransformerError> =
        withContext(dispatchersProvider.io) {
            val uris = ArrayList<String>()
            runCatching {
                clearCache()
                cachePathFile.mkdirs()
                // Only the path part of the URI is used, so the string must name a file on the
                // local file system.
                val file = File(Uri.parse(uriString).path.toString())
                val descriptor = ParcelFileDescriptor.open(
                    file,
                    ParcelFileDescriptor.MODE_READ_ONLY,
                )
                val renderer = try {
                    PdfRenderer(descriptor)
                } catch (e: Throwable) {
                    descriptor.close()
                    throw e
                }
                try {
                    // Pages are rendered from index 0 upward, so each list position matches its page
                    // number.
                    repeat((0 until renderer.pageCount).count()) { index ->
                        uris.add(getPdfPageImage(renderer, index))
                    }
                } finally {
                    renderer.close()
                }
            }.fold(
                onSuccess = {
                    when {
                        // A zero-page document reaches here with an empty list, which NonEmptyList
                        // cannot hold.
                        uris.isEmpty() -> Either.Right(PdfToImagesTransformerError.EmptyPdf)
                        else -> Either.Left(PdfPagesImages(uris.toNonEmptyList()))
                    }
                },
                onFailure = {
                    Either.Right(PdfToImagesTransformerError.Unknown(it))
                },
            )
        }

    override suspend fun clearCache() {
        withContext(dispatchersProvider.io) {
            // Deletion failures are swallowed, so clearing never throws to the caller.
            runCatching {
                if (cachePathFile.exists()) {
                    cachePathFile.deleteRecursively()
                }
            }
        }
    }

    private val cachePathFile: File by lazy {
        File(
            context.cacheDir,
            CACHE_PATH,
        )
    }

    private fun getPdfPageImage(pdfRenderer: PdfRenderer, pageNumber: Int): String {
        val cacheFileName = "$pageNumber$CACHE_FILE_EXTENSION"
        // An existing file for this index is not rendered again, and the same path is returned
        // either way.
        if (!File(cachePathFile, cacheFileName).exists()) {
            val pdfPage = pdfRenderer.openPage(pageNumber)
            pdfPage?.let {
                transformToBitmap(it, cacheFileName)
            }
        }

        return File(cachePathFile, cacheFileName).absolutePath
    }

    private fun transformToBitmap(
        pdfPage: PdfRenderer.Page,
        cacheFileName: String,
    ) {
        // The bitmap is the page size times PDF_QUALITY, for example a 595×842 page gives
        // 1190×1684 pixels.
        val bitmap = try {
            Bitmap.createBitmap(
                pdfPage.width * PDF_QUALITY,
                pdfPage.height * PDF_QUALITY,
                Bitmap.Config.ARGB_8888,
            ).also {
                pdfPage.render(
                    it,
                    null,
                    null,
                    PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY,
                )
            }
        } finally {
            // PdfRenderer allows only one open page at a time, so the page is closed before the next
            // index is opened.
            pdfPage.close()
        }
        writeBitmapToFile(bitmap, cacheFileName)
        // Frees the large pixel buffer before the next page is rendered.
        bitmap.recycle()
    }

    private fun writeBitmapToFile(
        bitmap: Bitmap,
        filename: String,
    ) {
        val file = File(cachePathFile, filename)
        file.createNewFile()
        FileOutputStream(file).use { out ->
            bitmap.compress(
                COMPRESS_FORMAT,
                COMPRESS_QUALITY,
                out,
            )
        }
    }

    private companion object {
        const val CACHE_PATH = "pdf_renderer_cache"
        const val CACHE_FILE_EXTENSION = ".webp"
        const val COMPRESS_QUALITY = 100
        const val PDF_QUALITY = 2

        val COMPRESS_FORMAT = Bitmap.CompressFormat.WEBP
    }
}
