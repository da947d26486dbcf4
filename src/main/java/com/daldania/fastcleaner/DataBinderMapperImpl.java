/*
 * Turns Android layout resource ids and view tags into binding objects for this module's
 * data-binding layouts, and turns binding variable ids back into their names. A layout id first
 * goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The switch in the single-view
 * getDataBinder uses that number to pick the binding class, but only after the root view's tag
 * equals the one accepted "layout/<name>_0" string for that layout. getLayoutId works the other
 * way, from a tag string back to the resource id, through InnerLayoutIdLookup. Each lookup table
 * is static and filled once by a static initializer, so every instance shares the same data.
 * Unknown layouts give null or 0 instead of an error, and collectDependencies returns the mappers
 * of other modules.
 */
package com.daldania.fastcleaner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.databinding.ActivityBlankBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityCleanPicCacheBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityClientPowerBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityFeedAdBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityFlexibleBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityGameCenterBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityGarbagePicBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityLauncherBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityLockSettingBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityLoginBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityMainBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityNativeCpuAdBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityNetworkChangeBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityNewSettingBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityNotiBarBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityNotificationBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityNotificationFisrstBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityNotificationSettingBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityPangrowthBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityPushUmBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityRemindBindingImpl;
import com.daldania.fastcleaner.databinding.ActivitySettingBindingImpl;
import com.daldania.fastcleaner.databinding.ActivitySplicingBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityUnUseApkBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityUninstallAppBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityWallPaperBindingImpl;
import com.daldania.fastcleaner.databinding.AdvanceItemHorInfoBindingImpl;
import com.daldania.fastcleaner.databinding.AdvancedFragmentCleanBindingImpl;
import com.daldania.fastcleaner.databinding.AvcAsasfarBindingImpl;
import com.daldania.fastcleaner.databinding.CommonActivityFileDetailBindingImpl;
import com.daldania.fastcleaner.databinding.CommonActivityFileReviewBindingImpl;
import com.daldania.fastcleaner.databinding.CommonDialogDeleteBindingImpl;
import com.daldania.fastcleaner.databinding.CommonFiledetailItemContentBindingImpl;
import com.daldania.fastcleaner.databinding.CommonFiledetailItemContentLineBindingImpl;
import com.daldania.fastcleaner.databinding.CommonFragmentFileDetailBindingImpl;
import com.daldania.fastcleaner.databinding.CommonFragmentFilePreviewBindingImpl;
import com.daldania.fastcleaner.databinding.DialogCleanIngBindingImpl;
import com.daldania.fastcleaner.databinding.DialogCleanSuccessBindingImpl;
import com.daldania.fastcleaner.databinding.DialogGrantBindingImpl;
import com.daldania.fastcleaner.databinding.DialogGuideWallBindingImpl;
import com.daldania.fastcleaner.databinding.DialogLockSettingBindingImpl;
import com.daldania.fastcleaner.databinding.DialogMainExitBindingImpl;
import com.daldania.fastcleaner.databinding.DialogPermissionBindingImpl;
import com.daldania.fastcleaner.databinding.DialogRealTimeProtectBindingImpl;
import com.daldania.fastcleaner.databinding.DialogRetentionBindingImpl;
import com.daldania.fastcleaner.databinding.DialogUninstallGarbageBindingImpl;
import com.daldania.fastcleaner.databinding.DialogUsePermissionBindingImpl;
import com.daldania.fastcleaner.databinding.DialogUsePremiseBindingImpl;
import com.daldania.fastcleaner.databinding.DialogWarnBindingImpl;
import com.daldania.fastcleaner.databinding.FeedNativeBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentBaiduItemBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentBaiduListBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentCleanPicCacheMainBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentCpuAdBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentHomeBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentHotBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentMineBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentNativeCpuAdBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentNewHomeBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentShipinBindingImpl;
import com.daldania.fastcleaner.databinding.GameDialogGuideBindingImpl;
import com.daldania.fastcleaner.databinding.GameDialogVipExchangeBindingImpl;
import com.daldania.fastcleaner.databinding.GameItemClassicBindingImpl;
import com.daldania.fastcleaner.databinding.GameItemHistoryBindingImpl;
import com.daldania.fastcleaner.databinding.GameItemHistoryHomeBindingImpl;
import com.daldania.fastcleaner.databinding.GameItemHotBindingImpl;
import com.daldania.fastcleaner.databinding.GuideDialogVirusCleanBindingImpl;
import com.daldania.fastcleaner.databinding.GuideViewBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityAppManagerBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityCleanCompleteBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityCleanSuccess2BindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityClearCacheBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityClearIngBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityCpuCoolingBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityMemorySpeedBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityScannerDetailBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityVirusDealBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityVirusResultBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityVirusScanBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityWifiScanBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityWxCleanBindingImpl;
import com.daldania.fastcleaner.databinding.HomeDialogDealPleaseBindingImpl;
import com.daldania.fastcleaner.databinding.HomeFragmentApkBindingImpl;
import com.daldania.fastcleaner.databinding.HomeFragmentAppBindingImpl;
import com.daldania.fastcleaner.databinding.HomeItemApkHorBindingImpl;
import com.daldania.fastcleaner.databinding.HomeItemApkOutBindingImpl;
import com.daldania.fastcleaner.databinding.HomeItemApkOutFirstBindingImpl;
import com.daldania.fastcleaner.databinding.HomeItemCleanFunctionBindingImpl;
import com.daldania.fastcleaner.databinding.HomeItemImgOutBindingImpl;
import com.daldania.fastcleaner.databinding.HomeItemScanGarbageLargeBindingImpl;
import com.daldania.fastcleaner.databinding.HomeItemScanGarbageMiddleBindingImpl;
import com.daldania.fastcleaner.databinding.HomeItemWxPhotoBindingImpl;
import com.daldania.fastcleaner.databinding.IscTitleBindingImpl;
import com.daldania.fastcleaner.databinding.ItemPowerStatusBindingImpl;
import com.daldania.fastcleaner.databinding.MineActivitySettingBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorActivityLockFunctionBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorActivityVirusBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorActivityWifiLinkBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogLockCpuCoolingBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogLockGarbageCleanBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogLockMemoryBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogLockOptimizeSuccessBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogMemoryApkBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogNewWifiLinkBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogOldWifiLinkBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogVirusAmountBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogWifiDisconnectBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogWifiSpeedOptimizeBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogWifiStrengthBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogWifiSuccessBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogWifiWeakBindingImpl;
import com.daldania.fastcleaner.databinding.NetworkChangeConnectBindingImpl;
import com.daldania.fastcleaner.databinding.NetworkChangeConnectDisBindingImpl;
import com.daldania.fastcleaner.databinding.ViewChargeBindingImpl;
import com.daldania.fastcleaner.databinding.ViewCleanLockBindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkAuto1BindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkAuto2BindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkAuto3BindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkAuto4BindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkAuto5BindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkAutoEnd2BindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkAutoEndBindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkFastOptimizationBindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkImgSceneBottomBindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkImgSceneCenterBindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkMoreSceneCenterBindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkMoreSceneUninstallBindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkMoreSceneUnuseImgBindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkPlateBindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkWxClearBindingImpl;
import com.daldania.fastcleaner.databinding.ViewHomeGuideBindingImpl;
import com.daldania.fastcleaner.databinding.ViewHrGuideBindingImpl;
import com.daldania.fastcleaner.databinding.ViewNewCleanLockBindingImpl;
import com.daldania.fastcleaner.databinding.ViewNewWebviewCleanLockBindingImpl;
import com.daldania.fastcleaner.databinding.ViewOptimizationFinishBindingImpl;
import com.daldania.fastcleaner.databinding.ViewOverlapBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance state, because each method reads only static tables, so any number of instances
 * behave the same. Adding a layout means keeping four places in step: a LAYOUT_ constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the single-view getDataBinder and the tag key in
 * InnerLayoutIdLookup. If the first two are missing, that layout comes back null. If the case is
 * missing, the layout falls through to null. If the InnerLayoutIdLookup key is missing,
 * getLayoutId returns 0. If the tag strings disagree, the call throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value not above 0 as an unknown layout. A constant of 0 would make
   * its layout unreachable. The values only need to be distinct and positive. Here they run from 1
   * to 136 in the character order of the layout file names.
   */
  public static final int LAYOUT_ACTIVITYBLANK = 1;

  public static final int LAYOUT_ACTIVITYCLEANPICCACHE = 2;

  public static final int LAYOUT_ACTIVITYCLIENTPOWER = 3;

  public static final int LAYOUT_ACTIVITYFEEDAD = 4;

  public static final int LAYOUT_ACTIVITYFLEXIBLE = 5;

  public static final int LAYOUT_ACTIVITYGAMECENTER = 6;

  public static final int LAYOUT_ACTIVITYGARBAGEPIC = 7;

  public static final int LAYOUT_ACTIVITYLAUNCHER = 8;

  public static final int LAYOUT_ACTIVITYLOCKSETTING = 9;

  public static final int LAYOUT_ACTIVITYLOGIN = 10;

  public static final int LAYOUT_ACTIVITYMAIN = 11;

  public static final int LAYOUT_ACTIVITYNATIVECPUAD = 12;

  public static final int LAYOUT_ACTIVITYNETWORKCHANGE = 13;

  public static final int LAYOUT_ACTIVITYNEWSETTING = 14;

  public static final int LAYOUT_ACTIVITYNOTIBAR = 15;

  public static final int LAYOUT_ACTIVITYNOTIFICATION = 16;

  public static final int LAYOUT_ACTIVITYNOTIFICATIONFISRST = 17;

  public static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 18;

  public static final int LAYOUT_ACTIVITYPANGROWTH = 19;

  public static final int LAYOUT_ACTIVITYPUSHUM = 20;

  public static final int LAYOUT_ACTIVITYREMIND = 21;

  public static final int LAYOUT_ACTIVITYSETTING = 22;

  public static final int LAYOUT_ACTIVITYSPLICING = 23;

  /**
   * Takes 24, ahead of LAYOUT_ACTIVITYUNINSTALLAPP at 25, because the numbering follows the file
   * names. In "activity_un_use_apk" the underscore after "un" (0x5F) sorts before the "i" of
   * "activity_uninstall_app" (0x69). The constant names drop underscores, so "UNU" against "UNI"
   * would order them the other way.
   */
  public static final int LAYOUT_ACTIVITYUNUSEAPK = 24;

  public static final int LAYOUT_ACTIVITYUNINSTALLAPP = 25;

  public static final int LAYOUT_ACTIVITYWALLPAPER = 26;

  /**
   * "advance_item_hor_info" gets 27 and "advanced_fragment_clean" gets 28. After the shared
   * "advance", "_" (0x5F) sorts before "d" (0x64).
   */
  public static final int LAYOUT_ADVANCEITEMHORINFO = 27;

  public static final int LAYOUT_ADVANCEDFRAGMENTCLEAN = 28;

  public static final int LAYOUT_AVCASASFAR = 29;

  public static final int LAYOUT_COMMONACTIVITYFILEDETAIL = 30;

  public static final int LAYOUT_COMMONACTIVITYFILEREVIEW = 31;

  public static final int LAYOUT_COMMONDIALOGDELETE = 32;

  /**
   * Both file-detail item layouts come before the common_fragment ones at 35 and 36, since
   * "filedetail" and "fragment" first differ at "i" versus "r". The shorter
   * "common_filedetail_item_content" takes 33 and its "_line" variant takes 34, because a name
   * that is a prefix of another sorts first.
   */
  public static final int LAYOUT_COMMONFILEDETAILITEMCONTENT = 33;

  public static final int LAYOUT_COMMONFILEDETAILITEMCONTENTLINE = 34;

  public static final int LAYOUT_COMMONFRAGMENTFILEDETAIL = 35;

  public static final int LAYOUT_COMMONFRAGMENTFILEPREVIEW = 36;

  /**
   * The constant folds "clean_ing" into CLEANING, so the name hides the underscore. The tag
   * checked in the matching switch case and stored in InnerLayoutIdLookup still spells
   * "dialog_clean_ing", and that is the form that has to match.
   */
  public static final int LAYOUT_DIALOGCLEANING = 37;

  public static final int LAYOUT_DIALOGCLEANSUCCESS = 38;

  public static final int LAYOUT_DIALOGGRANT = 39;

  public static final int LAYOUT_DIALOGGUIDEWALL = 40;

  public static final int LAYOUT_DIALOGLOCKSETTING = 41;

  public static final int LAYOUT_DIALOGMAINEXIT = 42;

  public static final int LAYOUT_DIALOGPERMISSION = 43;

  public static final int LAYOUT_DIALOGREALTIMEPROTECT = 44;

  public static final int LAYOUT_DIALOGRETENTION = 45;

  public static final int LAYOUT_DIALOGUNINSTALLGARBAGE = 46;

  public static final int LAYOUT_DIALOGUSEPERMISSION = 47;

  public static final int LAYOUT_DIALOGUSEPREMISE = 48;

  public static final int LAYOUT_DIALOGWARN = 49;

  public static final int LAYOUT_FEEDNATIVE = 50;

  public static final int LAYOUT_FRAGMENTBAIDUITEM = 51;

  public static final int LAYOUT_FRAGMENTBAIDULIST = 52;

  public static final int LAYOUT_FRAGMENTCLEANPICCACHEMAIN = 53;

  public static final int LAYOUT_FRAGMENTCPUAD = 54;

  public static final int LAYOUT_FRAGMENTHOME = 55;

  public static final int LAYOUT_FRAGMENTHOT = 56;

  public static final int LAYOUT_FRAGMENTMINE = 57;

  public static final int LAYOUT_FRAGMENTNATIVECPUAD = 58;

  public static final int LAYOUT_FRAGMENTNEWHOME = 59;

  public static final int LAYOUT_FRAGMENTSHIPIN = 60;

  public static final int LAYOUT_GAMEDIALOGGUIDE = 61;

  public static final int LAYOUT_GAMEDIALOGVIPEXCHANGE = 62;

  public static final int LAYOUT_GAMEITEMCLASSIC = 63;

  /**
   * game_item_history (64), game_item_history_home (65) and game_item_hot (66) come in this order
   * for two reasons. "history" and "hot" first differ at "i" versus "o", and the bare "history"
   * name is a prefix of "history_home".
   */
  public static final int LAYOUT_GAMEITEMHISTORY = 64;

  public static final int LAYOUT_GAMEITEMHISTORYHOME = 65;

  public static final int LAYOUT_GAMEITEMHOT = 66;

  public static final int LAYOUT_GUIDEDIALOGVIRUSCLEAN = 67;

  public static final int LAYOUT_GUIDEVIEW = 68;

  public static final int LAYOUT_HOMEACTIVITYAPPMANAGER = 69;

  public static final int LAYOUT_HOMEACTIVITYCLEANCOMPLETE = 70;

  public static final int LAYOUT_HOMEACTIVITYCLEANSUCCESS2 = 71;

  public static final int LAYOUT_HOMEACTIVITYCLEARCACHE = 72;

  /**
   * Like LAYOUT_DIALOGCLEANING, this constant hides an underscore. The layout is
   * "home_activity_clear_ing", and only that spelling appears in the tag string and the binding
   * class name.
   */
  public static final int LAYOUT_HOMEACTIVITYCLEARING = 73;

  public static final int LAYOUT_HOMEACTIVITYCPUCOOLING = 74;

  public static final int LAYOUT_HOMEACTIVITYMEMORYSPEED = 75;

  public static final int LAYOUT_HOMEACTIVITYSCANNERDETAIL = 76;

  public static final int LAYOUT_HOMEACTIVITYVIRUSDEAL = 77;

  public static final int LAYOUT_HOMEACTIVITYVIRUSRESULT = 78;

  public static final int LAYOUT_HOMEACTIVITYVIRUSSCAN = 79;

  public static final int LAYOUT_HOMEACTIVITYWIFISCAN = 80;

  public static final int LAYOUT_HOMEACTIVITYWXCLEAN = 81;

  public static final int LAYOUT_HOMEDIALOGDEALPLEASE = 82;

  public static final int LAYOUT_HOMEFRAGMENTAPK = 83;

  public static final int LAYOUT_HOMEFRAGMENTAPP = 84;

  public static final int LAYOUT_HOMEITEMAPKHOR = 85;

  /**
   * home_item_apk_out (86) comes before home_item_apk_out_first (87) because a prefix sorts first.
   * LAYOUT_HOMEITEMAPKHOR (85) comes ahead of both, since "hor" and "out" differ at "h" versus
   * "o".
   */
  public static final int LAYOUT_HOMEITEMAPKOUT = 86;

  public static final int LAYOUT_HOMEITEMAPKOUTFIRST = 87;

  public static final int LAYOUT_HOMEITEMCLEANFUNCTION = 88;

  public static final int LAYOUT_HOMEITEMIMGOUT = 89;

  public static final int LAYOUT_HOMEITEMSCANGARBAGELARGE = 90;

  public static final int LAYOUT_HOMEITEMSCANGARBAGEMIDDLE = 91;

  public static final int LAYOUT_HOMEITEMWXPHOTO = 92;

  public static final int LAYOUT_ISCTITLE = 93;

  public static final int LAYOUT_ITEMPOWERSTATUS = 94;

  public static final int LAYOUT_MINEACTIVITYSETTING = 95;

  public static final int LAYOUT_MONITORACTIVITYLOCKFUNCTION = 96;

  public static final int LAYOUT_MONITORACTIVITYVIRUS = 97;

  public static final int LAYOUT_MONITORACTIVITYWIFILINK = 98;

  public static final int LAYOUT_MONITORDIALOGLOCKCPUCOOLING = 99;

  public static final int LAYOUT_MONITORDIALOGLOCKGARBAGECLEAN = 100;

  public static final int LAYOUT_MONITORDIALOGLOCKMEMORY = 101;

  public static final int LAYOUT_MONITORDIALOGLOCKOPTIMIZESUCCESS = 102;

  public static final int LAYOUT_MONITORDIALOGMEMORYAPK = 103;

  public static final int LAYOUT_MONITORDIALOGNEWWIFILINK = 104;

  public static final int LAYOUT_MONITORDIALOGOLDWIFILINK = 105;

  public static final int LAYOUT_MONITORDIALOGVIRUSAMOUNT = 106;

  public static final int LAYOUT_MONITORDIALOGWIFIDISCONNECT = 107;

  public static final int LAYOUT_MONITORDIALOGWIFISPEEDOPTIMIZE = 108;

  public static final int LAYOUT_MONITORDIALOGWIFISTRENGTH = 109;

  public static final int LAYOUT_MONITORDIALOGWIFISUCCESS = 110;

  public static final int LAYOUT_MONITORDIALOGWIFIWEAK = 111;

  public static final int LAYOUT_NETWORKCHANGECONNECT = 112;

  public static final int LAYOUT_NETWORKCHANGECONNECTDIS = 113;

  public static final int LAYOUT_VIEWCHARGE = 114;

  public static final int LAYOUT_VIEWCLEANLOCK = 115;

  public static final int LAYOUT_VIEWHKAUTO1 = 116;

  public static final int LAYOUT_VIEWHKAUTO2 = 117;

  public static final int LAYOUT_VIEWHKAUTO3 = 118;

  public static final int LAYOUT_VIEWHKAUTO4 = 119;

  /**
   * view_hk_auto5 (120) sits just before view_hk_auto_end (121). After "view_hk_auto" the digit
   * "5" (0x35) sorts ahead of "_" (0x5F), so all five numbered views come before the two end
   * views.
   */
  public static final int LAYOUT_VIEWHKAUTO5 = 120;

  /**
   * view_hk_auto_end takes 121 and view_hk_auto_end2 takes 122, yet the imports list
   * ViewHkAutoEnd2BindingImpl first. The import order follows class names, where "2" (0x32) sorts
   * before the "B" of "Binding" (0x42), so the two orders need not agree.
   */
  public static final int LAYOUT_VIEWHKAUTOEND = 121;

  public static final int LAYOUT_VIEWHKAUTOEND2 = 122;

  public static final int LAYOUT_VIEWHKFASTOPTIMIZATION = 123;

  public static final int LAYOUT_VIEWHKIMGSCENEBOTTOM = 124;

  public static final int LAYOUT_VIEWHKIMGSCENECENTER = 125;

  public static final int LAYOUT_VIEWHKMORESCENECENTER = 126;

  public static final int LAYOUT_VIEWHKMORESCENEUNINSTALL = 127;

  public static final int LAYOUT_VIEWHKMORESCENEUNUSEIMG = 128;

  public static final int LAYOUT_VIEWHKPLATE = 129;

  public static final int LAYOUT_VIEWHKWXCLEAR = 130;

  /**
   * view_home_guide (131) follows the view_hk_ group because "hk" and "home" differ at "k" versus
   * "o". view_hr_guide (132) comes next, for "o" versus "r".
   */
  public static final int LAYOUT_VIEWHOMEGUIDE = 131;

  public static final int LAYOUT_VIEWHRGUIDE = 132;

  public static final int LAYOUT_VIEWNEWCLEANLOCK = 133;

  public static final int LAYOUT_VIEWNEWWEBVIEWCLEANLOCK = 134;

  public static final int LAYOUT_VIEWOPTIMIZATIONFINISH = 135;

  /**
   * The last local id is 136, equal to the number of layouts and to the starting capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout needs another distinct
   * positive value. Both capacities are only starting sizes and grow when exceeded.
   */
  public static final int LAYOUT_VIEWOVERLAP = 136;

  /**
   * Maps R.layout resource ids to the local LAYOUT_ ids. SparseIntArray keeps its keys in a sorted
   * array and finds them by binary search, so the put order below does not matter. A lookup among
   * 136 keys takes at most 8 comparisons (2^7 = 128 < 137 <= 256 = 2^8). A repeated key would keep
   * only its last value, and a key never put reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(136);

  static {
    // Runs once, when the class is initialized and before any of its methods can read the table,
    // so no caller sees it half filled. Each line pairs one layout resource with its constant.
    // Both getDataBinder overloads read this table, while getLayoutId uses InnerLayoutIdLookup
    // instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blank, LAYOUT_ACTIVITYBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_pic_cache, LAYOUT_ACTIVITYCLEANPICCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_power, LAYOUT_ACTIVITYCLIENTPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_ad, LAYOUT_ACTIVITYFEEDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flexible, LAYOUT_ACTIVITYFLEXIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_center, LAYOUT_ACTIVITYGAMECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_garbage_pic, LAYOUT_ACTIVITYGARBAGEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_setting, LAYOUT_ACTIVITYLOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_native_cpu_ad, LAYOUT_ACTIVITYNATIVECPUAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_change, LAYOUT_ACTIVITYNETWORKCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_setting, LAYOUT_ACTIVITYNEWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_noti_bar, LAYOUT_ACTIVITYNOTIBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    // The R.layout field carries the resource file name exactly as it stands,
    // "activity_notification_fisrst". The tag literal and the InnerLayoutIdLookup key for this
    // layout use the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_fisrst, LAYOUT_ACTIVITYNOTIFICATIONFISRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pangrowth, LAYOUT_ACTIVITYPANGROWTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_um, LAYOUT_ACTIVITYPUSHUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remind, LAYOUT_ACTIVITYREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splicing, LAYOUT_ACTIVITYSPLICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_un_use_apk, LAYOUT_ACTIVITYUNUSEAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uninstall_app, LAYOUT_ACTIVITYUNINSTALLAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wall_paper, LAYOUT_ACTIVITYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advance_item_hor_info, LAYOUT_ADVANCEITEMHORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advanced_fragment_clean, LAYOUT_ADVANCEDFRAGMENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avc_asasfar, LAYOUT_AVCASASFAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_file_detail, LAYOUT_COMMONACTIVITYFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_file_review, LAYOUT_COMMONACTIVITYFILEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_delete, LAYOUT_COMMONDIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_filedetail_item_content, LAYOUT_COMMONFILEDETAILITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_filedetail_item_content_line, LAYOUT_COMMONFILEDETAILITEMCONTENTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_file_detail, LAYOUT_COMMONFRAGMENTFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_file_preview, LAYOUT_COMMONFRAGMENTFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clean_ing, LAYOUT_DIALOGCLEANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clean_success, LAYOUT_DIALOGCLEANSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grant, LAYOUT_DIALOGGRANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_wall, LAYOUT_DIALOGGUIDEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lock_setting, LAYOUT_DIALOGLOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main_exit, LAYOUT_DIALOGMAINEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_time_protect, LAYOUT_DIALOGREALTIMEPROTECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_retention, LAYOUT_DIALOGRETENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_uninstall_garbage, LAYOUT_DIALOGUNINSTALLGARBAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_use_permission, LAYOUT_DIALOGUSEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_use_premise, LAYOUT_DIALOGUSEPREMISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warn, LAYOUT_DIALOGWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_native, LAYOUT_FEEDNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baidu_item, LAYOUT_FRAGMENTBAIDUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baidu_list, LAYOUT_FRAGMENTBAIDULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clean_pic_cache_main, LAYOUT_FRAGMENTCLEANPICCACHEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cpu_ad, LAYOUT_FRAGMENTCPUAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot, LAYOUT_FRAGMENTHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_native_cpu_ad, LAYOUT_FRAGMENTNATIVECPUAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipin, LAYOUT_FRAGMENTSHIPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_guide, LAYOUT_GAMEDIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_vip_exchange, LAYOUT_GAMEDIALOGVIPEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_classic, LAYOUT_GAMEITEMCLASSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_history, LAYOUT_GAMEITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_history_home, LAYOUT_GAMEITEMHISTORYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_hot, LAYOUT_GAMEITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_dialog_virus_clean, LAYOUT_GUIDEDIALOGVIRUSCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_view, LAYOUT_GUIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_app_manager, LAYOUT_HOMEACTIVITYAPPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_clean_complete, LAYOUT_HOMEACTIVITYCLEANCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_clean_success2, LAYOUT_HOMEACTIVITYCLEANSUCCESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_clear_cache, LAYOUT_HOMEACTIVITYCLEARCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_clear_ing, LAYOUT_HOMEACTIVITYCLEARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_cpu_cooling, LAYOUT_HOMEACTIVITYCPUCOOLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_memory_speed, LAYOUT_HOMEACTIVITYMEMORYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_scanner_detail, LAYOUT_HOMEACTIVITYSCANNERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_virus_deal, LAYOUT_HOMEACTIVITYVIRUSDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_virus_result, LAYOUT_HOMEACTIVITYVIRUSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_virus_scan, LAYOUT_HOMEACTIVITYVIRUSSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_wifi_scan, LAYOUT_HOMEACTIVITYWIFISCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_wx_clean, LAYOUT_HOMEACTIVITYWXCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_deal_please, LAYOUT_HOMEDIALOGDEALPLEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_apk, LAYOUT_HOMEFRAGMENTAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_app, LAYOUT_HOMEFRAGMENTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_apk_hor, LAYOUT_HOMEITEMAPKHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_apk_out, LAYOUT_HOMEITEMAPKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_apk_out_first, LAYOUT_HOMEITEMAPKOUTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_clean_function, LAYOUT_HOMEITEMCLEANFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_img_out, LAYOUT_HOMEITEMIMGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_scan_garbage_large, LAYOUT_HOMEITEMSCANGARBAGELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_scan_garbage_middle, LAYOUT_HOMEITEMSCANGARBAGEMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_wx_photo, LAYOUT_HOMEITEMWXPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.isc_title, LAYOUT_ISCTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_power_status, LAYOUT_ITEMPOWERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_activity_lock_function, LAYOUT_MONITORACTIVITYLOCKFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_activity_virus, LAYOUT_MONITORACTIVITYVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_activity_wifi_link, LAYOUT_MONITORACTIVITYWIFILINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_dialog_lock_cpu_cooling, LAYOUT_MONITORDIALOGLOCKCPUCOOLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_dialog_lock_garbage_clean, LAYOUT_MONITORDIALOGLOCKGARBAGECLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_dialog_lock_memory, LAYOUT_MONITORDIALOGLOCKMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_dialog_lock_optimize_success, LAYOUT_MONITORDIALOGLOCKOPTIMIZESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_dialog_memory_apk, LAYOUT_MONITORDIALOGMEMORYAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_dialog_new_wifi_link, LAYOUT_MONITORDIALOGNEWWIFILINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_dialog_old_wifi_link, LAYOUT_MONITORDIALOGOLDWIFILINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_dialog_virus_amount, LAYOUT_MONITORDIALOGVIRUSAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_dialog_wifi_disconnect, LAYOUT_MONITORDIALOGWIFIDISCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_dialog_wifi_speed_optimize, LAYOUT_MONITORDIALOGWIFISPEEDOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_dialog_wifi_strength, LAYOUT_MONITORDIALOGWIFISTRENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_dialog_wifi_success, LAYOUT_MONITORDIALOGWIFISUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_dialog_wifi_weak, LAYOUT_MONITORDIALOGWIFIWEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_change_connect, LAYOUT_NETWORKCHANGECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_change_connect_dis, LAYOUT_NETWORKCHANGECONNECTDIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_charge, LAYOUT_VIEWCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_clean_lock, LAYOUT_VIEWCLEANLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hk_auto1, LAYOUT_VIEWHKAUTO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hk_auto2, LAYOUT_VIEWHKAUTO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hk_auto3, LAYOUT_VIEWHKAUTO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hk_auto4, LAYOUT_VIEWHKAUTO4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hk_auto5, LAYOUT_VIEWHKAUTO5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hk_auto_end, LAYOUT_VIEWHKAUTOEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hk_auto_end2, LAYOUT_VIEWHKAUTOEND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hk_fast_optimization, LAYOUT_VIEWHKFASTOPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hk_img_scene_bottom, LAYOUT_VIEWHKIMGSCENEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hk_img_scene_center, LAYOUT_VIEWHKIMGSCENECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hk_more_scene_center, LAYOUT_VIEWHKMORESCENECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hk_more_scene_uninstall, LAYOUT_VIEWHKMORESCENEUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hk_more_scene_unuse_img, LAYOUT_VIEWHKMORESCENEUNUSEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hk_plate, LAYOUT_VIEWHKPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hk_wx_clear, LAYOUT_VIEWHKWXCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_guide, LAYOUT_VIEWHOMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hr_guide, LAYOUT_VIEWHRGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_clean_lock, LAYOUT_VIEWNEWCLEANLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_webview_clean_lock, LAYOUT_VIEWNEWWEBVIEWCLEANLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_optimization_finish, LAYOUT_VIEWOPTIMIZATIONFINISH);
    // Last of 136 puts. With the initial capacity also 136, the backing arrays do not need to grow
    // while this block runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_overlap, LAYOUT_VIEWOVERLAP);
  }

  /**
   * Builds the binding for a root view inflated from one of this module's layouts. The resource id
   * is first turned into a local id. If the id is unknown, the method returns null without
   * touching view, so a null view fails only for a known layout. For a known layout the view's tag
   * must be present and equal the one accepted string, or the call ends in a RuntimeException or
   * IllegalArgumentException. The component is passed through to the binding constructor without
   * being checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get with no default value returns 0 for an id that was never put, such as a layout that
    // belongs to another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means not found, and every real local id is 1 or more, so this one test separates known
    // layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to this mapper. getTag returns Object, and
      // the comparisons below call equals on the string literal. A tag that is not a String
      // therefore fails the match and reaches the IllegalArgumentException instead of a
      // ClassCastException.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to its binding. The call
      // stops here, before any binding is built on that view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each local id from 1 to 136, with no gaps. Each case either returns
      // a new binding or throws, so the return after the switch is reached only by a value that no
      // case covers.
      switch(localizedLayoutId) {
        // Every case has the same shape. It compares the tag with "layout/<layout name>_0", builds
        // the named binding class from component and view on a match, and throws otherwise.
        // Nothing is inflated here, because the view passed in is already the inflated root.
        case  LAYOUT_ACTIVITYBLANK: {
          // The "layout/" prefix and the "_0" suffix together name one variant of the layout. Only
          // that variant is accepted, so a view whose tag names another folder or index for the
          // same layout is rejected by the throw below.
          if ("layout/activity_blank_0".equals(tag)) {
            return new ActivityBlankBindingImpl(component, view);
          }
          // The message ends with the received tag. For example, a view tagged
          // "layout/activity_main_0" but passed with the id of activity_blank shows which layout
          // the view really came from.
          throw new IllegalArgumentException("The tag for activity_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEANPICCACHE: {
          if ("layout/activity_clean_pic_cache_0".equals(tag)) {
            return new ActivityCleanPicCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_pic_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENTPOWER: {
          if ("layout/activity_client_power_0".equals(tag)) {
            return new ActivityClientPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_power is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDAD: {
          if ("layout/activity_feed_ad_0".equals(tag)) {
            return new ActivityFeedAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLEXIBLE: {
          if ("layout/activity_flexible_0".equals(tag)) {
            return new ActivityFlexibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flexible is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMECENTER: {
          if ("layout/activity_game_center_0".equals(tag)) {
            return new ActivityGameCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGARBAGEPIC: {
          if ("layout/activity_garbage_pic_0".equals(tag)) {
            return new ActivityGarbagePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_garbage_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKSETTING: {
          if ("layout/activity_lock_setting_0".equals(tag)) {
            return new ActivityLockSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Worked path: R.layout.activity_main maps to 11 in the table, control lands on this case,
        // and the tag "layout/activity_main_0" returns a new ActivityMainBindingImpl. Each call
        // builds a fresh object rather than reusing an earlier one.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATIVECPUAD: {
          if ("layout/activity_native_cpu_ad_0".equals(tag)) {
            return new ActivityNativeCpuAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_native_cpu_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKCHANGE: {
          if ("layout/activity_network_change_0".equals(tag)) {
            return new ActivityNetworkChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSETTING: {
          if ("layout/activity_new_setting_0".equals(tag)) {
            return new ActivityNewSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIBAR: {
          if ("layout/activity_noti_bar_0".equals(tag)) {
            return new ActivityNotiBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_noti_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        // The tag literal keeps the file's own spelling, "activity_notification_fisrst". A tag
        // spelled any other way fails equals and throws, even though the layout itself is known.
        case  LAYOUT_ACTIVITYNOTIFICATIONFISRST: {
          if ("layout/activity_notification_fisrst_0".equals(tag)) {
            return new ActivityNotificationFisrstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_fisrst is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
          if ("layout/activity_notification_setting_0".equals(tag)) {
            return new ActivityNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPANGROWTH: {
          if ("layout/activity_pangrowth_0".equals(tag)) {
            return new ActivityPangrowthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pangrowth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHUM: {
          if ("layout/activity_push_um_0".equals(tag)) {
            return new ActivityPushUmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_um is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMIND: {
          if ("layout/activity_remind_0".equals(tag)) {
            return new ActivityRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLICING: {
          if ("layout/activity_splicing_0".equals(tag)) {
            return new ActivitySplicingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splicing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNUSEAPK: {
          if ("layout/activity_un_use_apk_0".equals(tag)) {
            return new ActivityUnUseApkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_un_use_apk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNINSTALLAPP: {
          if ("layout/activity_uninstall_app_0".equals(tag)) {
            return new ActivityUninstallAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_uninstall_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPER: {
          if ("layout/activity_wall_paper_0".equals(tag)) {
            return new ActivityWallPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wall_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVANCEITEMHORINFO: {
          if ("layout/advance_item_hor_info_0".equals(tag)) {
            return new AdvanceItemHorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advance_item_hor_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVANCEDFRAGMENTCLEAN: {
          if ("layout/advanced_fragment_clean_0".equals(tag)) {
            return new AdvancedFragmentCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advanced_fragment_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_AVCASASFAR: {
          if ("layout/avc_asasfar_0".equals(tag)) {
            return new AvcAsasfarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avc_asasfar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYFILEDETAIL: {
          if ("layout/common_activity_file_detail_0".equals(tag)) {
            return new CommonActivityFileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_file_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYFILEREVIEW: {
          if ("layout/common_activity_file_review_0".equals(tag)) {
            return new CommonActivityFileReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_file_review is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGDELETE: {
          if ("layout/common_dialog_delete_0".equals(tag)) {
            return new CommonDialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFILEDETAILITEMCONTENT: {
          if ("layout/common_filedetail_item_content_0".equals(tag)) {
            return new CommonFiledetailItemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_filedetail_item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFILEDETAILITEMCONTENTLINE: {
          if ("layout/common_filedetail_item_content_line_0".equals(tag)) {
            return new CommonFiledetailItemContentLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_filedetail_item_content_line is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTFILEDETAIL: {
          if ("layout/common_fragment_file_detail_0".equals(tag)) {
            return new CommonFragmentFileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_file_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTFILEPREVIEW: {
          if ("layout/common_fragment_file_preview_0".equals(tag)) {
            return new CommonFragmentFilePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_file_preview is invalid. Received: " + tag);
        }
        // The constant reads CLEANING, but the tag, the message and the binding class keep the
        // split form, "dialog_clean_ing" and DialogCleanIngBindingImpl. Renaming the layout means
        // changing the literal, the message, the import and the InnerLayoutIdLookup key together.
        case  LAYOUT_DIALOGCLEANING: {
          if ("layout/dialog_clean_ing_0".equals(tag)) {
            return new DialogCleanIngBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clean_ing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLEANSUCCESS: {
          if ("layout/dialog_clean_success_0".equals(tag)) {
            return new DialogCleanSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clean_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGRANT: {
          if ("layout/dialog_grant_0".equals(tag)) {
            return new DialogGrantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_grant is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDEWALL: {
          if ("layout/dialog_guide_wall_0".equals(tag)) {
            return new DialogGuideWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCKSETTING: {
          if ("layout/dialog_lock_setting_0".equals(tag)) {
            return new DialogLockSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lock_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAINEXIT: {
          if ("layout/dialog_main_exit_0".equals(tag)) {
            return new DialogMainExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREALTIMEPROTECT: {
          if ("layout/dialog_real_time_protect_0".equals(tag)) {
            return new DialogRealTimeProtectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_real_time_protect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRETENTION: {
          if ("layout/dialog_retention_0".equals(tag)) {
            return new DialogRetentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_retention is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNINSTALLGARBAGE: {
          if ("layout/dialog_uninstall_garbage_0".equals(tag)) {
            return new DialogUninstallGarbageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_uninstall_garbage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSEPERMISSION: {
          if ("layout/dialog_use_permission_0".equals(tag)) {
            return new DialogUsePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSEPREMISE: {
          if ("layout/dialog_use_premise_0".equals(tag)) {
            return new DialogUsePremiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use_premise is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARN: {
          if ("layout/dialog_warn_0".equals(tag)) {
            return new DialogWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warn is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDNATIVE: {
          if ("layout/feed_native_0".equals(tag)) {
            return new FeedNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_native is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBAIDUITEM: {
          if ("layout/fragment_baidu_item_0".equals(tag)) {
            return new FragmentBaiduItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baidu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBAIDULIST: {
          if ("layout/fragment_baidu_list_0".equals(tag)) {
            return new FragmentBaiduListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baidu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEANPICCACHEMAIN: {
          if ("layout/fragment_clean_pic_cache_main_0".equals(tag)) {
            return new FragmentCleanPicCacheMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clean_pic_cache_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCPUAD: {
          if ("layout/fragment_cpu_ad_0".equals(tag)) {
            return new FragmentCpuAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cpu_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOT: {
          if ("layout/fragment_hot_0".equals(tag)) {
            return new FragmentHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNATIVECPUAD: {
          if ("layout/fragment_native_cpu_ad_0".equals(tag)) {
            return new FragmentNativeCpuAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_native_cpu_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOME: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPIN: {
          if ("layout/fragment_shipin_0".equals(tag)) {
            return new FragmentShipinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipin is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGGUIDE: {
          if ("layout/game_dialog_guide_0".equals(tag)) {
            return new GameDialogGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGVIPEXCHANGE: {
          if ("layout/game_dialog_vip_exchange_0".equals(tag)) {
            return new GameDialogVipExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_vip_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMCLASSIC: {
          if ("layout/game_item_classic_0".equals(tag)) {
            return new GameItemClassicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_classic is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMHISTORY: {
          if ("layout/game_item_history_0".equals(tag)) {
            return new GameItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMHISTORYHOME: {
          if ("layout/game_item_history_home_0".equals(tag)) {
            return new GameItemHistoryHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_history_home is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMHOT: {
          if ("layout/game_item_hot_0".equals(tag)) {
            return new GameItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEDIALOGVIRUSCLEAN: {
          if ("layout/guide_dialog_virus_clean_0".equals(tag)) {
            return new GuideDialogVirusCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_dialog_virus_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEVIEW: {
          if ("layout/guide_view_0".equals(tag)) {
            return new GuideViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYAPPMANAGER: {
          if ("layout/home_activity_app_manager_0".equals(tag)) {
            return new HomeActivityAppManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_app_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCLEANCOMPLETE: {
          if ("layout/home_activity_clean_complete_0".equals(tag)) {
            return new HomeActivityCleanCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_clean_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCLEANSUCCESS2: {
          if ("layout/home_activity_clean_success2_0".equals(tag)) {
            return new HomeActivityCleanSuccess2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_clean_success2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCLEARCACHE: {
          if ("layout/home_activity_clear_cache_0".equals(tag)) {
            return new HomeActivityClearCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_clear_cache is invalid. Received: " + tag);
        }
        // Same split as the dialog_clean_ing case. LAYOUT_HOMEACTIVITYCLEARING selects the
        // "home_activity_clear_ing_0" tag and HomeActivityClearIngBindingImpl.
        case  LAYOUT_HOMEACTIVITYCLEARING: {
          if ("layout/home_activity_clear_ing_0".equals(tag)) {
            return new HomeActivityClearIngBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_clear_ing is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCPUCOOLING: {
          if ("layout/home_activity_cpu_cooling_0".equals(tag)) {
            return new HomeActivityCpuCoolingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_cpu_cooling is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYMEMORYSPEED: {
          if ("layout/home_activity_memory_speed_0".equals(tag)) {
            return new HomeActivityMemorySpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_memory_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSCANNERDETAIL: {
          if ("layout/home_activity_scanner_detail_0".equals(tag)) {
            return new HomeActivityScannerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_scanner_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYVIRUSDEAL: {
          if ("layout/home_activity_virus_deal_0".equals(tag)) {
            return new HomeActivityVirusDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_virus_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYVIRUSRESULT: {
          if ("layout/home_activity_virus_result_0".equals(tag)) {
            return new HomeActivityVirusResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_virus_result is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYVIRUSSCAN: {
          if ("layout/home_activity_virus_scan_0".equals(tag)) {
            return new HomeActivityVirusScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_virus_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYWIFISCAN: {
          if ("layout/home_activity_wifi_scan_0".equals(tag)) {
            return new HomeActivityWifiScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_wifi_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYWXCLEAN: {
          if ("layout/home_activity_wx_clean_0".equals(tag)) {
            return new HomeActivityWxCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_wx_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGDEALPLEASE: {
          if ("layout/home_dialog_deal_please_0".equals(tag)) {
            return new HomeDialogDealPleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_deal_please is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTAPK: {
          if ("layout/home_fragment_apk_0".equals(tag)) {
            return new HomeFragmentApkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_apk is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTAPP: {
          if ("layout/home_fragment_app_0".equals(tag)) {
            return new HomeFragmentAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_app is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMAPKHOR: {
          if ("layout/home_item_apk_hor_0".equals(tag)) {
            return new HomeItemApkHorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_apk_hor is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMAPKOUT: {
          if ("layout/home_item_apk_out_0".equals(tag)) {
            return new HomeItemApkOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_apk_out is invalid. Received: " + tag);
        }
        // The "_first" layout has its own case and its own tag, "home_item_apk_out_first_0". A
        // view tagged for home_item_apk_out does not match it, despite the shared prefix, because
        // equals compares whole strings.
        case  LAYOUT_HOMEITEMAPKOUTFIRST: {
          if ("layout/home_item_apk_out_first_0".equals(tag)) {
            return new HomeItemApkOutFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_apk_out_first is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMCLEANFUNCTION: {
          if ("layout/home_item_clean_function_0".equals(tag)) {
            return new HomeItemCleanFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_clean_function is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMIMGOUT: {
          if ("layout/home_item_img_out_0".equals(tag)) {
            return new HomeItemImgOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_img_out is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSCANGARBAGELARGE: {
          if ("layout/home_item_scan_garbage_large_0".equals(tag)) {
            return new HomeItemScanGarbageLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_scan_garbage_large is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSCANGARBAGEMIDDLE: {
          if ("layout/home_item_scan_garbage_middle_0".equals(tag)) {
            return new HomeItemScanGarbageMiddleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_scan_garbage_middle is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMWXPHOTO: {
          if ("layout/home_item_wx_photo_0".equals(tag)) {
            return new HomeItemWxPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_wx_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ISCTITLE: {
          if ("layout/isc_title_0".equals(tag)) {
            return new IscTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for isc_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOWERSTATUS: {
          if ("layout/item_power_status_0".equals(tag)) {
            return new ItemPowerStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_power_status is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTING: {
          if ("layout/mine_activity_setting_0".equals(tag)) {
            return new MineActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORACTIVITYLOCKFUNCTION: {
          if ("layout/monitor_activity_lock_function_0".equals(tag)) {
            return new MonitorActivityLockFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_activity_lock_function is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORACTIVITYVIRUS: {
          if ("layout/monitor_activity_virus_0".equals(tag)) {
            return new MonitorActivityVirusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_activity_virus is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORACTIVITYWIFILINK: {
          if ("layout/monitor_activity_wifi_link_0".equals(tag)) {
            return new MonitorActivityWifiLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_activity_wifi_link is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGLOCKCPUCOOLING: {
          if ("layout/monitor_dialog_lock_cpu_cooling_0".equals(tag)) {
            return new MonitorDialogLockCpuCoolingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_lock_cpu_cooling is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGLOCKGARBAGECLEAN: {
          if ("layout/monitor_dialog_lock_garbage_clean_0".equals(tag)) {
            return new MonitorDialogLockGarbageCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_lock_garbage_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGLOCKMEMORY: {
          if ("layout/monitor_dialog_lock_memory_0".equals(tag)) {
            return new MonitorDialogLockMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_lock_memory is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGLOCKOPTIMIZESUCCESS: {
          if ("layout/monitor_dialog_lock_optimize_success_0".equals(tag)) {
            return new MonitorDialogLockOptimizeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_lock_optimize_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGMEMORYAPK: {
          if ("layout/monitor_dialog_memory_apk_0".equals(tag)) {
            return new MonitorDialogMemoryApkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_memory_apk is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGNEWWIFILINK: {
          if ("layout/monitor_dialog_new_wifi_link_0".equals(tag)) {
            return new MonitorDialogNewWifiLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_new_wifi_link is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGOLDWIFILINK: {
          if ("layout/monitor_dialog_old_wifi_link_0".equals(tag)) {
            return new MonitorDialogOldWifiLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_old_wifi_link is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGVIRUSAMOUNT: {
          if ("layout/monitor_dialog_virus_amount_0".equals(tag)) {
            return new MonitorDialogVirusAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_virus_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGWIFIDISCONNECT: {
          if ("layout/monitor_dialog_wifi_disconnect_0".equals(tag)) {
            return new MonitorDialogWifiDisconnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_wifi_disconnect is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGWIFISPEEDOPTIMIZE: {
          if ("layout/monitor_dialog_wifi_speed_optimize_0".equals(tag)) {
            return new MonitorDialogWifiSpeedOptimizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_wifi_speed_optimize is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGWIFISTRENGTH: {
          if ("layout/monitor_dialog_wifi_strength_0".equals(tag)) {
            return new MonitorDialogWifiStrengthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_wifi_strength is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGWIFISUCCESS: {
          if ("layout/monitor_dialog_wifi_success_0".equals(tag)) {
            return new MonitorDialogWifiSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_wifi_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGWIFIWEAK: {
          if ("layout/monitor_dialog_wifi_weak_0".equals(tag)) {
            return new MonitorDialogWifiWeakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_wifi_weak is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKCHANGECONNECT: {
          if ("layout/network_change_connect_0".equals(tag)) {
            return new NetworkChangeConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_change_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKCHANGECONNECTDIS: {
          if ("layout/network_change_connect_dis_0".equals(tag)) {
            return new NetworkChangeConnectDisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_change_connect_dis is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHARGE: {
          if ("layout/view_charge_0".equals(tag)) {
            return new ViewChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLEANLOCK: {
          if ("layout/view_clean_lock_0".equals(tag)) {
            return new ViewCleanLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_clean_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKAUTO1: {
          if ("layout/view_hk_auto1_0".equals(tag)) {
            return new ViewHkAuto1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_auto1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKAUTO2: {
          if ("layout/view_hk_auto2_0".equals(tag)) {
            return new ViewHkAuto2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_auto2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKAUTO3: {
          if ("layout/view_hk_auto3_0".equals(tag)) {
            return new ViewHkAuto3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_auto3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKAUTO4: {
          if ("layout/view_hk_auto4_0".equals(tag)) {
            return new ViewHkAuto4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_auto4 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKAUTO5: {
          if ("layout/view_hk_auto5_0".equals(tag)) {
            return new ViewHkAuto5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_auto5 is invalid. Received: " + tag);
        }
        // view_hk_auto_end and view_hk_auto_end2 are separate layouts with separate cases.
        // "layout/view_hk_auto_end_0" and "layout/view_hk_auto_end2_0" are distinct strings, and
        // each builds its own binding class.
        case  LAYOUT_VIEWHKAUTOEND: {
          if ("layout/view_hk_auto_end_0".equals(tag)) {
            return new ViewHkAutoEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_auto_end is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKAUTOEND2: {
          if ("layout/view_hk_auto_end2_0".equals(tag)) {
            return new ViewHkAutoEnd2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_auto_end2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKFASTOPTIMIZATION: {
          if ("layout/view_hk_fast_optimization_0".equals(tag)) {
            return new ViewHkFastOptimizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_fast_optimization is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKIMGSCENEBOTTOM: {
          if ("layout/view_hk_img_scene_bottom_0".equals(tag)) {
            return new ViewHkImgSceneBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_img_scene_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKIMGSCENECENTER: {
          if ("layout/view_hk_img_scene_center_0".equals(tag)) {
            return new ViewHkImgSceneCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_img_scene_center is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKMORESCENECENTER: {
          if ("layout/view_hk_more_scene_center_0".equals(tag)) {
            return new ViewHkMoreSceneCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_more_scene_center is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKMORESCENEUNINSTALL: {
          if ("layout/view_hk_more_scene_uninstall_0".equals(tag)) {
            return new ViewHkMoreSceneUninstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_more_scene_uninstall is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKMORESCENEUNUSEIMG: {
          if ("layout/view_hk_more_scene_unuse_img_0".equals(tag)) {
            return new ViewHkMoreSceneUnuseImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_more_scene_unuse_img is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKPLATE: {
          if ("layout/view_hk_plate_0".equals(tag)) {
            return new ViewHkPlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_plate is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKWXCLEAR: {
          if ("layout/view_hk_wx_clear_0".equals(tag)) {
            return new ViewHkWxClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_wx_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEGUIDE: {
          if ("layout/view_home_guide_0".equals(tag)) {
            return new ViewHomeGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHRGUIDE: {
          if ("layout/view_hr_guide_0".equals(tag)) {
            return new ViewHrGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hr_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWCLEANLOCK: {
          if ("layout/view_new_clean_lock_0".equals(tag)) {
            return new ViewNewCleanLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_new_clean_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWWEBVIEWCLEANLOCK: {
          if ("layout/view_new_webview_clean_lock_0".equals(tag)) {
            return new ViewNewWebviewCleanLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_new_webview_clean_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOPTIMIZATIONFINISH: {
          if ("layout/view_optimization_finish_0".equals(tag)) {
            return new ViewOptimizationFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_optimization_finish is invalid. Received: " + tag);
        }
        // Last case, local id 136. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a case of
        // this shape matches nothing here, and the method returns null for it.
        case  LAYOUT_VIEWOVERLAP: {
          if ("layout/view_overlap_0".equals(tag)) {
            return new ViewOverlapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_overlap is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that this
    // mapper has no binding for that layout, so a caller that consults several mappers, such as
    // those from collectDependencies, can move on to the others.
    return null;
  }

  /**
   * Overload for layouts whose content is an array of root views rather than one view. A null or
   * empty array returns null at once. Only the first view's tag is read and checked for null. The
   * switch below has no cases, so every call that passes the tag check also ends in null, and no
   * layout of this module binds through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This test must run before views[0] is read. Otherwise a null array would throw
    // NullPointerException and an empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule, 0 for a missing id, as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted. For a known layout, a null element there throws
      // NullPointerException, and tags on later elements are never examined.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view still fails here, even though no binding would
      // be built afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Holds no cases, so every local id falls through to the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Both unknown layouts and known ones that passed the tag check end here.
    return null;
  }

  /**
   * Maps a view tag back to its R.layout id, the reverse of the tag check in getDataBinder. For
   * example, "layout/activity_main_0" returns R.layout.activity_main. A null tag or any unlisted
   * string returns 0, a value Android never assigns as a resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here gives a null tag the same result as any missing tag, without a map lookup.
    if (tag == null) {
      return 0;
    }
    // Reads InnerLayoutIdLookup rather than INTERNAL_LAYOUT_ID_LOOKUP, because that table is keyed
    // by tag strings. The first access here runs the nested class's static initializer, so the map
    // is full before get is called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns null for a missing key. This test avoids unboxing a null Integer, which would
    // throw NullPointerException, and substitutes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name through InnerBrLookup. Ids 0 to 20 give names;
   * for example, 6 gives "item" and 0 gives "_all". Any other id, negative or above 20, returns
   * null, because SparseArray.get without a default yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned unchanged, so callers must handle null themselves.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of six newly created mappers on each call: the androidx base adapters
   * mapper and five from other packages of the app. The capacity of 6 matches that count, so the
   * list does not grow. A seventh add would still work, with the list growing past its initial
   * size.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base adapters mapper comes first, then the module mappers in package-name order. The
    // list is built fresh each time, so a caller that keeps or changes it does not affect later
    // calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daldania.ad.DataBinderMapperImpl());
    result.add(new com.daldania.basecommon.DataBinderMapperImpl());
    result.add(new com.daldania.fastcleaner.common.DataBinderMapperImpl());
    result.add(new com.daldania.lock.DataBinderMapperImpl());
    result.add(new com.daldania.travel.umeng.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the name of each binding variable id, indexed by that id. The keys run from 0 to 20 with
   * no gaps, matching the capacity of 21, and the names follow character-code order.
   */
  public static class InnerBrLookup {
    /**
     * SparseArray, like SparseIntArray, keeps its keys sorted and finds them by binary search.
     * With 21 keys a lookup takes at most 5 comparisons (2^4 = 16 < 22 <= 32 = 2^5).
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // "_all" takes id 0 and still fits the character-code order, because "_" (0x5F) sorts before
      // the "a" (0x61) of "advanceClean" at id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "advanceClean");
      sKeys.put(2, "flowInfo");
      sKeys.put(3, "game");
      sKeys.put(4, "garbageScanner");
      sKeys.put(5, "imgUrl");
      sKeys.put(6, "item");
      sKeys.put(7, "ksNativeAd");
      sKeys.put(8, "listener");
      sKeys.put(9, "lockInfo");
      sKeys.put(10, "nativeAd");
      sKeys.put(11, "otherSize");
      sKeys.put(12, "path");
      sKeys.put(13, "tag");
      sKeys.put(14, "text");
      sKeys.put(15, "title");
      // "titleModel" (16) comes before "titlebarModel" (17) because the order is by character
      // code. Uppercase "M" (0x4D) is below lowercase "b" (0x62), and a case-insensitive sort
      // would reverse these two.
      sKeys.put(16, "titleModel");
      sKeys.put(17, "titlebarModel");
      sKeys.put(18, "utils");
      // For the same reason "weChatClean" (19) comes before "weatherInfo" (20): after "we", "C"
      // (0x43) is below "a" (0x61).
      sKeys.put(19, "weChatClean");
      sKeys.put(20, "weatherInfo");
    }
  }

  /**
   * Maps each layout tag string to its R.layout id for getLayoutId. The keys are exactly the
   * strings the single-view getDataBinder accepts, so a tag that passes one passes the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(136) rounds its table up to 256 slots. With the default load factor of 0.75 the
     * resize threshold is 192, so all 136 entries fit without a rehash, with room for 56 more
     * before one.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(136);

    static {
      // Each key is "layout/" plus the file name plus "_0", and each value is a resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP also uses as a key. A tag turned into an id by getLayoutId
      // therefore leads back to the same switch case in getDataBinder.
      sKeys.put("layout/activity_blank_0", R.layout.activity_blank);
      sKeys.put("layout/activity_clean_pic_cache_0", R.layout.activity_clean_pic_cache);
      sKeys.put("layout/activity_client_power_0", R.layout.activity_client_power);
      sKeys.put("layout/activity_feed_ad_0", R.layout.activity_feed_ad);
      sKeys.put("layout/activity_flexible_0", R.layout.activity_flexible);
      sKeys.put("layout/activity_game_center_0", R.layout.activity_game_center);
      sKeys.put("layout/activity_garbage_pic_0", R.layout.activity_garbage_pic);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_lock_setting_0", R.layout.activity_lock_setting);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_native_cpu_ad_0", R.layout.activity_native_cpu_ad);
      sKeys.put("layout/activity_network_change_0", R.layout.activity_network_change);
      sKeys.put("layout/activity_new_setting_0", R.layout.activity_new_setting);
      sKeys.put("layout/activity_noti_bar_0", R.layout.activity_noti_bar);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_notification_fisrst_0", R.layout.activity_notification_fisrst);
      sKeys.put("layout/activity_notification_setting_0", R.layout.activity_notification_setting);
      sKeys.put("layout/activity_pangrowth_0", R.layout.activity_pangrowth);
      sKeys.put("layout/activity_push_um_0", R.layout.activity_push_um);
      sKeys.put("layout/activity_remind_0", R.layout.activity_remind);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splicing_0", R.layout.activity_splicing);
      sKeys.put("layout/activity_un_use_apk_0", R.layout.activity_un_use_apk);
      sKeys.put("layout/activity_uninstall_app_0", R.layout.activity_uninstall_app);
      sKeys.put("layout/activity_wall_paper_0", R.layout.activity_wall_paper);
      sKeys.put("layout/advance_item_hor_info_0", R.layout.advance_item_hor_info);
      sKeys.put("layout/advanced_fragment_clean_0", R.layout.advanced_fragment_clean);
      sKeys.put("layout/avc_asasfar_0", R.layout.avc_asasfar);
      sKeys.put("layout/common_activity_file_detail_0", R.layout.common_activity_file_detail);
      sKeys.put("layout/common_activity_file_review_0", R.layout.common_activity_file_review);
      sKeys.put("layout/common_dialog_delete_0", R.layout.common_dialog_delete);
      sKeys.put("layout/common_filedetail_item_content_0", R.layout.common_filedetail_item_content);
      sKeys.put("layout/common_filedetail_item_content_line_0", R.layout.common_filedetail_item_content_line);
      sKeys.put("layout/common_fragment_file_detail_0", R.layout.common_fragment_file_detail);
      sKeys.put("layout/common_fragment_file_preview_0", R.layout.common_fragment_file_preview);
      sKeys.put("layout/dialog_clean_ing_0", R.layout.dialog_clean_ing);
      sKeys.put("layout/dialog_clean_success_0", R.layout.dialog_clean_success);
      sKeys.put("layout/dialog_grant_0", R.layout.dialog_grant);
      sKeys.put("layout/dialog_guide_wall_0", R.layout.dialog_guide_wall);
      sKeys.put("layout/dialog_lock_setting_0", R.layout.dialog_lock_setting);
      sKeys.put("layout/dialog_main_exit_0", R.layout.dialog_main_exit);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_real_time_protect_0", R.layout.dialog_real_time_protect);
      sKeys.put("layout/dialog_retention_0", R.layout.dialog_retention);
      sKeys.put("layout/dialog_uninstall_garbage_0", R.layout.dialog_uninstall_garbage);
      sKeys.put("layout/dialog_use_permission_0", R.layout.dialog_use_permission);
      sKeys.put("layout/dialog_use_premise_0", R.layout.dialog_use_premise);
      sKeys.put("layout/dialog_warn_0", R.layout.dialog_warn);
      sKeys.put("layout/feed_native_0", R.layout.feed_native);
      sKeys.put("layout/fragment_baidu_item_0", R.layout.fragment_baidu_item);
      sKeys.put("layout/fragment_baidu_list_0", R.layout.fragment_baidu_list);
      sKeys.put("layout/fragment_clean_pic_cache_main_0", R.layout.fragment_clean_pic_cache_main);
      sKeys.put("layout/fragment_cpu_ad_0", R.layout.fragment_cpu_ad);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_hot_0", R.layout.fragment_hot);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_native_cpu_ad_0", R.layout.fragment_native_cpu_ad);
      sKeys.put("layout/fragment_new_home_0", R.layout.fragment_new_home);
      sKeys.put("layout/fragment_shipin_0", R.layout.fragment_shipin);
      sKeys.put("layout/game_dialog_guide_0", R.layout.game_dialog_guide);
      sKeys.put("layout/game_dialog_vip_exchange_0", R.layout.game_dialog_vip_exchange);
      sKeys.put("layout/game_item_classic_0", R.layout.game_item_classic);
      sKeys.put("layout/game_item_history_0", R.layout.game_item_history);
      sKeys.put("layout/game_item_history_home_0", R.layout.game_item_history_home);
      sKeys.put("layout/game_item_hot_0", R.layout.game_item_hot);
      sKeys.put("layout/guide_dialog_virus_clean_0", R.layout.guide_dialog_virus_clean);
      sKeys.put("layout/guide_view_0", R.layout.guide_view);
      sKeys.put("layout/home_activity_app_manager_0", R.layout.home_activity_app_manager);
      sKeys.put("layout/home_activity_clean_complete_0", R.layout.home_activity_clean_complete);
      sKeys.put("layout/home_activity_clean_success2_0", R.layout.home_activity_clean_success2);
      sKeys.put("layout/home_activity_clear_cache_0", R.layout.home_activity_clear_cache);
      sKeys.put("layout/home_activity_clear_ing_0", R.layout.home_activity_clear_ing);
      sKeys.put("layout/home_activity_cpu_cooling_0", R.layout.home_activity_cpu_cooling);
      sKeys.put("layout/home_activity_memory_speed_0", R.layout.home_activity_memory_speed);
      sKeys.put("layout/home_activity_scanner_detail_0", R.layout.home_activity_scanner_detail);
      sKeys.put("layout/home_activity_virus_deal_0", R.layout.home_activity_virus_deal);
      sKeys.put("layout/home_activity_virus_result_0", R.layout.home_activity_virus_result);
      sKeys.put("layout/home_activity_virus_scan_0", R.layout.home_activity_virus_scan);
      sKeys.put("layout/home_activity_wifi_scan_0", R.layout.home_activity_wifi_scan);
      sKeys.put("layout/home_activity_wx_clean_0", R.layout.home_activity_wx_clean);
      sKeys.put("layout/home_dialog_deal_please_0", R.layout.home_dialog_deal_please);
      sKeys.put("layout/home_fragment_apk_0", R.layout.home_fragment_apk);
      sKeys.put("layout/home_fragment_app_0", R.layout.home_fragment_app);
      sKeys.put("layout/home_item_apk_hor_0", R.layout.home_item_apk_hor);
      sKeys.put("layout/home_item_apk_out_0", R.layout.home_item_apk_out);
      sKeys.put("layout/home_item_apk_out_first_0", R.layout.home_item_apk_out_first);
      sKeys.put("layout/home_item_clean_function_0", R.layout.home_item_clean_function);
      sKeys.put("layout/home_item_img_out_0", R.layout.home_item_img_out);
      sKeys.put("layout/home_item_scan_garbage_large_0", R.layout.home_item_scan_garbage_large);
      sKeys.put("layout/home_item_scan_garbage_middle_0", R.layout.home_item_scan_garbage_middle);
      sKeys.put("layout/home_item_wx_photo_0", R.layout.home_item_wx_photo);
      sKeys.put("layout/isc_title_0", R.layout.isc_title);
      sKeys.put("layout/item_power_status_0", R.layout.item_power_status);
      sKeys.put("layout/mine_activity_setting_0", R.layout.mine_activity_setting);
      sKeys.put("layout/monitor_activity_lock_function_0", R.layout.monitor_activity_lock_function);
      sKeys.put("layout/monitor_activity_virus_0", R.layout.monitor_activity_virus);
      sKeys.put("layout/monitor_activity_wifi_link_0", R.layout.monitor_activity_wifi_link);
      sKeys.put("layout/monitor_dialog_lock_cpu_cooling_0", R.layout.monitor_dialog_lock_cpu_cooling);
      sKeys.put("layout/monitor_dialog_lock_garbage_clean_0", R.layout.monitor_dialog_lock_garbage_clean);
      sKeys.put("layout/monitor_dialog_lock_memory_0", R.layout.monitor_dialog_lock_memory);
      sKeys.put("layout/monitor_dialog_lock_optimize_success_0", R.layout.monitor_dialog_lock_optimize_success);
      sKeys.put("layout/monitor_dialog_memory_apk_0", R.layout.monitor_dialog_memory_apk);
      sKeys.put("layout/monitor_dialog_new_wifi_link_0", R.layout.monitor_dialog_new_wifi_link);
      sKeys.put("layout/monitor_dialog_old_wifi_link_0", R.layout.monitor_dialog_old_wifi_link);
      sKeys.put("layout/monitor_dialog_virus_amount_0", R.layout.monitor_dialog_virus_amount);
      sKeys.put("layout/monitor_dialog_wifi_disconnect_0", R.layout.monitor_dialog_wifi_disconnect);
      sKeys.put("layout/monitor_dialog_wifi_speed_optimize_0", R.layout.monitor_dialog_wifi_speed_optimize);
      sKeys.put("layout/monitor_dialog_wifi_strength_0", R.layout.monitor_dialog_wifi_strength);
      sKeys.put("layout/monitor_dialog_wifi_success_0", R.layout.monitor_dialog_wifi_success);
      sKeys.put("layout/monitor_dialog_wifi_weak_0", R.layout.monitor_dialog_wifi_weak);
      sKeys.put("layout/network_change_connect_0", R.layout.network_change_connect);
      sKeys.put("layout/network_change_connect_dis_0", R.layout.network_change_connect_dis);
      sKeys.put("layout/view_charge_0", R.layout.view_charge);
      sKeys.put("layout/view_clean_lock_0", R.layout.view_clean_lock);
      sKeys.put("layout/view_hk_auto1_0", R.layout.view_hk_auto1);
      sKeys.put("layout/view_hk_auto2_0", R.layout.view_hk_auto2);
      sKeys.put("layout/view_hk_auto3_0", R.layout.view_hk_auto3);
      sKeys.put("layout/view_hk_auto4_0", R.layout.view_hk_auto4);
      sKeys.put("layout/view_hk_auto5_0", R.layout.view_hk_auto5);
      sKeys.put("layout/view_hk_auto_end_0", R.layout.view_hk_auto_end);
      sKeys.put("layout/view_hk_auto_end2_0", R.layout.view_hk_auto_end2);
      sKeys.put("layout/view_hk_fast_optimization_0", R.layout.view_hk_fast_optimization);
      sKeys.put("layout/view_hk_img_scene_bottom_0", R.layout.view_hk_img_scene_bottom);
      sKeys.put("layout/view_hk_img_scene_center_0", R.layout.view_hk_img_scene_center);
      sKeys.put("layout/view_hk_more_scene_center_0", R.layout.view_hk_more_scene_center);
      sKeys.put("layout/view_hk_more_scene_uninstall_0", R.layout.view_hk_more_scene_uninstall);
      sKeys.put("layout/view_hk_more_scene_unuse_img_0", R.layout.view_hk_more_scene_unuse_img);
      sKeys.put("layout/view_hk_plate_0", R.layout.view_hk_plate);
      sKeys.put("layout/view_hk_wx_clear_0", R.layout.view_hk_wx_clear);
      sKeys.put("layout/view_home_guide_0", R.layout.view_home_guide);
      sKeys.put("layout/view_hr_guide_0", R.layout.view_hr_guide);
      sKeys.put("layout/view_new_clean_lock_0", R.layout.view_new_clean_lock);
      sKeys.put("layout/view_new_webview_clean_lock_0", R.layout.view_new_webview_clean_lock);
      sKeys.put("layout/view_optimization_finish_0", R.layout.view_optimization_finish);
      // Last key. The map holds 136 entries, one for each LAYOUT_ constant.
      sKeys.put("layout/view_overlap_0", R.layout.view_overlap);
    }
  }
}
