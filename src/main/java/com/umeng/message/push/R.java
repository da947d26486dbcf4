package com.umeng.message.push;

public final class R {

    public static final class drawable {
        public static final int umeng_union_close = 2131231452;
        public static final int umeng_union_mark = 2131231453;
    }

    public static final class id {
        public static final int notification_bar_image = 2131362111;
        public static final int u_push_notification_banner_image = 2131362301;
        public static final int u_push_notification_content = 2131362302;
        public static final int u_push_notification_icon = 2131362303;
        public static final int u_push_notification_title = 2131362304;
        public static final int u_push_notification_top = 2131362305;
    }

    public static final class layout {
        public static final int upush_bar_image_notification = 2131558545;
        public static final int upush_notification_banner = 2131558546;
    }

    public static final class string {
        public static final int app_name = 2131820580;
    }

    public static final class style {
        public static final int UPushNotifyActivity = 2131886685;
    }
}
