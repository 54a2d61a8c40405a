/*
 * Stand-in for the InAppStory SDK's InAppStoryManager (com.inappstory.sdk), which no registry
 * serves. It keeps the one manager instance and its callbacks; with no stories server here,
 * showStory opens nothing.
 */
package com.inappstory.sdk;

import android.content.Context;

public class InAppStoryManager {

    public interface ShowSlideCallback {
        void showSlide(int storyId, String title, String tags, int slideIndex, int slidesCount, String feed);
    }

    public interface CloseStoryCallback {
        void closeStory(int storyId, String title, String tags, int slideIndex, int slidesCount,
                String closeReader, String type);
    }

    private static InAppStoryManager instance;

    private final String userId;
    private final Context context;
    /**
     * Both callbacks are only stored and nothing in this stub ever calls them, whereas the
     * InAppStory SDK calls them as its reader shows a slide and closes a story.
     */
    private ShowSlideCallback showSlideCallback;
    private CloseStoryCallback closeStoryCallback;

    private InAppStoryManager(Builder builder) {
        this.userId = builder.userId;
        this.context = builder.context;
    }

    public static InAppStoryManager getInstance() {
        return instance;
    }

    public void setShowSlideCallback(ShowSlideCallback callback) {
        this.showSlideCallback = callback;
    }

    public void setCloseStoryCallback(CloseStoryCallback callback) {
        this.closeStoryCallback = callback;
    }

    public void showStory(String storyId, Context context, AppearanceManager appearanceManager) {
        // No stories server: there is no story to show.
    }

    public static class Builder {
        private String userId;
        private Context context;

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public InAppStoryManager create() {
            if (context == null) {
                throw new IllegalStateException("InAppStoryManager.Builder needs a context");
            }
            instance = new InAppStoryManager(this);
            return instance;
        }
    }
}
