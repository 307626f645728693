package com.vondear.rxfeature;

/**
 * 图标等常量
 */

public final class R {
    public static final class string {
        public static final int app_name = 2131689513;
    }

    public static final class layout {
        public static final int activity_code_tool;
        public static final int activity_scaner_code;

        static {
            activity_code_tool = 2131427357;
            activity_scaner_code = 2131427360;
        }
    }

    public static final class id {
        public static final int about_version_code = 2131296301;
        public static final int activity_code_tool;
        public static final int auto_focus;
        public static final int bottom_mask = 2131296350;
        public static final int capture_containter;
        public static final int capture_crop_layout;
        public static final int capture_preview;
        public static final int capture_scan_line;
        public static final int complete_password = 2131296393;
        public static final int complete_qrpaword = 2131296394;
        public static final int complete_zhuce = 2131296395;
        public static final int decode;
        public static final int decode_failed;
        public static final int decode_succeeded;
        public static final int encode_failed = 2131296446;
        public static final int encode_succeeded = 2131296447;
        public static final int et_bar_code;
        public static final int et_qr_code;
        public static final int gridview = 2131296507;
        public static final int imageView1 = 2131296518;
        public static final int imageView2 = 2131296519;
        public static final int iv_bar_code;
        public static final int iv_create_bar_code;
        public static final int iv_create_qr_code;
        public static final int iv_qr_code;
        public static final int launch_product_query = 2131296594;
        public static final int left_mask = 2131296603;
        public static final int ll_bar;
        public static final int ll_bar_code;
        public static final int ll_bar_root;
        public static final int ll_code;
        public static final int ll_qr;
        public static final int ll_qr_root;
        public static final int ll_scan_help;
        public static final int ll_scaner;
        public static final int nestedScrollView;
        public static final int quit;
        public static final int register_phone_edittext = 2131296734;
        public static final int restart_preview;
        public static final int return_scan_result = 2131296736;
        public static final int right_mask = 2131296739;
        public static final int rl_title = 2131296747;
        public static final int rx_title;
        public static final int search_book_contents_failed = 2131296769;
        public static final int search_book_contents_succeeded = 2131296770;
        public static final int split = 2131296798;
        public static final int ticker_made_count;
        public static final int ticker_scan_count;
        public static final int top_back;
        public static final int top_mask;
        public static final int top_openpicture;
        public static final int webview = 2131296929;
        public static final int zhuce_title = 2131296939;

        static {
            activity_code_tool = 2131296323;
            auto_focus = 2131296339;
            capture_containter = 2131296372;
            capture_crop_layout = 2131296373;
            capture_preview = 2131296374;
            capture_scan_line = 2131296375;
            decode = 2131296425;
            decode_failed = 2131296426;
            decode_succeeded = 2131296427;
            et_bar_code = 2131296455;
            et_qr_code = 2131296460;
            iv_bar_code = 2131296550;
            iv_create_bar_code = 2131296557;
            iv_create_qr_code = 2131296558;
            iv_qr_code = 2131296587;
            ll_bar = 2131296612;
            ll_bar_code = 2131296613;
            ll_bar_root = 2131296614;
            ll_code = 2131296621;
            ll_qr = 2131296644;
            ll_qr_root = 2131296645;
            ll_scan_help = 2131296647;
            ll_scaner = 2131296648;
            nestedScrollView = 2131296686;
            quit = 2131296730;
            restart_preview = 2131296735;
            rx_title = 2131296756;
            ticker_made_count = 2131296831;
            ticker_scan_count = 2131296832;
            top_back = 2131296850;
            top_mask = 2131296851;
            top_openpicture = 2131296852;
        }
    }
}
