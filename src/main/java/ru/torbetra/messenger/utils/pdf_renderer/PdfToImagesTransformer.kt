/*
 * Contract for rendering a PDF into cached page images and for clearing that cache; transform
 * returns success on Either's Left and the error on its Right.
 */
package ru.torbetra.messenger.utils.pdf_renderer

import ru.torbetra.foundation.utils.Either

interface PdfToImagesTransformer {

    /**
     * Преобразование PDF в список картинок.
     *
     * @param uriString Uri для работы с PDF-файлом.
     *
     * @return либо [PdfPagesImages] с [NonEmptyList] ссылок на кэшированные картинки,
     * либо [PdfToImagesTransformerError].
     */
    suspend fun transform(uriString: String): Either<PdfPagesImages, PdfToImagesTransformerError>

    /**
     * Очистка кэша с картинками.
     */
    suspend fun clearCache()
}
