/*
 * Stand-in for the InAppStory SDK's AppearanceManager (com.inappstory.sdk), which no registry
 * serves: holds the list cell look that the stories list uses.
 */
package com.inappstory.sdk;

import com.inappstory.sdk.stories.ui.views.IStoriesListItem;

public class AppearanceManager {

    private static AppearanceManager commonInstance;

    private IStoriesListItem csListItemInterface;
    private int csListItemMargin;

    public static AppearanceManager getCommonInstance() {
        if (commonInstance == null) {
            commonInstance = new AppearanceManager();
        }
        return commonInstance;
    }

    public AppearanceManager csListItemInterface(IStoriesListItem listItem) {
        this.csListItemInterface = listItem;
        return this;
    }

    public AppearanceManager csListItemMargin(int margin) {
        this.csListItemMargin = margin;
        return this;
    }

    public IStoriesListItem getCsListItemInterface() {
        return csListItemInterface;
    }

    public int getCsListItemMargin() {
        return csListItemMargin;
    }
}
