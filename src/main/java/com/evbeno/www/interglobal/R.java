package com.evbeno.www.interglobal;

public final class R {
    private R() {}
    public static final class color {
        private color() {}
        public static int A = 2131034112;
        public static int N = 2131034113;
        public static int black = 2131034147;
        public static int ic_launcher_background = 2131034225;
        public static int white = 2131035075;
    }
    public static final class drawable {
        private drawable() {}
        public static int ic_launcher = 2131165351;
        public static int ic_launcher_background = 2131165352;
        public static int ic_notify_round = 2131165361;
        public static int notify_icon = 2131165438;
    }
    public static final class id {
        private id() {}
        public static int cancel_button = 2131230835;
        public static int cancel_button2 = 2131230836;
        public static int capture_button = 2131230837;
        public static int notifyPerm = 2131231067;
        public static int previewView = 2131231107;
        public static int webview = 2131231249;
    }
    public static final class layout {
        private layout() {}
        public static int activity_main = 2131427356;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;
    }
    public static final class raw {
        private raw() {}
        public static int alarm = 2131689472;
    }
    public static final class string {
        private string() {}
        public static int alarm_id = 2131755035;
        public static int app_name = 2131755039;
        public static int default_id = 2131755076;
        public static int default_web_client_id = 2131755077;
        public static int gcm_defaultSenderId = 2131755087;
        public static int google_api_key = 2131755088;
        public static int google_app_id = 2131755089;
        public static int google_crash_reporting_api_key = 2131755090;
        public static int google_storage_bucket = 2131755091;
        public static int myUrl = 2131755200;
        public static int project_id = 2131755208;
    }
    public static final class style {
        private style() {}
        public static int Base_Theme_Main = 2131820632;
        public static int Theme_Main = 2131821165;
    }
    public static final class xml {
        private xml() {}
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
    }
}
