package com.fenvivia.androidapi;

public final class R {
    private R() {}

    public static final class array {
        public static final int country_key_array = 2130903040;
        public static final int country_value_array = 2130903041;
        public static final int currency_key_array = 2130903042;
        public static final int currency_value_array = 2130903043;

        private array() {}
    }

    public static final class color {
        public static final int colorAccent = 2131099714;
        public static final int colorFenviviaBlue = 2131099715;
        public static final int colorPrimary = 2131099716;
        public static final int colorPrimaryDark = 2131099717;
        public static final int colorPureWhite = 2131099718;
        public static final int transparentBlack = 2131099927;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165264;
        public static final int activity_vertical_margin = 2131165265;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ae = 2131230847;
        public static final int amexco = 2131230848;
        public static final int bg_tab_creditcard = 2131230857;
        public static final int bg_tab_creditcard_dis = 2131230858;
        public static final int bg_tab_creditcard_sel = 2131230859;
        public static final int bg_tab_creditcard_sel_click = 2131230860;
        public static final int bg_tab_expesscheckout_dis = 2131230861;
        public static final int bg_tab_expresscheckout = 2131230862;
        public static final int bg_tab_expresscheckout_sel = 2131230863;
        public static final int bg_tab_expresscheckout_sel_click = 2131230864;
        public static final int border = 2131230867;
        public static final int btn_action_click = 2131230870;
        public static final int btn_add = 2131230871;
        public static final int btn_add_dis = 2131230872;
        public static final int btn_add_sel = 2131230873;
        public static final int btn_americanexp_dis = 2131230874;
        public static final int btn_amex = 2131230875;
        public static final int btn_amex_click = 2131230876;
        public static final int btn_amex_sel = 2131230877;
        public static final int btn_checkout_amex = 2131230882;
        public static final int btn_checkout_amex_dis = 2131230883;
        public static final int btn_checkout_amex_sel = 2131230884;
        public static final int btn_checkout_masterpass = 2131230885;
        public static final int btn_checkout_masterpass_dis = 2131230886;
        public static final int btn_checkout_masterpass_sel = 2131230887;
        public static final int btn_checkout_paypal = 2131230888;
        public static final int btn_checkout_paypal_dis = 2131230889;
        public static final int btn_checkout_paypal_sel = 2131230890;
        public static final int btn_checkout_visa = 2131230891;
        public static final int btn_checkout_visa_dis = 2131230892;
        public static final int btn_checkout_visa_sel = 2131230893;
        public static final int btn_exit = 2131230895;
        public static final int btn_exit_dis = 2131230896;
        public static final int btn_exit_sel = 2131230897;
        public static final int btn_go = 2131230898;
        public static final int btn_go_dis = 2131230899;
        public static final int btn_go_sel = 2131230900;
        public static final int btn_mastercard = 2131230901;
        public static final int btn_mastercard_click = 2131230902;
        public static final int btn_mastercard_dis = 2131230903;
        public static final int btn_mastercard_sel = 2131230904;
        public static final int btn_pay = 2131230906;
        public static final int btn_pay_dis = 2131230907;
        public static final int btn_pay_sel = 2131230908;
        public static final int btn_unknown = 2131230914;
        public static final int btn_unknown_click = 2131230915;
        public static final int btn_unknown_dis = 2131230916;
        public static final int btn_unknown_sel = 2131230917;
        public static final int btn_visa = 2131230918;
        public static final int btn_visa_click = 2131230919;
        public static final int btn_visa_dis = 2131230920;
        public static final int btn_visa_sel = 2131230921;
        public static final int buynow = 2131230923;
        public static final int checkbox_dis = 2131230925;
        public static final int checkbox_off = 2131230926;
        public static final int checkbox_off_click = 2131230927;
        public static final int checkbox_on = 2131230928;
        public static final int checkbox_on_click = 2131230929;
        public static final int creditcard_blue = 2131230977;
        public static final int creditcard_gray = 2131230978;
        public static final int express_co_buttons = 2131231034;
        public static final int expresscheckout_blue = 2131231035;
        public static final int expresscheckout_gray = 2131231036;
        public static final int flag = 2131231042;
        public static final int ham_menu = 2131231050;
        public static final int ham_menu_sel = 2131231051;
        public static final int ic_check_white_48dp = 2131231075;
        public static final int ic_chevron_left_white_24dp = 2131231076;
        public static final int ic_chevron_left_white_36dp = 2131231077;
        public static final int ic_chevron_left_white_48dp = 2131231078;
        public static final int ic_close_white_24dp = 2131231083;
        public static final int ic_close_white_36dp = 2131231084;
        public static final int ic_close_white_48dp = 2131231085;
        public static final int ic_forward_white_24dp = 2131231113;
        public static final int ic_launcher = 2131231117;
        public static final int ic_menu_white_24dp = 2131231124;
        public static final int ic_menu_white_36dp = 2131231125;
        public static final int ic_menu_white_48dp = 2131231126;
        public static final int ico_arrow_invalid = 2131231198;
        public static final int ico_back_arrow = 2131231199;
        public static final int ico_blank = 2131231200;
        public static final int ico_dropdown_arrow = 2131231201;
        public static final int ico_fail = 2131231202;
        public static final int ico_field_address = 2131231203;
        public static final int ico_field_amex = 2131231204;
        public static final int ico_field_calendar = 2131231205;
        public static final int ico_field_card = 2131231206;
        public static final int ico_field_card2 = 2131231207;
        public static final int ico_field_coupon = 2131231208;
        public static final int ico_field_coupon3 = 2131231209;
        public static final int ico_field_email = 2131231210;
        public static final int ico_field_mastercard = 2131231211;
        public static final int ico_field_name = 2131231212;
        public static final int ico_field_pw = 2131231213;
        public static final int ico_field_trash = 2131231214;
        public static final int ico_field_unknowncard = 2131231215;
        public static final int ico_field_visa = 2131231216;
        public static final int ico_field_visa2 = 2131231217;
        public static final int ico_field_zip = 2131231218;
        public static final int ico_invalid_cc = 2131231219;
        public static final int ico_ok = 2131231220;
        public static final int ico_search = 2131231221;
        public static final int ico_select = 2131231222;
        public static final int icoupon = 2131231244;
        public static final int line = 2131231255;
        public static final int logi = 2131231258;
        public static final int master = 2131231268;
        public static final int masterpassco = 2131231269;
        public static final int new_amex = 2131231283;
        public static final int new_card = 2131231284;
        public static final int new_cvv = 2131231285;
        public static final int new_discover = 2131231286;
        public static final int new_drop = 2131231287;
        public static final int new_mastercard = 2131231288;
        public static final int new_visa = 2131231289;
        public static final int not = 2131231290;
        public static final int paypalco = 2131231319;
        public static final int text = 2131231369;
        public static final int toggle_no = 2131231376;
        public static final int toggle_yes = 2131231377;
        public static final int visa = 2131231388;
        public static final int visaco = 2131231389;
        public static final int yes = 2131231408;
        public static final int yes1 = 2131231409;

