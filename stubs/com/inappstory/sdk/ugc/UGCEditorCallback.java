/*
 * Stand-in for the InAppStory SDK's UGCEditorCallback (com.inappstory.sdk), which no registry
 * serves: receives the story editor's events.
 */
package com.inappstory.sdk.ugc;

import java.util.HashMap;

public interface UGCEditorCallback {
    void editorEvent(String eventName, HashMap<String, Object> eventData);
}
