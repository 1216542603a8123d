package com.dalrevex.modulemall;

public final class R {
    private R() {
    }

    public static final class id {

        private id() {
        }

        public static final int abl = 2131296279;
        public static final int ad_banner = 2131296340;
        public static final int add_address_btn = 2131296348;
        public static final int add_cart_btn = 2131296350;
        public static final int address_srv = 2131296388;
        public static final int address_tv = 2131296389;
        public static final int back_ibtn = 2131296484;
        public static final int barView = 2131296502;
        public static final int bottom_rl = 2131296567;
        public static final int breakage_tv = 2131296584;
        public static final int btn_action = 2131296593;
        public static final int btn_call = 2131296595;
        public static final int btn_cancel = 2131296596;
        public static final int btn_cart = 2131296597;
        public static final int btn_close = 2131296599;
        public static final int btn_copy = 2131296603;
        public static final int btn_count_add = 2131296604;
        public static final int btn_count_reduce = 2131296605;
        public static final int btn_create_traveler = 2131296607;
        public static final int btn_delete = 2131296608;
        public static final int btn_edit = 2131296609;
        public static final int btn_expand_rv = 2131296610;
        public static final int btn_id_card_type = 2131296612;
        public static final int btn_introductory = 2131296613;
        public static final int btn_mine = 2131296614;
        public static final int btn_notice = 2131296617;
        public static final int btn_pay = 2131296621;
        public static final int btn_phone = 2131296622;
        public static final int btn_protocol = 2131296623;
        public static final int btn_save = 2131296625;
        public static final int buy_now_btn = 2131296642;
        public static final int calendar_view = 2131296656;
        public static final int cart_srv = 2131296673;
        public static final int cb_protocol = 2131296679;
        public static final int cb_use_book_coin = 2131296680;
        public static final int checkbox = 2131296706;
        public static final int cl = 2131296729;
        public static final int collapsing_toolbar_layout = 2131296743;
        public static final int content_cwv = 2131296789;
        public static final int count_ll = 2131296821;
        public static final int count_tv = 2131296822;
        public static final int divider = 2131296925;
        public static final int editors_rv = 2131296972;
        public static final int editors_tv = 2131296973;
        public static final int ensure_btn = 2131296989;
        public static final int et_address = 2131296999;
        public static final int et_contact_name = 2131297001;
        public static final int et_contact_phone = 2131297002;
        public static final int et_desc = 2131297003;
        public static final int et_extra = 2131297004;
        public static final int et_id_number = 2131297005;
        public static final int et_name = 2131297007;
        public static final int et_phone = 2131297009;
        public static final int et_ship = 2131297011;
        public static final int finish_btn = 2131297051;
        public static final int header_banner = 2131297142;
        public static final int header_view = 2131297153;
        public static final int history_xfl = 2131297158;
        public static final int hot_rv = 2131297174;
        public static final int hot_tv = 2131297176;
        public static final int hsv_tags = 2131297177;
        public static final int iv_close = 2131297279;
        public static final int iv_cover = 2131297283;
        public static final int iv_deduct = 2131297284;
        public static final int iv_play_icon = 2131297302;
        public static final int iv_poster = 2131297304;
        public static final int iv_preview = 2131297305;
        public static final int iv_select = 2131297312;
        public static final int iv_status = 2131297315;
        public static final int layout__protocol = 2131297341;
        public static final int layout_bottom = 2131297343;
        public static final int layout_notice_content = 2131297350;
        public static final int layout_tags = 2131297354;
        public static final int line_0 = 2131297382;
        public static final int line_1 = 2131297383;
        public static final int line_2 = 2131297384;
        public static final int line_3 = 2131297385;
        public static final int line_4 = 2131297386;
        public static final int line_5 = 2131297387;
        public static final int line_6 = 2131297388;
        public static final int line_7 = 2131297389;
        public static final int ll_buyer_info = 2131297446;
        public static final int ll_coin = 2131297447;
        public static final int ll_count = 2131297451;
        public static final int ll_desc = 2131297453;
        public static final int ll_item = 2131297457;
        public static final int ll_option = 2131297458;
        public static final int ll_order = 2131297459;
        public static final int ll_product = 2131297461;
        public static final int ll_ship = 2131297463;
        public static final int ll_ship_info = 2131297464;
        public static final int mall_srl = 2131297501;
        public static final int new_rv = 2131297630;
        public static final int new_tv = 2131297631;
        public static final int no_reason_tv = 2131297637;
        public static final int option_ibtn = 2131297708;
        public static final int order_rv = 2131297709;
        public static final int outofstock_tv = 2131297720;
        public static final int price_ll = 2131297821;
        public static final int product_srv = 2131297833;
        public static final int progress_0 = 2131297840;
        public static final int progress_1 = 2131297841;
        public static final int progress_2 = 2131297842;
        public static final int progress_3 = 2131297843;
        public static final int progress_4 = 2131297844;
        public static final int radio_group = 2131297949;
        public static final int rb_1 = 2131297971;
        public static final int rb_2 = 2131297972;
        public static final int rb_3 = 2131297973;
        public static final int rb_4 = 2131297974;
        public static final int rb_ali = 2131297975;
        public static final int rb_wechat = 2131297986;
        public static final int recommend_rv = 2131298012;
        public static final int recycler_view = 2131298024;
        public static final int refundGoodsView = 2131298026;
        public static final int refundView = 2131298027;
        public static final int refund_btn = 2131298028;
        public static final int rg_choose_date = 2131298062;
        public static final int rg_reasons = 2131298064;
        public static final int rl_bottom = 2131298081;
        public static final int rl_deduct = 2131298086;
        public static final int rl_price = 2131298090;
        public static final int rl_refund_type = 2131298091;
        public static final int rl_ship = 2131298092;
        public static final int rl_top = 2131298095;
        public static final int rv_left = 2131298116;
        public static final int rv_right = 2131298118;
        public static final int rv_scenic_spot = 2131298119;
        public static final int rv_traveler = 2131298120;
        public static final int save_btn = 2131298132;
        public static final int scroll_view = 2131298147;
        public static final int search_btn = 2131298152;
        public static final int search_et = 2131298157;
        public static final int search_history_stv = 2131298159;
        public static final int search_srv = 2131298166;
        public static final int search_tv = 2131298169;
        public static final int set_default_tv = 2131298202;
        public static final int title_bar = 2131298481;
        public static final int toolbar = 2131298509;
        public static final int tv_account = 2131298543;
        public static final int tv_add = 2131298545;
        public static final int tv_address = 2131298546;
        public static final int tv_address_copy = 2131298547;
        public static final int tv_amount = 2131298549;
        public static final int tv_apply = 2131298550;
        public static final int tv_attr = 2131298551;
        public static final int tv_attrs = 2131298552;
        public static final int tv_buy = 2131298570;
        public static final int tv_cancel = 2131298571;
        public static final int tv_cart = 2131298573;
        public static final int tv_charge = 2131298578;
        public static final int tv_check = 2131298580;
        public static final int tv_coin = 2131298583;
        public static final int tv_collect = 2131298584;
        public static final int tv_confirm = 2131298589;
        public static final int tv_contact_name = 2131298591;
        public static final int tv_contact_phone = 2131298592;
        public static final int tv_content = 2131298593;
        public static final int tv_count = 2131298594;
        public static final int tv_date = 2131298600;
        public static final int tv_deduct = 2131298601;
        public static final int tv_deduct_tip = 2131298602;
        public static final int tv_default = 2131298603;
        public static final int tv_desc = 2131298605;
        public static final int tv_final = 2131298615;
        public static final int tv_fund_money = 2131298619;
        public static final int tv_id_card = 2131298626;
        public static final int tv_left = 2131298630;
        public static final int tv_location = 2131298635;
        public static final int tv_money = 2131298641;
        public static final int tv_month = 2131298642;
        public static final int tv_my_money = 2131298646;
        public static final int tv_name = 2131298647;
        public static final int tv_notice_title = 2131298651;
        public static final int tv_open_time = 2131298659;
        public static final int tv_order = 2131298660;
        public static final int tv_order_desc = 2131298661;
        public static final int tv_past = 2131298665;
        public static final int tv_pay = 2131298666;
        public static final int tv_pay_type = 2131298669;
        public static final int tv_payment = 2131298670;
        public static final int tv_phone = 2131298671;
        public static final int tv_phone_num = 2131298672;
        public static final int tv_price = 2131298675;
        public static final int tv_price_now = 2131298676;
        public static final int tv_privacy = 2131298677;
        public static final int tv_progress_0 = 2131298679;
        public static final int tv_progress_1 = 2131298680;
        public static final int tv_progress_2 = 2131298681;
        public static final int tv_progress_3 = 2131298682;
        public static final int tv_progress_4 = 2131298683;
        public static final int tv_reason = 2131298690;
        public static final int tv_repo = 2131298698;
        public static final int tv_right = 2131298702;
        public static final int tv_sale_num = 2131298710;
        public static final int tv_scenic_left_title = 2131298712;
        public static final int tv_scenic_right_title = 2131298713;
        public static final int tv_scenic_spot = 2131298714;
        public static final int tv_score = 2131298715;
        public static final int tv_select = 2131298717;
        public static final int tv_service = 2131298719;
        public static final int tv_ship = 2131298721;
        public static final int tv_ship_desc = 2131298722;
        public static final int tv_ship_status = 2131298723;
        public static final int tv_ship_time = 2131298724;
        public static final int tv_status = 2131298729;
        public static final int tv_sum = 2131298734;
        public static final int tv_ticket_count = 2131298737;
        public static final int tv_ticket_count_title = 2131298738;
        public static final int tv_ticket_name = 2131298739;
        public static final int tv_ticket_price = 2131298740;
        public static final int tv_time = 2131298741;
        public static final int tv_tip = 2131298742;
        public static final int tv_tips = 2131298743;
        public static final int tv_title = 2131298746;
        public static final int tv_total_price = 2131298750;
        public static final int tv_use_money = 2131298755;
        public static final int type_pt = 2131298776;
        public static final int type_qfl = 2131298777;
        public static final int type_tv = 2131298784;
        public static final int user_ibtn = 2131298819;
        public static final int view_scenic_right_divider = 2131298849;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int icon_address_copy = 2131624312;
        public static final int icon_line_pre_order = 2131624347;
        public static final int icon_location_add = 2131624355;
        public static final int icon_mall_cart = 2131624366;
        public static final int icon_mall_mine = 2131624367;
        public static final int icon_mall_option_account = 2131624368;
        public static final int icon_mall_option_address = 2131624369;
        public static final int icon_mall_option_collect = 2131624370;
        public static final int icon_mall_option_home = 2131624371;
        public static final int icon_mall_option_order = 2131624372;
        public static final int icon_mall_option_service = 2131624373;
        public static final int icon_mall_play = 2131624374;
        public static final int icon_mall_start_play = 2131624375;
        public static final int icon_order_cancel = 2131624379;
        public static final int icon_order_coin = 2131624380;
        public static final int icon_order_done = 2131624381;
        public static final int icon_order_pay = 2131624382;
        public static final int icon_order_ship = 2131624383;
        public static final int icon_order_way = 2131624384;
        public static final int icon_payment_ali = 2131624388;
        public static final int icon_payment_wechat = 2131624389;
        public static final int icon_product_back = 2131624391;
        public static final int icon_product_home = 2131624393;
        public static final int icon_product_service = 2131624394;
        public static final int icon_refund_money = 2131624396;
        public static final int icon_ship = 2131624419;
        public static final int mall_copy_icon = 2131624554;
        public static final int mall_product_detail_back = 2131624555;
        public static final int mall_product_detail_cart = 2131624556;
        public static final int mall_product_detail_mine = 2131624557;
    }

