/*
 * Holds switches, intervals, counts and orderings for home-screen prompts, scene features,
 * cleaning animations and download prompts, with every field preset to a default. Where the
 * comments say so, switch fields use 1 for on and 0 for off. The ordering and limit settings are
 * comma-separated strings that callers must split and parse themselves. toString prints most of
 * the fields for logging.
 */
package com.daldania.adkjkl.model;

public class HkInfo {
    public int home_master_switch = 0;        //首页主开关
    public int fs_gesture = 0;                  //手势返回  1.开启 0.关闭
    public int recentapps = 0;                   //最近应用  1.开启 0.关闭
    /**
     * interval_virus_home and interval_scene have no matching _show field; each prompt type from
     * interval_virus_amount through interval_none_img does.
     */
    public long interval_virus_home = 1800;            // 进入主页病毒查杀
    public int home_max_count = 99;                  //主页调用最大次数后 关闭
    public long interval_scene = 1800;                 //场景功能
    /**
     * Each field from here through interval_none_img has a twin with the suffix _show below, and
     * each twin has its own default: interval_garbage is 43200 while interval_garbage_show is
     * 5800. Changing one field does not change its twin.
     */
    public long interval_virus_amount = 7200;          //存在病毒个数
    public long interval_garbage = 43200;              //建议清理垃圾
    public long interval_memory = 7200;                //卡顿应用
    public long interval_cpu = 10800;                  //温度过高
    public long interval_virus_day = 90000;            //超过多少天未进行手机杀毒
    public long interval_shear_plate = 1800;           // 系统剪切板有内容
    public long interval_apk_none = 14400;             // 进入无用文件位置
    public long interval_wx_clean = 43200;             //微信专清
    public long interval_none_img = 14400;              //发现垃圾图片

    public long interval_virus_amount_show = 7200;      //存在病毒个数
    public long interval_garbage_show = 5800;          //建议清理垃圾
    public long interval_memory_show = 3600;           //卡顿应用
    public long interval_cpu_show = 3200;              //温度过高
    public long interval_virus_day_show = 90000;        //超过多少天未进行手机杀毒
    public long interval_shear_plate_show = 2400;       // 系统剪切板有内容
    public long interval_apk_none_show = 10800;         // 进入无用文件位置
    public long interval_wx_clean_show = 10800;        //微信专清
    public long interval_none_img_show = 7200;         //发现垃圾图片

    public int auto_clean_show_max = 99;        //清理动画页展示次数
    /**
     * Works with auto_clean_anim_time_min below as an upper and lower bound; the defaults keep the
     * minimum of 3000 below the maximum of 8000.
     */
    public int auto_clean_anim_time_max = 8000;    //清理动画时间
    public int auto_clean_anim_time_min = 3000;    //清理动画时间

    public int home_splash = 1;                   //开屏开关
    /**
     * Per its comment this counts seconds, so the default of 600 means 10 minutes.
     */
    public int auto_clean_show_interval = 600;    //多少秒展示
    public int auto_clean = 1;                  //是否开启自动展示清理 0 关闭，1 开启
    public int auto_clean_protect_duration = 0;   //热启动展示保护频次(秒)

    public int function_guide_auto_into_app = 0;
    /**
     * An int, although toString prints it inside single quotes like a string.
     */
    public int function_out_ad_enter_result_count_down = 30;

    public int download_show_max = 0;   //下载完成是否可以多次展示  0 只展示一次  1 可以多次展示
    public int download_show_interval = 300; //展示时间间隔
    public int download_protect_duration = 0; //各应用启动间隔频次(秒)


    /**
     * Nine comma-separated type ids whose written order is the order used. ids_timing starts from
     * the same text but is a separate field, so changing one leaves the other as it is.
     */
    public String ids = "1,5,8,9,3,4,2,6,7"; //业务类型顺序

    public String ids_timing = "1,5,8,9,3,4,2,6,7"; //定时展示顺序
    /**
     * Nine counts, the same length as the default ids list, each 3 by default; nothing in this
     * class checks that the two lists stay the same length.
     */
    public String max_show_counts = "3,3,3,3,3,3,3,3,3";//各业务单次启动最大展示次数
    /**
     * Kept as a string like the other list settings, even though the default holds one id.
     */
    public String module_ids = "1";

    @Override
    public String toString() {
        return "HkInfo{" +
                "fs_gesture=" + fs_gesture +
                ", recentapps=" + recentapps +
                ", interval_virus_home=" + interval_virus_home +
                ", home_max_count=" + home_max_count +
                ", interval_scene=" + interval_scene +
                ", interval_virus_amount=" + interval_virus_amount +
                ", interval_garbage=" + interval_garbage +
                ", interval_memory=" + interval_memory +
                ", interval_cpu=" + interval_cpu +
                ", interval_virus_day=" + interval_virus_day +
                ", interval_shear_plate=" + interval_shear_plate +
                ", interval_apk_none=" + interval_apk_none +
                ", interval_wx_clean=" + interval_wx_clean +
                ", interval_none_img=" + interval_none_img +
                ", interval_virus_amount_show=" + interval_virus_amount_show +
                ", interval_garbage_show=" + interval_garbage_show +
                ", interval_memory_show=" + interval_memory_show +
                ", interval_cpu_show=" + interval_cpu_show +
                ", interval_virus_day_show=" + interval_virus_day_show +
                ", interval_shear_plate_show=" + interval_shear_plate_show +
                ", interval_apk_none_show=" + interval_apk_none_show +
                ", interval_wx_clean_show=" + interval_wx_clean_show +
                ", interval_none_img_show=" + interval_none_img_show +
                ", auto_clean_show_max=" + auto_clean_show_max +
                ", auto_clean_anim_time_max=" + auto_clean_anim_time_max +
                ", auto_clean_anim_time_min=" + auto_clean_anim_time_min +
                ", home_splash=" + home_splash +
                ", auto_clean_show_interval=" + auto_clean_show_interval +
                ", auto_clean=" + auto_clean +
                ", auto_clean_protect_duration=" + auto_clean_protect_duration +
                ", download_show_max=" + download_show_max +
                ", download_show_interval=" + download_show_interval +
                ", download_protect_duration=" + download_protect_duration +
                ", ids='" + ids + '\'' +
                ", max_show_counts='" + max_show_counts + '\'' +
                ", function_out_ad_enter_result_count_down='" + function_out_ad_enter_result_count_down + '\'' +
                ", module_ids='" + module_ids + '\'' +
                ", function_guide_auto_into_app='" + function_guide_auto_into_app + '\'' +
                '}';
    }
}
