/*
 * Gson target for a push payload holding a message text and a nested action read from the
 * tutuaction key. The fields are filled by reflection, so their names must match the JSON keys; a
 * missing key leaves its getter returning null.
 */
package ru.torbetra.trainapp.push;

@Deprecated
@SuppressWarnings("unused")
public class PushData {

    private String message;
    private PushAction tutuaction;

    public PushAction getPushAction() {
        return tutuaction;
    }

    public String getMessage() {
        return message;
    }


    public static class PushAction{
        private String action;
        private String url;

        public String getAction() {
            return action;
        }

        public String getUrl() {
            return url;
        }
    }
}
