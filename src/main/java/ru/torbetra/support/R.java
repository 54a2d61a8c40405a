package ru.torbetra.support;

public final class R {
  private R() {
  }

  public static final class color {
    public static int global_blue = 2131100004;

    public static int global_blue_10 = 2131100005;

    public static int global_blue_20 = 2131100006;

    public static int global_main = 2131100016;

    public static int passenger_divider = 2131100735;

    public static int transparent = 2131100816;

    private color() {
    }
  }

  public static final class dimen {
    public static int blue_button_height = 2131165292;

    public static int bottom_sheet_bar_peek_height = 2131165297;

    public static int chat_btn_text = 2131165321;

    public static int confirmation_title_max_width = 2131165333;

    public static int container_margin = 2131165334;

    public static int divider_height = 2131165481;

    public static int global_button_height = 2131165595;

    public static int global_button_text_size = 2131165596;

    public static int global_divider_size = 2131165597;

    public static int global_large_padding = 2131165598;

    public static int global_normal_padding = 2131165599;

    public static int global_small_padding = 2131165600;

    public static int global_tab_height = 2131165601;

    public static int label_height = 2131165620;

    public static int main_floating_button_margin_bottom = 2131165985;

    public static int price_dynamic_button_container = 2131166256;

    public static int price_dynamic_item_height = 2131166257;

    public static int search_bottom_bar_cell_height = 2131166272;

    public static int search_bottom_bar_clear_button_margin_top = 2131166273;

    public static int search_bottom_bar_hint_text_size = 2131166274;

    public static int search_bottom_bar_service_class_text_size = 2131166275;

    public static int search_bottom_bar_text_size = 2131166276;

    public static int search_item_destination_city_text_size = 2131166278;

    public static int searched_tickets_screen_content_padding_top = 2131166282;

    public static int tapbar_height = 2131166325;

    public static int tapbar_icon_size = 2131166326;

    public static int ticket_details_place_code_text_size = 2131166328;

    public static int ticket_details_price_text_size = 2131166329;

    public static int toolbar_inset = 2131166332;

    public static int wizard_price_info_text_size = 2131166394;

    public static int wizard_price_text_size = 2131166395;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int bg_messengers_btn = 2131230961;

    public static int bg_sent_image = 2131230984;

    public static int card_view_bottom = 2131231034;

    public static int faq_bg_category_ripple = 2131231698;

    public static int faq_bg_question_ripple = 2131231699;

    public static int faq_button_background = 2131231700;

    public static int ic_close_reply = 2131231952;

    public static int ic_download = 2131231973;

    public static int ic_faq_bus = 2131231976;

    public static int ic_faq_hotels = 2131231977;

    public static int ic_faq_plane = 2131231978;

    public static int ic_faq_train = 2131231979;

    public static int ic_vk = 2131232162;

    public static int icon_drop = 2131232173;

    public static int icon_phone_call = 2131232189;

    public static int img_covid = 2131232218;

    public static int img_messengers = 2131232219;

    public static int img_return_ticket = 2131232220;

    public static int searched_item_variants_background = 2131232384;

    public static int searched_tickets_clear_filter_selector = 2131232387;

    public static int shape_covid_background = 2131232394;

    public static int shape_return_ticket_background = 2131232398;

    public static int telegram = 2131232433;

    public static int whatsapp_messenger = 2131232529;

    private drawable() {
    }
  }

  public static final class id {
    public static int action_helpFragment_to_chatDialogFragment = 2131361990;

    public static int action_helpFragment_to_emailActivity = 2131361991;

    public static int action_helpFragment_to_faqFragment = 2131361992;

    public static int anotherLayout = 2131362108;

    public static int avia_faq_btn = 2131362144;

    public static int avia_text = 2131362145;

    public static int borderBottom = 2131362185;

    public static int borderTop = 2131362187;

    public static int btnChat = 2131362232;

    public static int btnOk = 2131362247;

    public static int btnSend = 2131362263;

    public static int btnSupportEmail = 2131362271;

    public static int btnSupportPhone = 2131362272;

    public static int btnTry = 2131362275;

    public static int btnTryUnknown = 2131362276;

    public static int bus_faq_btn = 2131362290;

    public static int bus_text = 2131362299;

    public static int card_bottom = 2131362339;

    public static int chatContainerFragment = 2131362368;

    public static int chatLayout = 2131362370;

    public static int chatScrollLayout = 2131362371;

    public static int chatScrollLayoutRoot = 2131362372;

    public static int contMessengers = 2131362447;

    public static int contTg = 2131362456;

    public static int contVk = 2131362460;

    public static int contWhatsApp = 2131362461;

    public static int cont_to_orders = 2131362465;

    public static int container = 2131362466;

    public static int coordinatorLayout = 2131362490;

    public static int desc = 2131362563;

    public static int emailActivity = 2131362628;

    public static int emailInfo = 2131362629;

    public static int expand = 2131362671;

    public static int faqButtons = 2131362702;

    public static int faqContainer = 2131362703;

    public static int faqFragment = 2131362704;

    public static int faqLayout = 2131362705;

    public static int faq_avia = 2131362707;

    public static int faq_bus = 2131362708;

    public static int faq_hotels = 2131362709;

    public static int faq_train = 2131362713;

    public static int feedback_content = 2131362896;

    public static int feedback_email = 2131362897;

    public static int feedback_email_layout = 2131362898;

    public static int header = 2131363171;

    public static int headerMessageUnknown = 2131363172;

    public static int helpFragment = 2131363176;

    public static int helpToolbar = 2131363177;

    public static int hotels_faq_btn = 2131363198;

    public static int hotels_text = 2131363200;

    public static int iconTelegram = 2131363244;

    public static int iconVk = 2131363245;

