package ru.torbetra.chat.ui;

public final class R {
    private R() { }

    public static final class dimen {
        private dimen() { }

        public static int ctsn_bubble_corner_radius = 2131165405;

        public static int message_action_spacing = 2131166026;

        public static int message_action_spacing_half = 2131166027;
    }
    public static final class drawable {
        private drawable() { }

        public static int bg_ctsn_image_time_wrap = 2131230939;

        public static int bg_ctsn_image_upload_overlay = 2131230940;

        public static int bg_ctsn_received_message_body = 2131230941;

        public static int bg_ctsn_send_message_body = 2131230942;

        public static int bg_ctsn_send_message_body_light = 2131230943;

        public static int ic_caution = 2131231938;

        public static int ic_ctsn_bill = 2131231963;

        public static int ic_ctsn_close_reply = 2131231964;

        public static int ic_ctsn_default_operator_avatar = 2131231965;

        public static int ic_ctsn_double_tick = 2131231966;

        public static int ic_ctsn_download = 2131231967;

        public static int ic_ctsn_send = 2131231968;

        public static int ic_ctsn_single_tick = 2131231969;

        public static int ic_ctsn_upload_file_blue = 2131231970;

        public static int ic_upload_file_white = 2131232161;

        public static int shape_ctsn_reply_image = 2131232395;
    }
    public static final class id {
        private id() { }

        public static int action_chatFragment_to_authOnboardingFragment = 2131361944;

        public static int action_chatFragment_to_imageViewerFragment = 2131361945;

        public static int action_chatFragment_to_messageActionBottomSheetDialogFragment = 2131361946;

        public static int action_chatFragment_to_reviewsFragment = 2131361947;

        public static int authOnboardingBottomSheetFragment = 2131362135;

        public static int btnSendMessage = 2131362264;

        public static int cancel = 2131362330;

        public static int chatFragment = 2131362369;

        public static int contInputMessage = 2131362443;

        public static int contInputReply = 2131362444;

        public static int contRootChat = 2131362454;

        public static int cvChatBdui = 2131362516;

        public static int divider = 2131362592;

        public static int ibUploadFile = 2131363221;

        public static int imageViewerFragment = 2131363273;

        public static int inputChatMessage = 2131363307;

        public static int ivCloseReply = 2131363417;

        public static int ivPhoto = 2131363448;

        public static int lbDocBubbleWrap = 2131363522;

        public static int lbDocIcon = 2131363523;

        public static int lbDocName = 2131363524;

        public static int lbDocOperatorPhoto = 2131363525;

        public static int lbDocTime = 2131363526;

        public static int lbImage = 2131363527;

        public static int lbImageOperatorPhoto = 2131363528;

        public static int lbImageTime = 2131363529;

        public static int lbText = 2131363530;

        public static int lbTextBubbleWrap = 2131363531;

        public static int lbTextOperatorPhoto = 2131363532;

        public static int lbTextTime = 2131363533;

        public static int leftTextBubbleWrap = 2131363537;

        public static int list = 2131363550;

        public static int messageActionBottomSheetDialogFragment = 2131363641;

        public static int pbLoading = 2131363802;

        public static int rbDocBubbleWrap = 2131363911;

        public static int rbDocCaution = 2131363912;

        public static int rbDocIcon = 2131363913;

        public static int rbDocProgress = 2131363914;

        public static int rbDocTick = 2131363915;

        public static int rbDocumentTime = 2131363916;

        public static int rbImage = 2131363917;

        public static int rbImageCaution = 2131363918;

        public static int rbImageProgressOverlay = 2131363919;

        public static int rbImageTick = 2131363920;

        public static int rbImageUploadProgress = 2131363921;

        public static int rbText = 2131363923;

        public static int rbTextCaution = 2131363924;

        public static int rbTextProgress = 2131363925;

        public static int rbTextTick = 2131363926;

        public static int rbTextTime = 2131363927;

        public static int rbTextWrap = 2131363928;

        public static int rbTime = 2131363929;

        public static int rb_doc_name = 2131363932;

        public static int remove = 2131363950;

        public static int retry = 2131363954;

        public static int reviewsFragment = 2131363964;

        public static int rvChat = 2131364039;

        public static int toolbar = 2131364337;

        public static int tvLoadError = 2131364515;

        public static int tvRepliedMessage = 2131364581;

        public static int vReplyImage = 2131364866;
    }
    public static final class layout {
        private layout() { }

        public static int ctsn_chat_fragment = 2131558561;

        public static int ctsn_fragment_image_viewer = 2131558562;

        public static int ctsn_item_left_document_bubble = 2131558563;

        public static int ctsn_item_left_image_bubble = 2131558564;

        public static int ctsn_item_left_text_bubble = 2131558565;

