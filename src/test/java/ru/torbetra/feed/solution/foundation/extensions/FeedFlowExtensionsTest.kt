/*
 * Checks three feed flow helpers on small hand-made inputs under runBlocking. The flow test uses
 * real delays to order the emissions.
 */
package ru.torbetra.feed.solution.foundation.extensions

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FeedFlowExtensionsTest {

    @Test
    fun `loading texts give way to the feed's states once the first one comes`() = runBlocking {
        // Loading emits at 0 and 50 ms and then waits 10 s, while the feed's first value comes at
        // 500 ms. The switch therefore drops "loading 3", and the test ends after about half a
        // second.
        val loading = flow {
            emit("loading 1")
            delay(50)
            emit("loading 2")
            delay(10_000)
            emit("loading 3")
        }
        val feed = flow {
            delay(500)
            emit("loaded")
            emit("filtered")
        }

        assertEquals(listOf("loading 1", "loading 2", "loaded", "filtered"), loading.collectUntilSwitch(feed).toList())
    }

    @Test
    fun `a mapped state follows its source`() = runBlocking {
        val source = MutableStateFlow(1)
        val mapped = source.mapState { it * 10 }

        // mapped.value reads 20 right after the source changes, with no collector running.
        source.value = 2

        assertEquals(20, mapped.value)
        assertEquals(20, mapped.first())
    }

    @Test
    fun `ranges that only touch intersect, and an empty range meets none`() {
        // Ranges that share only the endpoint 3.0 intersect. 3.0..1.0 is empty, so it meets
        // nothing, even inside 0.0..5.0.
        assertTrue(1.0..3.0 hasIntersectionWith 3.0..5.0)
        assertFalse(1.0..2.0 hasIntersectionWith 2.5..5.0)
        assertFalse(3.0..1.0 hasIntersectionWith 0.0..5.0)
    }
}
