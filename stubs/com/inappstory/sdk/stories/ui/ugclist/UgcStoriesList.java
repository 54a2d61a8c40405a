/*
 * Stand-in for the InAppStory SDK's UgcStoriesList (com.inappstory.sdk), which no registry serves.
 * A list view of user stories; with no stories server here, each load reports a load error.
 */
package com.inappstory.sdk.stories.ui.ugclist;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;
import com.inappstory.sdk.AppearanceManager;
import com.inappstory.sdk.stories.outercallbacks.storieslist.ListCallbackAdapter;
import java.util.Map;

public class UgcStoriesList extends RecyclerView {

    private AppearanceManager appearanceManager;
    private ListCallbackAdapter callback;

    public UgcStoriesList(Context context) {
        super(context);
    }

    public UgcStoriesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAppearanceManager(AppearanceManager appearanceManager) {
        this.appearanceManager = appearanceManager;
    }

    public void setCallback(ListCallbackAdapter callback) {
        this.callback = callback;
    }

    public void loadStories(Map<String, String> filter) {
        if (callback != null) {
            callback.loadError(null);
        }
    }
}
