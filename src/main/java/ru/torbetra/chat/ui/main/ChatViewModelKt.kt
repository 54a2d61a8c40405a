/*
 * Size limits for message paging and file uploads.
 */
package ru.torbetra.chat.ui.main

private const val MESSAGES_PAGE_SIZE = 50

/**
 * Equals 52,428,800 bytes.
 */
private const val UPLOAD_FILE_MAX_SIZE_IN_BYTES = 50 * 1024 * 1024