        public static int ctsn_item_operator_info = 2131558566;

        public static int ctsn_item_progress = 2131558567;

        public static int ctsn_item_right_document_bubble = 2131558568;

        public static int ctsn_item_right_image_bubble = 2131558569;

        public static int ctsn_item_right_text_bubble = 2131558570;

        public static int fragment_message_action_dialog_list_dialog = 2131558790;
    }
    public static final class navigation {
        private navigation() { }

        public static int ctsn_nav_graph = 2131820545;
    }
    public static final class string {
        private string() { }

        public static int ctsn_ask_in_chat = 2132018304;

        public static int ctsn_cancel = 2132018305;

        public static int ctsn_chat_auth_onboarding_login_btn_text = 2132018306;

        public static int ctsn_chat_auth_onboarding_proceed_btn_text = 2132018307;

        public static int ctsn_chat_common_error = 2132018308;

        public static int ctsn_chat_disabled_linked_text = 2132018309;

        public static int ctsn_chat_disabled_message = 2132018310;

        public static int ctsn_connecting = 2132018311;

        public static int ctsn_cont_desc_close_reply = 2132018312;

        public static int ctsn_cont_desc_messengers = 2132018313;

        public static int ctsn_cont_desc_quoted_image = 2132018314;

        public static int ctsn_cont_desc_telegram_icon = 2132018315;

        public static int ctsn_cont_desc_vk_icon = 2132018316;

        public static int ctsn_cont_desc_whatsapp_icon = 2132018317;

        public static int ctsn_content_desc_bus_icon = 2132018318;

        public static int ctsn_content_desc_file_icon = 2132018319;

        public static int ctsn_content_desc_image_full_screen = 2132018320;

        public static int ctsn_content_desc_operator_avatar = 2132018321;

        public static int ctsn_content_desc_plane_icon = 2132018322;

        public static int ctsn_content_desc_send_message = 2132018323;

        public static int ctsn_content_desc_sent_image = 2132018324;

        public static int ctsn_content_desc_tick = 2132018325;

        public static int ctsn_content_desc_train_icon = 2132018326;

        public static int ctsn_content_desc_typing_animation = 2132018327;

        public static int ctsn_content_desc_upload_file = 2132018328;

        public static int ctsn_def_image_name = 2132018329;

        public static int ctsn_file = 2132018330;

        public static int ctsn_file_chooser_not_found = 2132018331;

        public static int ctsn_file_chooser_title = 2132018332;

        public static int ctsn_file_selection_failed = 2132018333;

        public static int ctsn_file_selection_size_error = 2132018334;

        public static int ctsn_file_upload_failed_name = 2132018335;

        public static int ctsn_file_upload_failed_no_chat = 2132018336;

        public static int ctsn_file_upload_failed_size = 2132018337;

        public static int ctsn_file_upload_failed_type = 2132018338;

        public static int ctsn_file_upload_failed_unknown = 2132018339;

        public static int ctsn_header_message = 2132018340;

        public static int ctsn_image = 2132018341;

        public static int ctsn_image_open_failed = 2132018342;

        public static int ctsn_image_view = 2132018343;

        public static int ctsn_message = 2132018344;

        public static int ctsn_message_for_you = 2132018345;

        public static int ctsn_no_thanks = 2132018346;

        public static int ctsn_ok = 2132018347;

        public static int ctsn_open_settings = 2132018348;

        public static int ctsn_operator = 2132018349;

        public static int ctsn_quote_is_not_found = 2132018350;

        public static int ctsn_quote_is_pending = 2132018351;

        public static int ctsn_remove_message = 2132018352;

        public static int ctsn_reply = 2132018353;

        public static int ctsn_reply_error = 2132018354;

        public static int ctsn_reviews_add_review_text = 2132018355;

        public static int ctsn_reviews_comment_text = 2132018356;

        public static int ctsn_reviews_share_impressions_hint_text = 2132018357;

        public static int ctsn_save_image = 2132018358;

        public static int ctsn_saving_failed = 2132018359;

        public static int ctsn_saving_file = 2132018360;

        public static int ctsn_send_again = 2132018361;

        public static int ctsn_sending_file = 2132018362;

        public static int ctsn_storage_permission_rationale_message = 2132018363;

        public static int ctsn_storage_permission_rationale_title = 2132018364;

        public static int ctsn_storage_permission_settings_request_message = 2132018365;

        public static int ctsn_support_chat = 2132018366;

        public static int ctsn_yes = 2132018367;
    }
    public static final class style {
        private style() { }

        public static int AuthOnboardingBaseBottomSheetDialog = 2132082717;

        public static int AuthOnboardingBottomSheetStyle = 2132082718;
    }
}
