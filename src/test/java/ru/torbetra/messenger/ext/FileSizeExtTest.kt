/*
 * Checks that size conversions use 1024 steps: 5 × 1024 × 1024 bytes give 5 MB, and 1.5 MB gives
 * 1536 KB.
 */
package ru.torbetra.messenger.ext

import org.junit.Assert.assertEquals
import org.junit.Test

class FileSizeExtTest {

    @Test
    fun `attachment sizes convert with 1024 steps`() {
        assertEquals(5f, (5 * 1024 * 1024).bytesToMegabytes(), 0f)
        assertEquals(1536, 1.5f.megabytesToKilobytes())
    }
}
