package ru.torbetra.messenger;

public final class R {
    private R() {
    }

    public static final class string {
        public static int msgn_choose_application_for_file_open = 0x7f140a1d;
        public static int msgn_dialog_button_positive = 0x7f140a1e;
        public static int msgn_documents_need_access_to_files = 0x7f140a1f;
        public static int msgn_documents_need_access_to_files_rationale = 0x7f140a20;
        public static int msgn_documents_open_settings = 0x7f140a21;
        public static int msgn_documents_rationale_allow_access_to_files = 0x7f140a22;
        public static int msgn_documents_rationale_cannot_download_documents = 0x7f140a23;
        public static int msgn_error_content_button_text = 0x7f140a24;
        public static int msgn_error_content_description = 0x7f140a25;
        public static int msgn_file_is_too_big = 0x7f140a26;
        public static int msgn_file_saved = 0x7f140a27;
        public static int msgn_image = 0x7f140a28;
        public static int msgn_open_in = 0x7f140a29;
        public static int msgn_retry_load_attachment = 0x7f140a2a;
        public static int msgn_saving_failed = 0x7f140a2b;
        public static int msgn_unable_to_open = 0x7f140a2c;
        public static int msgsn_input_placeholder_text = 0x7f140a2d;
        public static int msgsn_kilobytes = 0x7f140a2e;
        public static int msgsn_megabytes = 0x7f140a2f;
        public static int msgsn_rate_form_add_review_btn_text = 0x7f140a30;
        public static int msgsn_rate_form_share_impressions_hint_text = 0x7f140a31;
        public static int msgsn_rate_form_title = 0x7f140a32;

        private string() {
        }
    }

    public static final class xml {
        public static int messenger_provider_paths = 0x7f170008;

        private xml() {
        }
    }
}