    public static final class layout {

        private layout() {
        }

        public static final int mall_activity_add_address = 2131493073;
        public static final int mall_activity_address_list = 2131493074;
        public static final int mall_activity_buy_order = 2131493075;
        public static final int mall_activity_cart_list = 2131493076;
        public static final int mall_activity_express = 2131493077;
        public static final int mall_activity_main_layout = 2131493078;
        public static final int mall_activity_order_details = 2131493079;
        public static final int mall_activity_payment = 2131493080;
        public static final int mall_activity_product_details = 2131493081;
        public static final int mall_activity_refund_layout = 2131493082;
        public static final int mall_activity_refund_status = 2131493083;
        public static final int mall_activity_scenic_spot_detail = 2131493084;
        public static final int mall_activity_scenic_spot_introductory = 2131493085;
        public static final int mall_activity_scenic_spot_order_confirm = 2131493086;
        public static final int mall_activity_scenic_spot_order_create = 2131493087;
        public static final int mall_activity_scenic_traveler_edit = 2131493088;
        public static final int mall_activity_shop_search = 2131493089;
        public static final int mall_dialog_buy_product_layout = 2131493090;
        public static final int mall_dialog_refund_reason = 2131493091;
        public static final int mall_dialog_refund_ticket_reason = 2131493092;
        public static final int mall_dialog_scenic_phone = 2131493093;
        public static final int mall_dialog_scenic_spot_calendar = 2131493094;
        public static final int mall_dialog_scenic_spot_notice = 2131493095;
        public static final int mall_fragment_item_order = 2131493096;
        public static final int mall_header_product_layout = 2131493097;
        public static final int mall_header_ship = 2131493098;
        public static final int mall_item_cart_list = 2131493099;
        public static final int mall_item_home_product = 2131493100;
        public static final int mall_item_mall_address = 2131493101;
        public static final int mall_item_product_image = 2131493102;
        public static final int mall_item_product_list = 2131493103;
        public static final int mall_item_product_type_view = 2131493104;
        public static final int mall_item_recommend_title_main = 2131493105;
        public static final int mall_item_refund_list = 2131493106;
        public static final int mall_item_scenic_detail_left = 2131493107;
        public static final int mall_item_scenic_detail_right = 2131493108;
        public static final int mall_item_scenic_detail_right_title = 2131493109;
        public static final int mall_item_scenic_spot = 2131493110;
        public static final int mall_item_scenic_spot_notice = 2131493111;
        public static final int mall_item_scenic_traveler = 2131493112;
        public static final int mall_item_scenic_traveler_order_confirm = 2131493113;
        public static final int mall_item_trace = 2131493114;
        public static final int mall_item_view_sku = 2131493115;
        public static final int mall_layout_scenic_spot_notice_content = 2131493116;
        public static final int mall_view_refund = 2131493117;
        public static final int mall_view_refund_goods = 2131493118;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int mall_bg_order_line = 2131231648;
        public static final int mall_bg_order_line_disable = 2131231649;
        public static final int mall_bg_order_line_enable = 2131231650;
        public static final int mall_bg_progress_dout = 2131231651;
        public static final int mall_bg_progress_dout_disable = 2131231652;
        public static final int mall_bg_progress_dout_enable = 2131231653;
        public static final int mall_bg_progress_stroke = 2131231654;
        public static final int mall_bg_scenic_order_create = 2131231655;
        public static final int mall_bg_scenic_order_create_lh = 2131231656;
        public static final int mall_bg_scenic_order_create_lhn = 2131231657;
        public static final int mall_bg_scenic_order_create_night = 2131231658;
        public static final int mall_bg_scenic_order_create_xr = 2131231659;
        public static final int mall_bg_scenic_order_create_xrn = 2131231660;
        public static final int mall_bg_scenic_order_create_yd = 2131231661;
        public static final int mall_bg_scenic_order_create_ydn = 2131231662;
        public static final int mall_layer_scenic_choose_date_check = 2131231663;
        public static final int mall_layer_scenic_choose_date_check_lh = 2131231664;
        public static final int mall_layer_scenic_choose_date_check_lhn = 2131231665;
        public static final int mall_layer_scenic_choose_date_check_night = 2131231666;
        public static final int mall_layer_scenic_choose_date_check_xr = 2131231667;
        public static final int mall_layer_scenic_choose_date_check_xrn = 2131231668;
        public static final int mall_layer_scenic_choose_date_check_yd = 2131231669;
        public static final int mall_layer_scenic_choose_date_check_ydn = 2131231670;
        public static final int mall_selector_scenic_choose_date_bg = 2131231671;
        public static final int mall_selector_scenic_choose_date_bg_lh = 2131231672;
        public static final int mall_selector_scenic_choose_date_bg_lhn = 2131231673;
        public static final int mall_selector_scenic_choose_date_bg_night = 2131231674;
        public static final int mall_selector_scenic_choose_date_bg_xr = 2131231675;
        public static final int mall_selector_scenic_choose_date_bg_xrn = 2131231676;
        public static final int mall_selector_scenic_choose_date_bg_yd = 2131231677;
        public static final int mall_selector_scenic_choose_date_bg_ydn = 2131231678;
        public static final int mall_shape_radius10_gradient_primary_bottom = 2131231679;
        public static final int mall_shape_radius10_gradient_primary_bottom_lh = 2131231680;
        public static final int mall_shape_radius10_gradient_primary_bottom_lhn = 2131231681;
        public static final int mall_shape_radius10_gradient_primary_bottom_night = 2131231682;
        public static final int mall_shape_radius10_gradient_primary_bottom_xr = 2131231683;
        public static final int mall_shape_radius10_gradient_primary_bottom_xrn = 2131231684;
        public static final int mall_shape_radius10_gradient_primary_bottom_yd = 2131231685;
        public static final int mall_shape_radius10_gradient_primary_bottom_ydn = 2131231686;
        public static final int mall_shape_radius10_top_gray = 2131231687;
        public static final int mall_shape_radius10_top_gray_lh = 2131231688;
        public static final int mall_shape_radius10_top_gray_lhn = 2131231689;
        public static final int mall_shape_radius10_top_gray_night = 2131231690;
        public static final int mall_shape_radius10_top_gray_xr = 2131231691;
        public static final int mall_shape_radius10_top_gray_xrn = 2131231692;
        public static final int mall_shape_radius10_top_gray_yd = 2131231693;
        public static final int mall_shape_radius10_top_gray_ydn = 2131231694;
        public static final int mall_shape_scenic_score_bg = 2131231695;
        public static final int mall_shape_scenic_score_bg_lh = 2131231696;
        public static final int mall_shape_scenic_score_bg_lhn = 2131231697;
        public static final int mall_shape_scenic_score_bg_night = 2131231698;
        public static final int mall_shape_scenic_score_bg_xr = 2131231699;
        public static final int mall_shape_scenic_score_bg_xrn = 2131231700;
        public static final int mall_shape_scenic_score_bg_yd = 2131231701;
        public static final int mall_shape_scenic_score_bg_ydn = 2131231702;
        public static final int mall_shape_scenic_traveler_confirm_left = 2131231703;
        public static final int mall_shape_scenic_traveler_confirm_right = 2131231704;
        public static final int mall_svg_dialog_close = 2131231705;
        public static final int mall_svg_introductory = 2131231706;
        public static final int mall_svg_scenic_choose_date_check = 2131231707;
        public static final int mall_svg_scenic_choose_date_check_lh = 2131231708;
        public static final int mall_svg_scenic_choose_date_check_lhn = 2131231709;
        public static final int mall_svg_scenic_choose_date_check_night = 2131231710;
        public static final int mall_svg_scenic_choose_date_check_xr = 2131231711;
        public static final int mall_svg_scenic_choose_date_check_xrn = 2131231712;
        public static final int mall_svg_scenic_choose_date_check_yd = 2131231713;
        public static final int mall_svg_scenic_choose_date_check_ydn = 2131231714;
        public static final int mall_svg_scenic_edit_traveler = 2131231715;
        public static final int mall_svg_scenic_more_date_bottom = 2131231716;
        public static final int mall_svg_scenic_more_date_bottom_lhn = 2131231717;
        public static final int mall_svg_scenic_more_date_bottom_night = 2131231718;
        public static final int mall_svg_scenic_more_date_bottom_xrn = 2131231719;
        public static final int mall_svg_scenic_more_date_bottom_ydn = 2131231720;
        public static final int mall_svg_scenic_more_date_top = 2131231721;
        public static final int mall_svg_scenic_more_date_top_lhn = 2131231722;
        public static final int mall_svg_scenic_more_date_top_night = 2131231723;
        public static final int mall_svg_scenic_more_date_top_xrn = 2131231724;
        public static final int mall_svg_scenic_more_date_top_ydn = 2131231725;
        public static final int mall_svg_scenic_ticket_count_add = 2131231726;
        public static final int mall_svg_scenic_ticket_count_reduce = 2131231727;
        public static final int mall_svg_scenic_traveler_add = 2131231728;
        public static final int mall_svg_tel = 2131231729;
        public static final int mall_text_999_style_red_selector = 2131231730;
    }

