package ru.torbetra.tutu_hotel_stories;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int container = 0x7f0a02a2;
    }

    public static final class layout {
        private layout() {}

        public static int activity_story_creation = 0x7f0d0028;
    }
}
