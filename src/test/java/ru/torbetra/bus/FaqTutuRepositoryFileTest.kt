/*
 * Reads the FAQ bundled in the app's assets through the file-backed repository, parsed with Gson.
 * It checks both the full category list and a lookup of one category by its id.
 */
package ru.torbetra.bus

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.bus.wizard.data.faq.repository.FaqTutuRepositoryFile
import ru.torbetra.bus.wizard.presentation.core.manager.AndroidResourceManager
import ru.torbetra.bus.wizard.utils.FileLoaderAssets

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqTutuRepositoryFileTest {

    private val context = RuntimeEnvironment.getApplication()
    private val repository = FaqTutuRepositoryFile(Gson(), FileLoaderAssets(context), AndroidResourceManager(context))

    @Test
    fun readsTheBundledFaqAndFindsACategoryById() {
        val categories = repository.allCategories.toBlocking().value()
        // Every category must carry questions, and each question must have both a question and an
        // answer.
        assertTrue(categories.size > 1)
        categories.forEach { category ->
            assertTrue(category.questions.isNotEmpty())
            category.questions.forEach { assertNotNull(it.question); assertNotNull(it.answer) }
        }

        // Index 1 rather than 0, so a lookup that ignored the id and returned the first category
        // would fail.
        val second = categories[1]
        assertEquals(second.name, repository.getCategory(second.id).toBlocking().value().name)
        // One past the largest id cannot exist, and the lookup must yield null for it rather than
        // an error.
        assertNull(repository.getCategory(categories.maxOf { it.id } + 1).toBlocking().value())
    }
}