    public static int iconWhatsapp = 2131363246;

    public static int imgPhoneAnother = 2131363285;

    public static int imgPhoneMoscow = 2131363286;

    public static int imgTelegram = 2131363289;

    public static int imgView = 2131363290;

    public static int imgVk = 2131363291;

    public static int ivReturnTicket = 2131363459;

    public static int linearLayout3 = 2131363549;

    public static int message = 2131363640;

    public static int messageLayout = 2131363642;

    public static int messageUnknown = 2131363643;

    public static int moscowLayout = 2131363661;

    public static int nav_graph_support = 2131363695;

    public static int otherOptionsLayout = 2131363770;

    public static int privacy = 2131363860;

    public static int privacy_switch = 2131363861;

    public static int progressBar = 2131363867;

    public static int question = 2131363885;

    public static int recyclerView = 2131363943;

    public static int scrollView = 2131364094;

    public static int scroll_container = 2131364097;

    public static int textTelegram = 2131364290;

    public static int textVk = 2131364299;

    public static int textWhatsapp = 2131364300;

    public static int title = 2131364330;

    public static int toolbar = 2131364337;

    public static int train_faq_btn = 2131364354;

    public static int train_text = 2131364359;

    public static int tvReturnTicketDescr = 2131364582;

    public static int tvText = 2131364617;

    public static int txtAnswer = 2131364749;

    public static int txtChatHeader = 2131364758;

    public static int txtFaqHeader = 2131364761;

    public static int txtFromAnotherCity = 2131364762;

    public static int txtFromMoscow = 2131364763;

    public static int txtPhoneAnotherCity = 2131364766;

    public static int txtPhoneMoscow = 2131364767;

    public static int txtTelegram = 2131364773;

    public static int txtVk = 2131364776;

    public static int viewContainer = 2131364897;

    public static int viewErrorContainer = 2131364898;

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_support_phone_bottomsheet = 2131558593;

    public static int faq_item_category_expanded = 2131558594;

    public static int faq_item_logo = 2131558595;

    public static int faq_item_question_expanded = 2131558596;

    public static int fragment_chat_wrapper = 2131558778;

    public static int fragment_faq_wrapper = 2131558783;

    public static int fragment_messengers = 2131558791;

    public static int scrollview_chats = 2131558953;

    public static int support_activity_email = 2131558962;

    public static int support_fragment_email_send = 2131558963;

    public static int support_fragment_email_success = 2131558964;

    public static int support_fragment_faq = 2131558965;

    public static int support_fragment_help = 2131558966;

    public static int view_tutu_network_error = 2131559039;

    public static int view_tutu_unknown_error = 2131559041;

    private layout() {
    }
  }

  public static final class navigation {
    public static int nav_graph_support = 2131820553;

    private navigation() {
    }
  }

  public static final class string {
    public static int ask_in_chat = 2132017356;

    public static int avia_email = 2132017401;

    public static int button_ok_title = 2132017610;

    public static int button_send_title = 2132017611;

    public static int button_send_title_loading = 2132017612;

    public static int call_phone = 2132017644;

    public static int chat_btn = 2132017688;

    public static int common_global_support_title = 2132017771;

    public static int cont_desc_messengers = 2132017928;

    public static int cont_desc_telegram_icon = 2132017932;

    public static int cont_desc_vk_icon = 2132017934;

    public static int cont_desc_whatsapp_icon = 2132017935;

    public static int content_desc_bus_icon = 2132017937;

    public static int content_desc_drop_down = 2132017938;

    public static int content_desc_drop_up = 2132017939;

    public static int content_desc_hotels_icon = 2132017943;

    public static int content_desc_plane_icon = 2132017945;

    public static int content_desc_train_icon = 2132017946;

    public static int email_error_message = 2132018415;

    public static int email_hint = 2132018416;

    public static int email_info_message = 2132018417;

    public static int email_screen_title = 2132018418;

    public static int error_browser = 2132018430;

    public static int error_content = 2132018433;

    public static int error_email = 2132018434;

    public static int error_no_network = 2132018440;

    public static int error_opd = 2132018441;

    public static int error_unknown = 2132018452;

    public static int faq_description = 2132018474;

    public static int faq_product_avia_subtitle = 2132018476;

    public static int faq_product_avia_title = 2132018477;

    public static int faq_product_bus_subtitle = 2132018478;

    public static int faq_product_bus_title = 2132018479;

    public static int faq_product_train_subtitle = 2132018480;

    public static int faq_product_train_title = 2132018481;

    public static int faq_title = 2132018482;

    public static int from_another_city = 2132019481;

    public static int from_moscow = 2132019482;

    public static int go_to_orders_btn_text = 2132019502;

    public static int go_to_orders_descr = 2132019503;

    public static int go_to_orders_title = 2132019504;

    public static int message_for_you = 2132019713;

    public static int other_way = 2132020096;

    public static int other_way_text = 2132020097;

    public static int personal_data_agreement = 2132020345;

    public static int success_description = 2132020871;

    public static int success_title = 2132020872;

    public static int support_title = 2132020916;

    public static int telegram_title = 2132020993;

    public static int text_message_hint = 2132020995;

    public static int vk_title = 2132021583;

    public static int whatsapp_title = 2132021638;

    public static int write_mail = 2132021669;

    private string() {
    }
  }

  public static final class style {
    public static int ChatScreenDialogStyle = 2132083018;

    public static int FaqScreenDialogStyle = 2132083092;

    public static int FeedbackBaseEditLayout = 2132083120;

    public static int FeedbackBaseEditText = 2132083121;

    public static int FeedbackMultilineText = 2132083124;

    public static int FeedbackSwitch = 2132083126;

    public static int FeedbackTheme = 2132083127;

    private style() {
    }
  }
}
