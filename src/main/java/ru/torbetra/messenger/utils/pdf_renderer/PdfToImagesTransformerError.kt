/*
 * Ways a PDF conversion fails: no pages at all, or any exception wrapped unchanged.
 */
package ru.torbetra.messenger.utils.pdf_renderer

import kotlin.jvm.JvmInline

sealed interface PdfToImagesTransformerError {
    data object EmptyPdf : PdfToImagesTransformerError

    @JvmInline
    value class Unknown(val value: Throwable) : PdfToImagesTransformerError
}
