/*
 * Stand-in for the InAppStory SDK's UGCInAppStoryManager (com.inappstory.sdk), which no registry
 * serves. The story editor is the SDK's own screen and is not rebuilt: opening it does nothing,
 * and the editor callback is kept for when an editor reports.
 */
package com.inappstory.sdk.ugc;

import android.content.Context;
import java.util.HashMap;

public class UGCInAppStoryManager {

    private static UGCEditorCallback editorCallback;

    private UGCInAppStoryManager() {
    }

    public static void setEditorCallback(UGCEditorCallback callback) {
        editorCallback = callback;
    }

    public static void openEditor(Context context, HashMap<String, Object> data) {
    }

    public static void closeEditor() {
    }
}
