/*
 * Stand-in for the InAppStory SDK's ListCallbackAdapter (com.inappstory.sdk), which no registry
 * serves: a stories list callback whose methods do nothing until overridden.
 */
package com.inappstory.sdk.stories.outercallbacks.storieslist;

public class ListCallbackAdapter {

    public void storiesLoaded(int size, String feed) {
    }

    public void loadError(String feed) {
    }

    public void itemClick(int id, int listIndex, String title, String tags, int slidesCount,
            boolean isFavoriteList, String feed) {
    }
}