        private drawable() {}
    }

    public static final class id {
        public static final int addressCityView = 2131296351;
        public static final int addressCountryEditText = 2131296352;
        public static final int addressCountryTextView = 2131296353;
        public static final int addressLineLabelTextView = 2131296354;
        public static final int addressZipView = 2131296355;
        public static final int back_button = 2131296404;
        public static final int bluensap_customlist_list_view_icon = 2131296422;
        public static final int bluensap_customlist_list_view_text = 2131296423;
        public static final int fenvivia_main_linearlayout = 2131296424;
        public static final int buyNowButton = 2131296465;
        public static final int carHolderNameLabelTextView = 2131296477;
        public static final int cardFieldsLinearLayout = 2131296478;
        public static final int cardHolderNameEditText = 2131296479;
        public static final int country_list_view = 2131296546;
        public static final int creditCardButton = 2131296553;
        public static final int creditCardLabelTextView = 2131296554;
        public static final int creditCardNumberEditText = 2131296555;
        public static final int currency_list_view = 2131296557;
        public static final int cvvEditText = 2131296562;
        public static final int cvvLabelTextView = 2131296563;
        public static final int cvvLinearLayout = 2131296564;
        public static final int expDateEditText = 2131296677;
        public static final int expDateLabelTextView = 2131296678;
        public static final int expLinearLayout = 2131296679;
        public static final int expressCheckoutButton = 2131296689;
        public static final int express_co_btn_paypal = 2131296690;
        public static final int express_co_buttons_layout = 2131296691;
        public static final int express_co_title = 2131296692;
        public static final int express_co_total = 2131296693;
        public static final int fraglyout = 2131296732;
        public static final int hamburger_button = 2131296748;
        public static final int invaildAddressMessageTextView = 2131296783;
        public static final int invaildCreditCardMessageTextView = 2131296784;
        public static final int invalidNameMessageTextView = 2131296785;
        public static final int invalidShopperNameMessageTextView = 2131296786;
        public static final int linearLayout = 2131296834;
        public static final int linearLayout4 = 2131296835;
        public static final int linearLayout_coupon = 2131296836;
        public static final int list_view_layout = 2131296840;
        public static final int merchant_title = 2131296864;
        public static final int nameLinearLayout = 2131296889;
        public static final int progressBar1 = 2131296983;
        public static final int progressBar2 = 2131296984;
        public static final int progressBarExpressCheckout = 2131296985;
        public static final int rememberMeSwitch = 2131296999;
        public static final int searchView = 2131297046;
        public static final int shippingAddressLine = 2131297083;
        public static final int shippingBuyNowButton = 2131297084;
        public static final int shippingCityEditText = 2131297085;
        public static final int shippingEmailEditText = 2131297086;
        public static final int shippingEmailLabelTextView = 2131297087;
        public static final int shippingFieldsLinearLayout = 2131297088;
        public static final int shippingNameEditText = 2131297089;
        public static final int shippingNameLabelTextView = 2131297090;
        public static final int shippingStateEditText = 2131297091;
        public static final int shippingStateLabelTextView = 2131297092;
        public static final int shippingZipEditText = 2131297093;
        public static final int side_index = 2131297100;
        public static final int side_list_item = 2131297101;
        public static final int subtotalValueTextview = 2131297151;
        public static final int subtotalValueTextviewShipping = 2131297152;
        public static final int subtotal_tax_table = 2131297153;
        public static final int subtotal_tax_table_shipping = 2131297154;
        public static final int tableRowLineSeparator = 2131297170;
        public static final int taxValueTextview = 2131297183;
        public static final int taxValueTextviewShipping = 2131297184;
        public static final int textHeader1 = 2131297191;
        public static final int webView1 = 2131297313;
        public static final int zipEditText = 2131297342;
        public static final int zipFieldBorderVanish = 2131297343;
        public static final int zipFieldLayout = 2131297344;
        public static final int zipTextView = 2131297345;

