/*
 * Stand-in for the InAppStory SDK's IStoriesListItem (com.inappstory.sdk), which no registry
 * serves: a custom stories list cell.
 */
package com.inappstory.sdk.stories.ui.views;

import android.view.View;

public interface IStoriesListItem {
    View getView();

    View getVideoView();

    void setId(View itemView, int storyId);

    void setTitle(View itemView, String title, Integer titleColor);

    void setImage(View itemView, String imagePath, int backgroundColor);

    void setOpened(View itemView, boolean isOpened);

    void setHasAudio(View itemView, boolean hasAudio);

    void setVideo(View itemView, String videoPath);
}
