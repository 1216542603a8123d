package com.dalrevex.moduleforum;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int reply_number_tv = 2131298047;
        public static final int avatar_frame_view = 2131296480;
        public static final int tag_title_tv = 2131298406;
        public static final int article_srv = 2131296428;
        public static final int barView = 2131296502;
        public static final int investor_level_tv = 2131297234;
        public static final int header_banner = 2131297142;
        public static final int tv_achieve_level = 2131298544;
        public static final int tab_cmi = 2131298392;
        public static final int three_level_tv = 2131298458;
        public static final int comment_select_cl = 2131296766;
        public static final int one_name = 2131297700;
        public static final int all_rbtn = 2131296399;
        public static final int sticky_iv = 2131298333;
        public static final int replyListView = 2131298041;
        public static final int all_tv = 2131296403;
        public static final int old_rbtn = 2131297690;
        public static final int category_ll = 2131296675;
        public static final int image_giv = 2131297198;
        public static final int first_cav = 2131297053;
        public static final int investor_index_tv = 2131297233;
        public static final int level_iv = 2131297366;
        public static final int investor = 2131297231;
        public static final int username_tv = 2131298827;
        public static final int viewpager = 2131298858;
        public static final int investor_header_ll = 2131297232;
        public static final int thread_title_tv = 2131298447;
        public static final int push_down_ibtn = 2131297881;
        public static final int header_avatar_frame_view = 2131297141;
        public static final int forum_add = 2131297081;
        public static final int push_title_et = 2131297919;
        public static final int header_civ = 2131297144;
        public static final int investor_name_tv = 2131297235;
        public static final int count_tv = 2131296822;
        public static final int new_rbtn = 2131297629;
        public static final int push_image_ibtn = 2131297882;
        public static final int like_tv = 2131297373;
        public static final int bottom_cl = 2131296558;
        public static final int investor_tv = 2131297236;
        public static final int second_cav = 2131298174;
        public static final int line_view = 2131297398;
        public static final int soft_tv = 2131298271;
        public static final int comment_title_tv = 2131296768;
        public static final int cl = 2131296729;
        public static final int iv_achieve_img = 2131297272;
        public static final int time_tv = 2131298468;
        public static final int srv = 2131298309;
        public static final int attention_tv = 2131296436;
        public static final int nickname_tv = 2131297634;
        public static final int collection_tv = 2131296744;
        public static final int category_tv = 2131296676;
        public static final int three_name = 2131298459;
        public static final int content_fcv = 2131296791;
        public static final int three_iv = 2131298456;
        public static final int contentCEdit = 2131296786;
        public static final int srl = 2131298308;
        public static final int csrl = 2131296845;
        public static final int three_avatar_civ = 2131298448;
        public static final int one_avatar_civ = 2131297696;
        public static final int abl = 2131296279;
        public static final int item1 = 2131297244;
        public static final int viewpager2 = 2131298859;
        public static final int essence_iv = 2131296997;
        public static final int title_tv = 2131298496;
        public static final int comment_tv = 2131296769;
        public static final int divider_view = 2131296930;
        public static final int reply_fcv = 2131298044;
        public static final int two_level_tv = 2131298771;
        public static final int three_cv = 2131298449;
        public static final int hot_rbtn = 2131297173;
        public static final int tv_comment = 2131298586;
        public static final int emoji_ibtn = 2131296978;
        public static final int one_level_tv = 2131297699;
        public static final int top_qmuill = 2131298519;
        public static final int push_keyboard_ibtn = 2131297883;
        public static final int two_name = 2131298772;
        public static final int header_adbv = 2131297140;
        public static final int online_tv = 2131297703;
        public static final int like_number_tv = 2131297370;
        public static final int bottom_llc = 2131296563;
        public static final int content_tv = 2131296794;
        public static final int two_avatar_civ = 2131298768;
        public static final int emoji_tab = 2131296979;
        public static final int magic_indicator = 2131297497;
        public static final int tv_title = 2131298746;
        public static final int attention_rbtn = 2131296435;
        public static final int more_ibtn = 2131297567;
        public static final int item3 = 2131297246;
        public static final int commnet_select_rg = 2131296770;
        public static final int jing_iv = 2131297324;
        public static final int item2 = 2131297245;
        public static final int one_iv = 2131297698;
        public static final int author_tv = 2131296445;
        public static final int two_cv = 2131298769;
        public static final int one_cv = 2131297697;
        public static final int baseToolBar = 2131296507;
        public static final int content_cwv = 2131296789;
        public static final int third_cav = 2131298446;
        public static final int two_iv = 2131298770;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int forum_shape_investor_one_bg = 2131231484;
        public static final int forum_shape_investor_head_bg_night = 2131231481;
        public static final int forum_shape_investor_three_bg = 2131231485;
        public static final int forum_shape_investor_head_bg = 2131231480;
        public static final int forum_shape_investor_head_bg_ydn = 2131231483;
        public static final int forum_shape_investor_bg = 2131231479;
        public static final int forum_shape_investor_head_bg_xrn = 2131231482;
        public static final int forum_shape_investor_two_bg = 2131231486;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int jinzhu_bg_yd = 2131624465;
        public static final int icon_prefix_column = 2131624390;
        public static final int push_down_icon = 2131624737;
        public static final int jinzhu_crown3 = 2131624469;
        public static final int jinzhu_crown2 = 2131624468;
        public static final int investor_one_icon = 2131624458;
        public static final int jinzhu_crown1 = 2131624467;
        public static final int push_image_icon = 2131624738;
        public static final int thread_top_icon = 2131624878;
        public static final int investor_three_icon = 2131624459;
        public static final int push_keyboard = 2131624739;
        public static final int jinzhu_bg_ydn = 2131624466;
        public static final int jinzhu_bg_xrn = 2131624464;
        public static final int investor_two_icon = 2131624460;
        public static final int jinzhu_bg_xr = 2131624463;
        public static final int jinzhu_bg = 2131624462;
    }

    public static final class color {
        private color() {
        }

        public static final int forum_yd_b1 = 2131099984;
        public static final int forum_crown2_bg = 2131099980;
        public static final int forum_yd_golden_e2 = 2131099988;
        public static final int forum_crown3_bg = 2131099981;
        public static final int forum_yd_a4 = 2131099983;
        public static final int forum_yd_golden_ef = 2131099990;
        public static final int forum_yd_86 = 2131099982;
        public static final int forum_yd_golden_ce = 2131099987;
        public static final int forum_yd_golden_e3 = 2131099989;
        public static final int forum_crown1_bg = 2131099979;
        public static final int forum_yd_golden_89 = 2131099986;
        public static final int forum_yd_d2 = 2131099985;
    }

    public static final class layout {
        private layout() {
        }

        public static final int forum_comment_header_layout = 2131493032;
        public static final int forum_item_my_post_list = 2131493043;
        public static final int forum_activity_push_thread = 2131493029;
        public static final int forum_thread_detail_header_layout = 2131493046;
        public static final int forum_item_comment_layout = 2131493039;
        public static final int forum_header_comment_reply = 2131493037;
        public static final int forum_comment_reply_layout = 2131493033;
        public static final int forum_fragment_index = 2131493035;
        public static final int forum_fragment_home_layout = 2131493034;
        public static final int forum_item_investor_layout = 2131493042;
        public static final int forum_item_forumlist_layout = 2131493041;
        public static final int forum_fragment_investor_list = 2131493036;
        public static final int forum_activity_investor_layout = 2131493028;
        public static final int forum_activity_thread_detail = 2131493030;
        public static final int forumn_dialog_forum_select_bubble = 2131493047;
        public static final int forum_item_textview = 2131493044;
        public static final int forum_activity_forum_tag_index = 2131493027;
        public static final int forum_comment_bottom_layout = 2131493031;
        public static final int forum_header_forum_index = 2131493038;
        public static final int forum_item_top_thread_layout = 2131493045;
        public static final int forum_item_comment_list = 2131493040;
    }
}