        private id() {}
    }

    public static final class layout {
        public static final int fenvivia_checkout_creditcard = 2131492957;
        public static final int fenvivia_country_selector = 2131492958;
        public static final int fenvivia_currency_selector = 2131492959;
        public static final int fenvivia_default_ui = 2131492960;
        public static final int fenvivia_expresscheckout = 2131492961;
        public static final int fenvivia_shipping = 2131492962;
        public static final int fenvivia_webview = 2131492963;
        public static final int custom_list_view = 2131493004;
        public static final int paypal_webview_layout = 2131493168;
        public static final int side_index_item = 2131493213;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_main = 2131558402;

        private menu() {}
    }

    public static final class string {
        public static final int CANCEL = 2131820544;
        public static final int COUNTRY_STRING = 2131820545;
        public static final int CURRENCY_NOT_SUPPORTED_PART_1 = 2131820546;
        public static final int CURRENCY_NOT_SUPPORTED_PART_2 = 2131820547;
        public static final int CURRENCY_NOT_SUPPORTED_PART_3 = 2131820548;
        public static final int CURRENCY_NOT_SUPPORTED_PART_TITLE = 2131820549;
        public static final int CURRENCY_STRING = 2131820550;
        public static final int DEFAULT_CURRENCY = 2131820552;
        public static final int DEFAULT_CURRENCY_FULL = 2131820553;
        public static final int DEFAULT_LANGUAGE = 2131820554;
        public static final int DEFAULT_LANGUAGE_FULL = 2131820555;
        public static final int ERROR = 2131820556;
        public static final int LOCALE_CURRENCY = 2131820557;
        public static final int LOCALE_CURRENCY_FULL = 2131820558;
        public static final int LOCALE_LANGUAGE = 2131820559;
        public static final int LOCALE_LANGUAGE_FULL = 2131820560;
        public static final int OK = 2131820562;
        public static final int SET_JAVA_SCRIPT_ENABLED = 2131820563;
        public static final int SUPPORT = 2131820564;
        public static final int SUPPORT_OR = 2131820565;
        public static final int SUPPORT_PLEASE = 2131820566;
        public static final int TRANSACTION_FAILED = 2131820568;
        public static final int WEBVIEW_STRING = 2131820569;
        public static final int WEBVIEW_URL = 2131820570;
        public static final int _0 = 2131820571;
        public static final int address = 2131820631;
        public static final int app_name = 2131820642;
        public static final int buynowbutton = 2131820698;
        public static final int card = 2131820715;
        public static final int cc_hint = 2131820716;
        public static final int city = 2131820747;
        public static final int continueShopping = 2131820808;
        public static final int country = 2131820817;
        public static final int coupon = 2131820818;
        public static final int coupon_questionmark = 2131820819;
        public static final int credit_debit_card = 2131820832;
        public static final int currency = 2131820834;
        public static final int cvv = 2131820835;
        public static final int cvv_hint = 2131820836;
        public static final int drawable = 2131820887;
        public static final int emailField = 2131820926;
        public static final int email_hint = 2131820930;
        public static final int exp = 2131820995;
        public static final int express_checkout = 2131820997;
        public static final int invalid_address_line = 2131821079;
        public static final int invalid_card_number = 2131821080;
        public static final int invalid_email_address = 2131821083;
        public static final int language = 2131821101;
        public static final int merchant = 2131821135;
        public static final int mm_yy = 2131821147;
        public static final int name = 2131821170;
        public static final int nameField = 2131821171;
        public static final int name_hint = 2131821172;
        public static final int pay = 2131821219;
        public static final int please_enter_your_name = 2131821231;
        public static final int postal_code_hint = 2131821234;
        public static final int privacy_policy = 2131821242;
        public static final int privacy_policy_url = 2131821243;
        public static final int refund_policy = 2131821258;
        public static final int refund_policy_url = 2131821259;
        public static final int remember_me = 2131821260;
        public static final int search = 2131821293;
        public static final int select_country = 2131821302;
        public static final int select_currency = 2131821303;
        public static final int select_language = 2131821304;
        public static final int select_your_express_checkout_method = 2131821305;
        public static final int shipping = 2131821320;
        public static final int shipping_Info = 2131821321;
        public static final int shipping_information = 2131821322;
        public static final int state = 2131821333;
        public static final int street_hint = 2131821342;
        public static final int subtotal_label = 2131821354;
        public static final int tax_label = 2131821369;
        public static final int terms_conditions = 2131821372;
        public static final int terms_conditions_url = 2131821373;
        public static final int title_activity_country = 2131821394;
        public static final int title_activity_currency = 2131821395;
        public static final int title_activity_language = 2131821396;
        public static final int title_activity_web_view = 2131821397;
        public static final int total = 2131821402;
        public static final int webview = 2131821431;
        public static final int zip = 2131821486;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131886109;
        public static final int PopupMenu = 2131886388;
        public static final int myPopupMenuTextAppearanceLarge = 2131886740;
        public static final int myPopupMenuTextAppearanceSmall = 2131886741;

        private style() {}
    }

    public static final class xml {
        public static final int countries_hash_map = 2132017153;

        private xml() {}
    }
}