    public static final class style {

        private style() {
        }


        public static final int mall_ExpandedTitleTextStyle = 2131887300;
        public static final int mall_scenic_choose_date_style = 2131887301;
    }

    public static final class color {

        private color() {
        }

        public static final int mall_background_gray = 2131100344;
        public static final int mall_background_gray_lh = 2131100345;
        public static final int mall_background_gray_lhn = 2131100346;
        public static final int mall_background_gray_night = 2131100347;
        public static final int mall_background_gray_xr = 2131100348;
        public static final int mall_background_gray_xrn = 2131100349;
        public static final int mall_background_gray_yd = 2131100350;
        public static final int mall_background_gray_ydn = 2131100351;
        public static final int mall_scenic_left_text_bg_color = 2131100352;
        public static final int mall_scenic_left_text_bg_color_lh = 2131100353;
        public static final int mall_scenic_left_text_bg_color_lhn = 2131100354;
        public static final int mall_scenic_left_text_bg_color_night = 2131100355;
        public static final int mall_scenic_left_text_bg_color_xr = 2131100356;
        public static final int mall_scenic_left_text_bg_color_xrn = 2131100357;
        public static final int mall_scenic_left_text_bg_color_yd = 2131100358;
        public static final int mall_scenic_left_text_bg_color_ydn = 2131100359;
    }
}
