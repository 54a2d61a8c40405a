/*
 * Serves FAQ categories by reading a JSON file whose path comes from a string resource and parsing
 * it with Gson into a list of Category. Both public methods defer the work through
 * Single.fromCallable, so the file is read and parsed again on every subscription rather than when
 * the method is called. Nothing is cached between calls.
 */
package ru.torbetra.bus.wizard.data.faq.repository;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus.wizard.domain.faq.Category;
import ru.torbetra.bus.wizard.presentation.core.manager.ResourceManager;
import ru.torbetra.bus.wizard.utils.file.FileLoader;

import rx.Single;

public class FaqTutuRepositoryFile implements FaqRepository {

    private final Gson gson;
    private final FileLoader fileLoader;
    private final ResourceManager resourceManager;

    @Inject
    public FaqTutuRepositoryFile(final Gson gson,
                                 final FileLoader fileLoader,
                                 final ResourceManager resourceManager) {

        this.gson = gson;
        this.fileLoader = fileLoader;
        this.resourceManager = resourceManager;
    }

    @Override
    public Single<List<Category>> getAllCategories() {
        return Single.fromCallable(this::getCategories);
    }

    @Override
    public Single<Category> getCategory(final long categoryId) {
        // Scans in file order and returns the first category whose id matches; if two entries
        // share id 7, the first one wins.
        return Single.fromCallable(() -> {
            final List<Category> categories = getCategories();
            for (Category category : categories) {
                if (category.getId() == categoryId) {
                    return category;
                }
            }
            return null;
        });
    }

    private List<Category> getCategories() {
        final String faqFilePath = resourceManager.getString(R.string.faq_file_path);
        String categoriesJson = fileLoader.loadFileContent(faqFilePath);
        // The anonymous TypeToken subclass keeps the generic ArrayList<Category> type at runtime,
        // so Gson builds Category objects instead of generic maps.
        Type listType = new TypeToken<ArrayList<Category>>() {
        }.getType();
        return gson.fromJson(categoriesJson, listType);
    }

}
