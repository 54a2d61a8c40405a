package ru.torbetra.story;

public final class R {

    private R() {}

    public static final class drawable {
        public static int stsn_img_story_preview = 2131232415;

        private drawable() {}
    }

    public static final class string {
        public static int stsn_stories_button_close = 2132020863;
        public static int stsn_stories_button_refesh = 2132020864;
        public static int stsn_stories_close_accessibility = 2132020865;
        public static int stsn_stories_error_text = 2132020866;
        public static int stsn_stories_error_title = 2132020867;
        public static int stsn_stories_like_accessibility = 2132020868;
        public static int stsn_stories_not_found_text = 2132020869;
        public static int stsn_stories_not_found_title = 2132020870;

        private string() {}
    }

    public static final class style {
        public static int StsnStoryDetailsStyle = 2132083291;

        private style() {}
    }

}
