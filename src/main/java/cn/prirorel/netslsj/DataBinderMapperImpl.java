/*
 * Turns an Android layout resource id into a dense internal index from 1 to 99, then uses that
 * index to build the data-binding object for an inflated view. The only state is
 * INTERNAL_LAYOUT_ID_LOOKUP, which the static block fills once; getBinding and getBindingForViews
 * read it before they do anything else. getBinding then checks the root view's tag against the
 * exact string expected for that layout and constructs the matching binding class. Indexes 1 to 50
 * go to the static createBinding switch and 51 to 99 are handled inline in getBinding, so a new
 * layout needs a constant, a lookup entry and a case in the correct half. A mismatched tag throws
 * IllegalArgumentException, while a layout the lookup does not know yields null.
 */
package cn.prirorel.netslsj;

import util.DataClassHelper;

import app.flow.BinderMapper;
import androidx.databinding.DataBinderMapper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.prirorel.netslsj.databinding.ActivityMainBindingImpl;
import cn.prirorel.netslsj.databinding.BaseLoadingDialogBindingImpl;
import cn.prirorel.netslsj.databinding.DialogBindPhoneBindingImpl;
import cn.prirorel.netslsj.databinding.DialogChargeCoinsSuccessBindingImpl;
import cn.prirorel.netslsj.databinding.DialogChargePackageInfoBindingImpl;
import cn.prirorel.netslsj.databinding.DialogChargeRetainBindingImpl;
import cn.prirorel.netslsj.databinding.DialogChargeVipSuccessBindingImpl;
import cn.prirorel.netslsj.databinding.DialogCheckPayResultBindingImpl;
import cn.prirorel.netslsj.databinding.DialogConfirmBindingImpl;
import cn.prirorel.netslsj.databinding.DialogDramaPartsSelectionBindingImpl;
import cn.prirorel.netslsj.databinding.DialogGoldCoinUnlockBindingImpl;
import cn.prirorel.netslsj.databinding.DialogGoldCoinUnlockNotEnoughBindingImpl;
import cn.prirorel.netslsj.databinding.DialogHomeSelfAdBindingImpl;
import cn.prirorel.netslsj.databinding.DialogInputEmailBindingImpl;
import cn.prirorel.netslsj.databinding.DialogLanguageChooseBindingImpl;
import cn.prirorel.netslsj.databinding.DialogLoginAccountHistoryBindingImpl;
import cn.prirorel.netslsj.databinding.DialogOpenNotifitionBindingImpl;
import cn.prirorel.netslsj.databinding.DialogOrderFailBlacklistBindingImpl;
import cn.prirorel.netslsj.databinding.DialogPolicyBindingImpl;
import cn.prirorel.netslsj.databinding.DialogPrivacyPolicyAgreeBindingImpl;
import cn.prirorel.netslsj.databinding.DialogSingleGoldCoinPackageInfoBindingImpl;
import cn.prirorel.netslsj.databinding.DialogSingleVipPackageInfoBindingImpl;
import cn.prirorel.netslsj.databinding.DialogUpdateBindingImpl;
import cn.prirorel.netslsj.databinding.DialogVersionUpdateBindingImpl;
import cn.prirorel.netslsj.databinding.DialogVipOverdueNoticeBindingImpl;
import cn.prirorel.netslsj.databinding.DialogYouthModeNotifyBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentContactUsBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentDestroyUserBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentDramEndRecommendBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentDramaBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentDramaPartDetailBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentFeedbackBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentGoldCoinDetailBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentHomeBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentHomeEmptyBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentLoginGetSmsBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentLoginInputVerifierCodeBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentMainBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentMessageBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentMessageListBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentMineBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentMineInfoBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentRechargeDetailBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentRecommendBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentRecommendDramaBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentSearchBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentSearchDefaultBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentSearchResultBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentSettingBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentSplashBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentStoreBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentSubjectBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentTemplateHomeBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentVideoPlayBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentWebBindingImpl;
import cn.prirorel.netslsj.databinding.FragmentYouthModeBindingImpl;
import cn.prirorel.netslsj.databinding.ItemContactWayJumpBindingImpl;
import cn.prirorel.netslsj.databinding.ItemContactWayShowBindingImpl;
import cn.prirorel.netslsj.databinding.ItemDramaEndRecommendBindingImpl;
import cn.prirorel.netslsj.databinding.ItemDramaPartsSelectionBindingImpl;
import cn.prirorel.netslsj.databinding.ItemFeedbackQuestionTypeBindingImpl;
import cn.prirorel.netslsj.databinding.ItemGoldCoinDetailBindingImpl;
import cn.prirorel.netslsj.databinding.ItemHomeTopicTitleBindingImpl;
import cn.prirorel.netslsj.databinding.ItemLoadMoreBindingImpl;
import cn.prirorel.netslsj.databinding.ItemLoginHistoryAccountBindingImpl;
import cn.prirorel.netslsj.databinding.ItemMessageBindingImpl;
import cn.prirorel.netslsj.databinding.ItemMineDramaBindingImpl;
import cn.prirorel.netslsj.databinding.ItemRechargeDetailBindingImpl;
import cn.prirorel.netslsj.databinding.ItemSearchDramaBindingImpl;
import cn.prirorel.netslsj.databinding.ItemSearchHistoryBindingImpl;
import cn.prirorel.netslsj.databinding.ItemSearchThinkBindingImpl;
import cn.prirorel.netslsj.databinding.ItemSelfAdBannerBindingImpl;
import cn.prirorel.netslsj.databinding.ItemStoreCoinPackageBindingImpl;
import cn.prirorel.netslsj.databinding.ItemStoreContactBindingImpl;
import cn.prirorel.netslsj.databinding.ItemStorePaymentBindingImpl;
import cn.prirorel.netslsj.databinding.ItemStoreVipEquityBindingImpl;
import cn.prirorel.netslsj.databinding.ItemStoreVipPackageBindingImpl;
import cn.prirorel.netslsj.databinding.ItemTemplateBannerBindingImpl;
import cn.prirorel.netslsj.databinding.ItemTemplateChannelDramaBindingImpl;
import cn.prirorel.netslsj.databinding.ItemTemplateConcatPicBindingImpl;
import cn.prirorel.netslsj.databinding.ItemTemplateDramaBindingImpl;
import cn.prirorel.netslsj.databinding.ItemTemplateHotDramaBindingImpl;
import cn.prirorel.netslsj.databinding.ItemTemplateSlideBindingImpl;
import cn.prirorel.netslsj.databinding.ItemTemplateStagDramaBindingImpl;
import cn.prirorel.netslsj.databinding.LayoutBaseToastBindingImpl;
import cn.prirorel.netslsj.databinding.LayoutLoadBlacklistBindingImpl;
import cn.prirorel.netslsj.databinding.LayoutLoadEmptyBindingImpl;
import cn.prirorel.netslsj.databinding.LayoutLoadFailBindingImpl;
import cn.prirorel.netslsj.databinding.LayoutLoadLoadingBindingImpl;
import cn.prirorel.netslsj.databinding.PopMineDramaHandleBindingImpl;
import cn.prirorel.netslsj.databinding.PopMineDramaLongPressGuideBindingImpl;
import cn.prirorel.netslsj.databinding.TemplateBannerBindingImpl;
import cn.prirorel.netslsj.databinding.TemplateChannelBindingImpl;
import cn.prirorel.netslsj.databinding.TemplateConcatPicBindingImpl;
import cn.prirorel.netslsj.databinding.TemplateDramaGridBindingImpl;
import cn.prirorel.netslsj.databinding.TemplateHotListBindingImpl;
import cn.prirorel.netslsj.databinding.TemplateRankBindingImpl;
import cn.prirorel.netslsj.databinding.TemplateSlideBindingImpl;
import cn.prirorel.netslsj.databinding.ViewVideoWatermarkBindingImpl;
import cn.prirorel.netslsj.view.FontsTextView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import java.util.ArrayList;
import java.util.List;

import app.component.LayoutBindingIds;

/**
 * Extends BinderMapper and overrides getBinding, getBindingForViews, getLayoutId and
 * getSubMappers, all declared final here so a subclass cannot change the dispatch. The private
 * LAYOUT_ constants below are the values stored in INTERNAL_LAYOUT_ID_LOOKUP, and both
 * createBinding and the switch inside getBinding match on them.
 */
public class DataBinderMapperImpl extends BinderMapper {
  /**
   * Internal indexes run from 1 to 99 with no gaps and no repeats. The value 0 is never assigned,
   * which keeps every real index distinct from the 0 that SparseIntArray.get returns for a missing
   * key; getBinding treats any looked-up value of 0 or less as a layout it has no binding for.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * The indexes follow the alphabetical order of the layout names. If a layout is inserted into
   * that order instead of being appended, every later index shifts by one and the layout that sat
   * at 50 moves to 51. Its case must then move from createBinding into the switch inside
   * getBinding, or it will no longer be reached.
   */
  private static final int LAYOUT_BASELOADINGDIALOG = 2;

  /**
   * Indexes 3 to 26 are the dialog_ layouts, all in the first block and therefore all built by
   * createBinding.
   */
  private static final int LAYOUT_DIALOGBINDPHONE = 3;

  private static final int LAYOUT_DIALOGCHARGECOINSSUCCESS = 4;

  private static final int LAYOUT_DIALOGCHARGEPACKAGEINFO = 5;

  private static final int LAYOUT_DIALOGCHARGERETAIN = 6;

  private static final int LAYOUT_DIALOGCHARGEVIPSUCCESS = 7;

  private static final int LAYOUT_DIALOGCHECKPAYRESULT = 8;

  private static final int LAYOUT_DIALOGCONFIRM = 9;

  private static final int LAYOUT_DIALOGDRAMAPARTSSELECTION = 10;

  private static final int LAYOUT_DIALOGGOLDCOINUNLOCK = 11;

  private static final int LAYOUT_DIALOGGOLDCOINUNLOCKNOTENOUGH = 12;

  private static final int LAYOUT_DIALOGHOMESELFAD = 13;

  private static final int LAYOUT_DIALOGINPUTEMAIL = 14;

  private static final int LAYOUT_DIALOGLANGUAGECHOOSE = 15;

  private static final int LAYOUT_DIALOGLOGINACCOUNTHISTORY = 16;

  private static final int LAYOUT_DIALOGOPENNOTIFITION = 17;

  private static final int LAYOUT_DIALOGORDERFAILBLACKLIST = 18;

  private static final int LAYOUT_DIALOGPOLICY = 19;

  private static final int LAYOUT_DIALOGPRIVACYPOLICYAGREE = 20;

  private static final int LAYOUT_DIALOGSINGLEGOLDCOINPACKAGEINFO = 21;

  private static final int LAYOUT_DIALOGSINGLEVIPPACKAGEINFO = 22;

  private static final int LAYOUT_DIALOGUPDATE = 23;

  private static final int LAYOUT_DIALOGVERSIONUPDATE = 24;

  private static final int LAYOUT_DIALOGVIPOVERDUENOTICE = 25;

  private static final int LAYOUT_DIALOGYOUTHMODENOTIFY = 26;

  /**
   * Indexes 27 to 56 are the fragment_ layouts. They straddle the block boundary: fragment_splash
   * at 50 is built by createBinding and fragment_store at 51 by getBinding.
   */
  private static final int LAYOUT_FRAGMENTCONTACTUS = 27;

  private static final int LAYOUT_FRAGMENTDESTROYUSER = 28;

  private static final int LAYOUT_FRAGMENTDRAMENDRECOMMEND = 29;

  private static final int LAYOUT_FRAGMENTDRAMA = 30;

  private static final int LAYOUT_FRAGMENTDRAMAPARTDETAIL = 31;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 32;

  private static final int LAYOUT_FRAGMENTGOLDCOINDETAIL = 33;

  private static final int LAYOUT_FRAGMENTHOME = 34;

  private static final int LAYOUT_FRAGMENTHOMEEMPTY = 35;

  private static final int LAYOUT_FRAGMENTLOGINGETSMS = 36;

  private static final int LAYOUT_FRAGMENTLOGININPUTVERIFIERCODE = 37;

  private static final int LAYOUT_FRAGMENTMAIN = 38;

  private static final int LAYOUT_FRAGMENTMESSAGE = 39;

  private static final int LAYOUT_FRAGMENTMESSAGELIST = 40;

  private static final int LAYOUT_FRAGMENTMINE = 41;

  private static final int LAYOUT_FRAGMENTMINEINFO = 42;

  private static final int LAYOUT_FRAGMENTRECHARGEDETAIL = 43;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 44;

  private static final int LAYOUT_FRAGMENTRECOMMENDDRAMA = 45;

  private static final int LAYOUT_FRAGMENTSEARCH = 46;

  private static final int LAYOUT_FRAGMENTSEARCHDEFAULT = 47;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 48;

  private static final int LAYOUT_FRAGMENTSETTING = 49;

  /**
   * Index 50 is the last one createBinding handles, because getBinding computes (50 - 1) / 50 = 0
   * for it and sends it to the static switch.
   */
  private static final int LAYOUT_FRAGMENTSPLASH = 50;

  /**
   * Index 51 starts the second block: (51 - 1) / 50 = 1, so this index and every later one must
   * have its case in the switch inside getBinding rather than in createBinding.
   */
  private static final int LAYOUT_FRAGMENTSTORE = 51;

  private static final int LAYOUT_FRAGMENTSUBJECT = 52;

  private static final int LAYOUT_FRAGMENTTEMPLATEHOME = 53;

  private static final int LAYOUT_FRAGMENTVIDEOPLAY = 54;

  private static final int LAYOUT_FRAGMENTWEB = 55;

  private static final int LAYOUT_FRAGMENTYOUTHMODE = 56;

  /**
   * Indexes 57 to 84 are the item_ layouts, all in the second block.
   */
  private static final int LAYOUT_ITEMCONTACTWAYJUMP = 57;

  private static final int LAYOUT_ITEMCONTACTWAYSHOW = 58;

  private static final int LAYOUT_ITEMDRAMAENDRECOMMEND = 59;

  private static final int LAYOUT_ITEMDRAMAPARTSSELECTION = 60;

  private static final int LAYOUT_ITEMFEEDBACKQUESTIONTYPE = 61;

  private static final int LAYOUT_ITEMGOLDCOINDETAIL = 62;

  private static final int LAYOUT_ITEMHOMETOPICTITLE = 63;

  private static final int LAYOUT_ITEMLOADMORE = 64;

  private static final int LAYOUT_ITEMLOGINHISTORYACCOUNT = 65;

  private static final int LAYOUT_ITEMMESSAGE = 66;

  private static final int LAYOUT_ITEMMINEDRAMA = 67;

  private static final int LAYOUT_ITEMRECHARGEDETAIL = 68;

  private static final int LAYOUT_ITEMSEARCHDRAMA = 69;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 70;

  private static final int LAYOUT_ITEMSEARCHTHINK = 71;

  private static final int LAYOUT_ITEMSELFADBANNER = 72;

  private static final int LAYOUT_ITEMSTORECOINPACKAGE = 73;

  private static final int LAYOUT_ITEMSTORECONTACT = 74;

  private static final int LAYOUT_ITEMSTOREPAYMENT = 75;

  private static final int LAYOUT_ITEMSTOREVIPEQUITY = 76;

  private static final int LAYOUT_ITEMSTOREVIPPACKAGE = 77;

  private static final int LAYOUT_ITEMTEMPLATEBANNER = 78;

  private static final int LAYOUT_ITEMTEMPLATECHANNELDRAMA = 79;

  private static final int LAYOUT_ITEMTEMPLATECONCATPIC = 80;

  private static final int LAYOUT_ITEMTEMPLATEDRAMA = 81;

  private static final int LAYOUT_ITEMTEMPLATEHOTDRAMA = 82;

  private static final int LAYOUT_ITEMTEMPLATESLIDE = 83;

  private static final int LAYOUT_ITEMTEMPLATESTAGDRAMA = 84;

  /**
   * Indexes 85 to 99 cover the layout_, pop_, template_ and view_ layouts, all in the second
   * block.
   */
  private static final int LAYOUT_LAYOUTBASETOAST = 85;

  private static final int LAYOUT_LAYOUTLOADBLACKLIST = 86;

  private static final int LAYOUT_LAYOUTLOADEMPTY = 87;

  private static final int LAYOUT_LAYOUTLOADFAIL = 88;

  private static final int LAYOUT_LAYOUTLOADLOADING = 89;

  private static final int LAYOUT_POPMINEDRAMAHANDLE = 90;

  private static final int LAYOUT_POPMINEDRAMALONGPRESSGUIDE = 91;

  private static final int LAYOUT_TEMPLATEBANNER = 92;

  private static final int LAYOUT_TEMPLATECHANNEL = 93;

  private static final int LAYOUT_TEMPLATECONCATPIC = 94;

  private static final int LAYOUT_TEMPLATEDRAMAGRID = 95;

  private static final int LAYOUT_TEMPLATEHOTLIST = 96;

  private static final int LAYOUT_TEMPLATERANK = 97;

  private static final int LAYOUT_TEMPLATESLIDE = 98;

  /**
   * 99 is the highest index, and (99 - 1) / 50 = 1 keeps it in the second block. A new index of
   * 100 would still fall in block 1 and would need a case in getBinding's switch. From 101 on, the
   * block number is 2 or more, which matches neither branch, so getBinding would return null.
   */
  private static final int LAYOUT_VIEWVIDEOWATERMARK = 99;

  // Maps layout resource ids to the internal indexes used by the switches below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // Runs once, when the class is initialized, so the lookup is complete before any instance
    // method can read it. The 99 puts exactly fill the capacity given to the constructor. Each
    // R.layout resource id is entered once and maps to its own index, so no two layouts share an
    // index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_loading_dialog, LAYOUT_BASELOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_phone, LAYOUT_DIALOGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charge_coins_success, LAYOUT_DIALOGCHARGECOINSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charge_package_info, LAYOUT_DIALOGCHARGEPACKAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charge_retain, LAYOUT_DIALOGCHARGERETAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charge_vip_success, LAYOUT_DIALOGCHARGEVIPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_pay_result, LAYOUT_DIALOGCHECKPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drama_parts_selection, LAYOUT_DIALOGDRAMAPARTSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gold_coin_unlock, LAYOUT_DIALOGGOLDCOINUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gold_coin_unlock_not_enough, LAYOUT_DIALOGGOLDCOINUNLOCKNOTENOUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_self_ad, LAYOUT_DIALOGHOMESELFAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_email, LAYOUT_DIALOGINPUTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language_choose, LAYOUT_DIALOGLANGUAGECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_account_history, LAYOUT_DIALOGLOGINACCOUNTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_notifition, LAYOUT_DIALOGOPENNOTIFITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_fail_blacklist, LAYOUT_DIALOGORDERFAILBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy, LAYOUT_DIALOGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy_agree, LAYOUT_DIALOGPRIVACYPOLICYAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_gold_coin_package_info, LAYOUT_DIALOGSINGLEGOLDCOINPACKAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_vip_package_info, LAYOUT_DIALOGSINGLEVIPPACKAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version_update, LAYOUT_DIALOGVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_overdue_notice, LAYOUT_DIALOGVIPOVERDUENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_youth_mode_notify, LAYOUT_DIALOGYOUTHMODENOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_destroy_user, LAYOUT_FRAGMENTDESTROYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dram_end_recommend, LAYOUT_FRAGMENTDRAMENDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama, LAYOUT_FRAGMENTDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_part_detail, LAYOUT_FRAGMENTDRAMAPARTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_coin_detail, LAYOUT_FRAGMENTGOLDCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_empty, LAYOUT_FRAGMENTHOMEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_get_sms, LAYOUT_FRAGMENTLOGINGETSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_input_verifier_code, LAYOUT_FRAGMENTLOGININPUTVERIFIERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_info, LAYOUT_FRAGMENTMINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_detail, LAYOUT_FRAGMENTRECHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_drama, LAYOUT_FRAGMENTRECOMMENDDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_default, LAYOUT_FRAGMENTSEARCHDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    // fragment_splash takes index 50, the last entry whose binding is built by createBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    // fragment_store takes index 51, the first entry whose case lives inside getBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject, LAYOUT_FRAGMENTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_home, LAYOUT_FRAGMENTTEMPLATEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_play, LAYOUT_FRAGMENTVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youth_mode, LAYOUT_FRAGMENTYOUTHMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_way_jump, LAYOUT_ITEMCONTACTWAYJUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_way_show, LAYOUT_ITEMCONTACTWAYSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_end_recommend, LAYOUT_ITEMDRAMAENDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_parts_selection, LAYOUT_ITEMDRAMAPARTSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_question_type, LAYOUT_ITEMFEEDBACKQUESTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_coin_detail, LAYOUT_ITEMGOLDCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_topic_title, LAYOUT_ITEMHOMETOPICTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more, LAYOUT_ITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_history_account, LAYOUT_ITEMLOGINHISTORYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_drama, LAYOUT_ITEMMINEDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_detail, LAYOUT_ITEMRECHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_drama, LAYOUT_ITEMSEARCHDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_think, LAYOUT_ITEMSEARCHTHINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self_ad_banner, LAYOUT_ITEMSELFADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_coin_package, LAYOUT_ITEMSTORECOINPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_contact, LAYOUT_ITEMSTORECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_payment, LAYOUT_ITEMSTOREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_vip_equity, LAYOUT_ITEMSTOREVIPEQUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_vip_package, LAYOUT_ITEMSTOREVIPPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_banner, LAYOUT_ITEMTEMPLATEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_channel_drama, LAYOUT_ITEMTEMPLATECHANNELDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_concat_pic, LAYOUT_ITEMTEMPLATECONCATPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_drama, LAYOUT_ITEMTEMPLATEDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_hot_drama, LAYOUT_ITEMTEMPLATEHOTDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_slide, LAYOUT_ITEMTEMPLATESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_stag_drama, LAYOUT_ITEMTEMPLATESTAGDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_toast, LAYOUT_LAYOUTBASETOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load_blacklist, LAYOUT_LAYOUTLOADBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load_empty, LAYOUT_LAYOUTLOADEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load_fail, LAYOUT_LAYOUTLOADFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load_loading, LAYOUT_LAYOUTLOADLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_mine_drama_handle, LAYOUT_POPMINEDRAMAHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_mine_drama_long_press_guide, LAYOUT_POPMINEDRAMALONGPRESSGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_banner, LAYOUT_TEMPLATEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_channel, LAYOUT_TEMPLATECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_concat_pic, LAYOUT_TEMPLATECONCATPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_drama_grid, LAYOUT_TEMPLATEDRAMAGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_hot_list, LAYOUT_TEMPLATEHOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_rank, LAYOUT_TEMPLATERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_slide, LAYOUT_TEMPLATESLIDE);
    // This is the last entry. A layout that has a constant and a case but no line here is never
    // reached: getBinding finds 0 for its resource id and returns null without looking at the
    // view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_watermark, LAYOUT_VIEWVIDEOWATERMARK);
  }

  /**
   * Builds the binding for internal indexes 1 to 50. object is the root view's tag, and layoutId
   * is the internal index taken from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout value. Each case
   * returns a new binding only when object equals the exact string "layout/<name>_0" and throws
   * IllegalArgumentException otherwise. That includes a null or non-String object, because
   * String.equals returns false for both.
   */
  public static ViewDataBinding createBinding(Object object, int layoutId, View view) {
    // There is one case per index from 1 to 50. Every case ends in either a return or a throw, so
    // no case falls through into the next one.
    switch(layoutId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // Only the exact tag string is accepted. A tag with any other suffix, such as one ending
        // in _1, falls to the throw below.
        if ("layout/activity_main_0".equals(object)) {
          // The returned array is indexed 0, 1 and 2 below, and each element is cast to the view
          // type the code expects. A view of another type at any of those positions raises
          // ClassCastException before the binding is built.
          Object[] bindings = ViewDataBinding.H(view, 3, ActivityMainBindingImpl.viewIdToIndex);
          FrameLayout frameLayout = (FrameLayout) bindings[2];
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
          // The constructor receives the root view, then the element from index 2, then the
          // element from index 0.
          ActivityMainBindingImpl binding = new cn.prirorel.netslsj.databinding.ActivityMainBindingImpl(view, frameLayout, constraintLayout);
          // Every dirty bit is set first (-1L has all 64 bits on). The synchronized block below
          // then replaces this with a single starting bit.
          binding.dirtyFlags = -1L;
          // Clears the plain tag on the element taken from index 0. The array has already been
          // built by this point, so clearing the tag does not change which views were collected.
          binding.constraintLayout.setTag(null);
          // The root view goes to the binding's setRootTag after the child tag has been cleared
          // and before the dirty flags are narrowed.
          binding.setRootTag(view);
          // The starting value is written while holding the binding's monitor. Other code that
          // synchronizes on the same binding object therefore sees 0x1L, not the interim -1L.
          synchronized (binding) {
              binding.dirtyFlags = 0x1L;
          }
          // requestRebind is called outside the lock, and only after the flags hold their starting
          // value.
          binding.requestRebind();
          // getBinding passes this binding back to its caller unchanged.
          return binding;
        }
        // Reached whenever the tag differs from the expected string, including a null or
        // non-String tag. The received tag and the message text both go to DataClassHelper.concat,
        // whose result becomes the exception message.
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for activity_main is invalid. Received: "));
      }
      case  LAYOUT_BASELOADINGDIALOG: {
        if ("layout/base_loading_dialog_0".equals(object)) {
          // Most cases, like this one, leave all setup to the binding class's constructor that
          // takes only the root view.
          return new BaseLoadingDialogBindingImpl(view);
        }
        // A mismatched tag is reported as an exception rather than a null result, so a caller can
        // tell a wrong view apart from a layout this mapper does not know.
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for base_loading_dialog is invalid. Received: "));
      }
      // The dialog_ cases from here to index 26 share the same two-step shape and differ only in
      // tag string, binding class and message.
      case  LAYOUT_DIALOGBINDPHONE: {
        if ("layout/dialog_bind_phone_0".equals(object)) {
          return new DialogBindPhoneBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_bind_phone is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCHARGECOINSSUCCESS: {
        if ("layout/dialog_charge_coins_success_0".equals(object)) {
          return new DialogChargeCoinsSuccessBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_charge_coins_success is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCHARGEPACKAGEINFO: {
        if ("layout/dialog_charge_package_info_0".equals(object)) {
          return new DialogChargePackageInfoBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_charge_package_info is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCHARGERETAIN: {
        if ("layout/dialog_charge_retain_0".equals(object)) {
          return new DialogChargeRetainBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_charge_retain is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCHARGEVIPSUCCESS: {
        if ("layout/dialog_charge_vip_success_0".equals(object)) {
          return new DialogChargeVipSuccessBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_charge_vip_success is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCHECKPAYRESULT: {
        if ("layout/dialog_check_pay_result_0".equals(object)) {
          return new DialogCheckPayResultBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_check_pay_result is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(object)) {
          return new DialogConfirmBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_confirm is invalid. Received: "));
      }
      case  LAYOUT_DIALOGDRAMAPARTSSELECTION: {
        if ("layout/dialog_drama_parts_selection_0".equals(object)) {
          return new DialogDramaPartsSelectionBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_drama_parts_selection is invalid. Received: "));
      }
      case  LAYOUT_DIALOGGOLDCOINUNLOCK: {
        if ("layout/dialog_gold_coin_unlock_0".equals(object)) {
          return new DialogGoldCoinUnlockBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_gold_coin_unlock is invalid. Received: "));
      }
      // dialog_gold_coin_unlock_not_enough has its own index, 12, and its own tag. Because equals
      // does not match prefixes, the tag of dialog_gold_coin_unlock (index 11) never satisfies
      // this case, and the reverse holds too.
      case  LAYOUT_DIALOGGOLDCOINUNLOCKNOTENOUGH: {
        if ("layout/dialog_gold_coin_unlock_not_enough_0".equals(object)) {
          return new DialogGoldCoinUnlockNotEnoughBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_gold_coin_unlock_not_enough is invalid. Received: "));
      }
      case  LAYOUT_DIALOGHOMESELFAD: {
        if ("layout/dialog_home_self_ad_0".equals(object)) {
          return new DialogHomeSelfAdBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_home_self_ad is invalid. Received: "));
      }
      case  LAYOUT_DIALOGINPUTEMAIL: {
        if ("layout/dialog_input_email_0".equals(object)) {
          return new DialogInputEmailBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_input_email is invalid. Received: "));
      }
      case  LAYOUT_DIALOGLANGUAGECHOOSE: {
        if ("layout/dialog_language_choose_0".equals(object)) {
          return new DialogLanguageChooseBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_language_choose is invalid. Received: "));
      }
      case  LAYOUT_DIALOGLOGINACCOUNTHISTORY: {
        if ("layout/dialog_login_account_history_0".equals(object)) {
          return new DialogLoginAccountHistoryBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_login_account_history is invalid. Received: "));
      }
      // The tag string spells the layout name exactly as dialog_open_notifition, the same as the
      // resource, so renaming the layout means changing this string and the message as well.
      case  LAYOUT_DIALOGOPENNOTIFITION: {
        if ("layout/dialog_open_notifition_0".equals(object)) {
          return new DialogOpenNotifitionBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_open_notifition is invalid. Received: "));
      }
      case  LAYOUT_DIALOGORDERFAILBLACKLIST: {
        if ("layout/dialog_order_fail_blacklist_0".equals(object)) {
          return new DialogOrderFailBlacklistBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_order_fail_blacklist is invalid. Received: "));
      }
      case  LAYOUT_DIALOGPOLICY: {
        if ("layout/dialog_policy_0".equals(object)) {
          return new DialogPolicyBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_policy is invalid. Received: "));
      }
      case  LAYOUT_DIALOGPRIVACYPOLICYAGREE: {
        if ("layout/dialog_privacy_policy_agree_0".equals(object)) {
          return new DialogPrivacyPolicyAgreeBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_privacy_policy_agree is invalid. Received: "));
      }
      case  LAYOUT_DIALOGSINGLEGOLDCOINPACKAGEINFO: {
        if ("layout/dialog_single_gold_coin_package_info_0".equals(object)) {
          return new DialogSingleGoldCoinPackageInfoBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_single_gold_coin_package_info is invalid. Received: "));
      }
      case  LAYOUT_DIALOGSINGLEVIPPACKAGEINFO: {
        if ("layout/dialog_single_vip_package_info_0".equals(object)) {
          return new DialogSingleVipPackageInfoBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_single_vip_package_info is invalid. Received: "));
      }
      // dialog_update (23) and dialog_version_update (24) are separate layouts with separate tags
      // and separate binding classes.
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(object)) {
          return new DialogUpdateBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_update is invalid. Received: "));
      }
      case  LAYOUT_DIALOGVERSIONUPDATE: {
        if ("layout/dialog_version_update_0".equals(object)) {
          return new DialogVersionUpdateBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_version_update is invalid. Received: "));
      }
      case  LAYOUT_DIALOGVIPOVERDUENOTICE: {
        if ("layout/dialog_vip_overdue_notice_0".equals(object)) {
          return new DialogVipOverdueNoticeBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_vip_overdue_notice is invalid. Received: "));
      }
      case  LAYOUT_DIALOGYOUTHMODENOTIFY: {
        if ("layout/dialog_youth_mode_notify_0".equals(object)) {
          return new DialogYouthModeNotifyBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for dialog_youth_mode_notify is invalid. Received: "));
      }
      // Index 27 is the first fragment_ case. The same tag-check shape continues up to
      // fragment_splash at 50.
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(object)) {
          return new FragmentContactUsBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_contact_us is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTDESTROYUSER: {
        if ("layout/fragment_destroy_user_0".equals(object)) {
          return new FragmentDestroyUserBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_destroy_user is invalid. Received: "));
      }
      // Both the tag string and the message use the name fragment_dram_end_recommend as it stands,
      // and so does the resource this case pairs with, so all three must change together.
      case  LAYOUT_FRAGMENTDRAMENDRECOMMEND: {
        if ("layout/fragment_dram_end_recommend_0".equals(object)) {
          return new FragmentDramEndRecommendBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_dram_end_recommend is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTDRAMA: {
        if ("layout/fragment_drama_0".equals(object)) {
          return new FragmentDramaBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_drama is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTDRAMAPARTDETAIL: {
        if ("layout/fragment_drama_part_detail_0".equals(object)) {
          return new FragmentDramaPartDetailBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_drama_part_detail is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(object)) {
          return new FragmentFeedbackBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_feedback is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTGOLDCOINDETAIL: {
        if ("layout/fragment_gold_coin_detail_0".equals(object)) {
          return new FragmentGoldCoinDetailBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_gold_coin_detail is invalid. Received: "));
      }
      // fragment_home (34) and fragment_home_empty (35) are matched on whole strings, so
      // "layout/fragment_home_0" never satisfies the fragment_home_empty case.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(object)) {
          return new FragmentHomeBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_home is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTHOMEEMPTY: {
        if ("layout/fragment_home_empty_0".equals(object)) {
          return new FragmentHomeEmptyBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_home_empty is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTLOGINGETSMS: {
        if ("layout/fragment_login_get_sms_0".equals(object)) {
          return new FragmentLoginGetSmsBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_login_get_sms is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTLOGININPUTVERIFIERCODE: {
        if ("layout/fragment_login_input_verifier_code_0".equals(object)) {
          return new FragmentLoginInputVerifierCodeBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_login_input_verifier_code is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(object)) {
          return new FragmentMainBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_main is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(object)) {
          return new FragmentMessageBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_message is invalid. Received: "));
      }
      // Unlike the constructor-only cases, this one builds its binding inline from three collected
      // views, clears one child tag, sets the root tag and seeds the dirty flags before requesting
      // a rebind.
      case  LAYOUT_FRAGMENTMESSAGELIST: {
        if ("layout/fragment_message_list_0".equals(object)) {
          // The view-id table passed here is FragmentMessageListBindingImpl.sViewsWithIds. The
          // three elements of the returned array are read by position just below.
          Object[] bindings = ViewDataBinding.H(view, 3, FragmentMessageListBindingImpl.sViewsWithIds);
          // In this layout the scroller is at index 1, whereas in fragment_search_result it is at
          // index 0, so the positions are specific to each layout.
          ConsecutiveScrollerLayout scrollerLayout = (ConsecutiveScrollerLayout) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[0];
          // The constructor arguments come in the order root view, scroller, recycler view,
          // refresh layout, which differs from the positions read from the array.
          FragmentMessageListBindingImpl binding = new cn.prirorel.netslsj.databinding.FragmentMessageListBindingImpl(view, scrollerLayout, recyclerView, refreshLayout);
          // This binding class names its flag field mDirtyFlags, whereas the activity_main binding
          // uses dirtyFlags. The -1L then 0x1L pattern is the same.
          binding.mDirtyFlags = -1L;
          // Only the refresh layout, taken from index 0, has its plain tag cleared. The scroller
          // and recycler view keep theirs.
          binding.refreshLayout.setTag(null);
          binding.setRootTag(view);
          synchronized (binding) {
              // The starting value 0x1L sets only bit 0 and is written under the binding's own
              // monitor.
              binding.mDirtyFlags = 0x1L;
          }
          binding.requestRebind();
          return binding;
        }
        // The same failure rule as every other case applies: any tag other than
        // "layout/fragment_message_list_0" throws.
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_message_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(object)) {
          return new FragmentMineBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_mine is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTMINEINFO: {
        if ("layout/fragment_mine_info_0".equals(object)) {
          return new FragmentMineInfoBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_mine_info is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRECHARGEDETAIL: {
        if ("layout/fragment_recharge_detail_0".equals(object)) {
          return new FragmentRechargeDetailBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_recharge_detail is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(object)) {
          return new FragmentRecommendBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_recommend is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTRECOMMENDDRAMA: {
        if ("layout/fragment_recommend_drama_0".equals(object)) {
          return new FragmentRecommendDramaBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_recommend_drama is invalid. Received: "));
      }
      // fragment_search (46), fragment_search_default (47) and fragment_search_result (48) each
      // need their own exact tag. Only the last of the three is built inline.
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(object)) {
          return new FragmentSearchBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_search is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSEARCHDEFAULT: {
        if ("layout/fragment_search_default_0".equals(object)) {
          return new FragmentSearchDefaultBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_search_default is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(object)) {
          // The view-id table passed here is FragmentSearchResultBindingImpl.SPARSE_VIEW_IDS.
          // Element 0 is read as the scroller, 1 as the LinearLayout result container and 2 as the
          // RecyclerView.
          Object[] bindings = ViewDataBinding.H(view, 3, FragmentSearchResultBindingImpl.SPARSE_VIEW_IDS);
          ConsecutiveScrollerLayout scrollerLayout = (ConsecutiveScrollerLayout) bindings[0];
          LinearLayout resultContainer = (LinearLayout) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          // The constructor receives the three views in the same order they were read from the
          // array, after the root view.
          FragmentSearchResultBindingImpl binding = new cn.prirorel.netslsj.databinding.FragmentSearchResultBindingImpl(view, scrollerLayout, resultContainer, recyclerView);
          binding.mDirtyFlags = -1L;
          // Two child tags are cleared here, on the scroller and on the result container. The
          // recycler view from index 2 keeps its tag.
          binding.scrollerLayout.setTag(null);
          binding.resultContainer.setTag(null);
          binding.setRootTag(view);
          synchronized (binding) {
              // The starting value 0x4L sets only bit 2 (decimal 4), unlike the 0x1L used by
              // activity_main and fragment_message_list, so the starting bit differs from layout
              // to layout.
              binding.mDirtyFlags = 0x4L;
          }
          binding.requestRebind();
          return binding;
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_search_result is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(object)) {
          return new FragmentSettingBindingImpl(view);
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_setting is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(object)) {
          // This is called with a count of 1 and no view-id table. Only element 0 is read, and it
          // is cast to LinearLayout.
          Object[] bindings = ViewDataBinding.H(view, 1, (android.util.SparseIntArray)(null));
          // The binding is constructed from null, 0 and the root view, before the array's element
          // is used.
          FragmentSplashBindingImpl binding = new cn.prirorel.netslsj.databinding.FragmentSplashBindingImpl(null, 0, view);
          binding.mDirtyFlags = -1L;
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          // The plain tag is cleared through the local LinearLayout rather than through a field of
          // the binding.
          rootLayout.setTag(null);
          binding.setRootTag(view);
          synchronized (binding) {
              // The starting value 0x1L sets only bit 0.
              binding.mDirtyFlags = 0x1L;
          }
          binding.requestRebind();
          return binding;
        }
        throw new IllegalArgumentException(DataClassHelper.concat(object, "The tag for fragment_splash is invalid. Received: "));
      }
    }
    // Reached only for an index with no case from 1 to 50, for example 60. getBinding never sends
    // such an index here, because it calls this method only for indexes 1 to 50, but direct
    // callers of this public static method can.
    return null;
  }

  /**
   * Returns the binding for a view inflated from layoutId, which is an R.layout resource id. The
   * steps run in a fixed order: lookup, tag presence check, block selection, then the per-layout
   * tag match. An unknown layout returns null before the view is touched, so a view without a tag
   * is an error only for layouts this mapper knows.
   */
  @Override
  public final ViewDataBinding getBinding(int layoutId, View view) {
    // SparseIntArray.get returns 0 for any resource id that was not entered in the static block.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored index is between 1 and 99, so this test is true only when the lookup missed.
    if(internalId <= 0) {
      return null;
    }
    // The tag is read once. It is reused for every comparison in the switch below and is passed to
    // createBinding as its object argument.
    Object tag = view.getTag();
    // A missing tag raises a plain RuntimeException, not IllegalArgumentException, so a caller
    // that catches only IllegalArgumentException does not handle this case.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Layouts are handled in blocks of 50 internal ids
    int idx = ((internalId - 1) / 50);
    // Worked values: index 1 gives 0 / 50 = 0 and index 50 gives 49 / 50 = 0, so both go to
    // createBinding. Index 51 gives 50 / 50 = 1 and index 99 gives 98 / 50 = 1, so both are
    // matched below. Integer division truncates, which puts the boundary exactly between 50 and
    // 51.
    if(idx == 0) {
      // createBinding's result is returned as it is, whether that is a new binding, an exception
      // or null.
      return createBinding(tag, internalId, view);
    }
    // Block 1 covers indexes 51 to 100. No constant has the value 100, so that index would match
    // no case and reach the final return null.
    if(idx == 1) {
      // The cases here follow the same rule as createBinding: the exact "layout/<name>_0" string
      // returns a new binding, and anything else throws IllegalArgumentException.
      switch(internalId) {
        // Index 51 is the first case outside createBinding. A case added here for an index at or
        // below 50 would never be reached, because those indexes are sent to createBinding above.
        case  LAYOUT_FRAGMENTSTORE: {
          if ("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingImpl(view);
          }
          // The error message is built from the tag variable of this method, which is the same
          // value createBinding receives as object.
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for fragment_store is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSUBJECT: {
          if ("layout/fragment_subject_0".equals(tag)) {
            return new FragmentSubjectBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for fragment_subject is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTTEMPLATEHOME: {
          if ("layout/fragment_template_home_0".equals(tag)) {
            return new FragmentTemplateHomeBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for fragment_template_home is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTVIDEOPLAY: {
          if ("layout/fragment_video_play_0".equals(tag)) {
            return new FragmentVideoPlayBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for fragment_video_play is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for fragment_web is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTYOUTHMODE: {
          if ("layout/fragment_youth_mode_0".equals(tag)) {
            return new FragmentYouthModeBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for fragment_youth_mode is invalid. Received: "));
        }
        // Index 57 starts the item_ cases, which run to index 84 and all live in this switch.
        case  LAYOUT_ITEMCONTACTWAYJUMP: {
          if ("layout/item_contact_way_jump_0".equals(tag)) {
            return new ItemContactWayJumpBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_contact_way_jump is invalid. Received: "));
        }
        case  LAYOUT_ITEMCONTACTWAYSHOW: {
          if ("layout/item_contact_way_show_0".equals(tag)) {
            return new ItemContactWayShowBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_contact_way_show is invalid. Received: "));
        }
        case  LAYOUT_ITEMDRAMAENDRECOMMEND: {
          if ("layout/item_drama_end_recommend_0".equals(tag)) {
            return new ItemDramaEndRecommendBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_drama_end_recommend is invalid. Received: "));
        }
        case  LAYOUT_ITEMDRAMAPARTSSELECTION: {
          if ("layout/item_drama_parts_selection_0".equals(tag)) {
            return new ItemDramaPartsSelectionBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_drama_parts_selection is invalid. Received: "));
        }
        case  LAYOUT_ITEMFEEDBACKQUESTIONTYPE: {
          if ("layout/item_feedback_question_type_0".equals(tag)) {
            // Only element 0 is read. It is cast to TextView and passed to the constructor with
            // the root view.
            Object[] bindings = ViewDataBinding.H(view, 1, (SparseIntArray) (null));
            ItemFeedbackQuestionTypeBindingImpl binding = new ItemFeedbackQuestionTypeBindingImpl(view, (TextView) bindings[0]);
            // As in the other inline cases, every dirty bit is set first and a single starting bit
            // replaces them under the lock below.
            binding.mDirtyFlags = -1L;
            binding.textView.setTag(null);
            // Stores the binding on the root view under the R.id.dataBinding key with
            // View.setTag(int, Object). Keyed tags are kept apart from the plain tag read at the
            // start of getBinding, so that plain tag is not overwritten.
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
                // The starting value 0x4L sets only bit 2.
                binding.mDirtyFlags = 0x4L;
            }
            binding.requestRebind();
            return binding;
          }
          // A tag that is present but different, for instance the tag of
          // item_feedback_question_type's neighbour item_gold_coin_detail, lands here.
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_feedback_question_type is invalid. Received: "));
        }
        case  LAYOUT_ITEMGOLDCOINDETAIL: {
          if ("layout/item_gold_coin_detail_0".equals(tag)) {
            return new ItemGoldCoinDetailBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_gold_coin_detail is invalid. Received: "));
        }
        case  LAYOUT_ITEMHOMETOPICTITLE: {
          if ("layout/item_home_topic_title_0".equals(tag)) {
            return new ItemHomeTopicTitleBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_home_topic_title is invalid. Received: "));
        }
        case  LAYOUT_ITEMLOADMORE: {
          if ("layout/item_load_more_0".equals(tag)) {
            return new ItemLoadMoreBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_load_more is invalid. Received: "));
        }
        case  LAYOUT_ITEMLOGINHISTORYACCOUNT: {
          if ("layout/item_login_history_account_0".equals(tag)) {
            return new ItemLoginHistoryAccountBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_login_history_account is invalid. Received: "));
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_message is invalid. Received: "));
        }
        case  LAYOUT_ITEMMINEDRAMA: {
          if ("layout/item_mine_drama_0".equals(tag)) {
            return new ItemMineDramaBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_mine_drama is invalid. Received: "));
        }
        case  LAYOUT_ITEMRECHARGEDETAIL: {
          if ("layout/item_recharge_detail_0".equals(tag)) {
            return new ItemRechargeDetailBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_recharge_detail is invalid. Received: "));
        }
        case  LAYOUT_ITEMSEARCHDRAMA: {
          if ("layout/item_search_drama_0".equals(tag)) {
            return new ItemSearchDramaBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_search_drama is invalid. Received: "));
        }
        // Like item_feedback_question_type, this case builds its binding from a single TextView at
        // element 0 and stores it under R.id.dataBinding.
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.H(view, 1, (SparseIntArray) (null));
            ItemSearchHistoryBindingImpl binding = new ItemSearchHistoryBindingImpl(view, (TextView) bindings[0]);
            // This binding class names the field dirtyFlags. Its starting value below is 0x2L,
            // which sets only bit 1.
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            // The binding is stored under the R.id.dataBinding key after the child tag has been
            // cleared and before the flags are narrowed.
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
                binding.dirtyFlags = 0x2L;
            }
            // requestRebind is called outside the synchronized block, after the starting value is
            // in place.
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_search_history is invalid. Received: "));
        }
        case  LAYOUT_ITEMSEARCHTHINK: {
          if ("layout/item_search_think_0".equals(tag)) {
            return new ItemSearchThinkBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_search_think is invalid. Received: "));
        }
        case  LAYOUT_ITEMSELFADBANNER: {
          if ("layout/item_self_ad_banner_0".equals(tag)) {
            return new ItemSelfAdBannerBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_self_ad_banner is invalid. Received: "));
        }
        case  LAYOUT_ITEMSTORECOINPACKAGE: {
          if ("layout/item_store_coin_package_0".equals(tag)) {
            return new ItemStoreCoinPackageBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_store_coin_package is invalid. Received: "));
        }
        case  LAYOUT_ITEMSTORECONTACT: {
          if ("layout/item_store_contact_0".equals(tag)) {
            return new ItemStoreContactBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_store_contact is invalid. Received: "));
        }
        case  LAYOUT_ITEMSTOREPAYMENT: {
          if ("layout/item_store_payment_0".equals(tag)) {
            return new ItemStorePaymentBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_store_payment is invalid. Received: "));
        }
        case  LAYOUT_ITEMSTOREVIPEQUITY: {
          if ("layout/item_store_vip_equity_0".equals(tag)) {
            return new ItemStoreVipEquityBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_store_vip_equity is invalid. Received: "));
        }
        case  LAYOUT_ITEMSTOREVIPPACKAGE: {
          if ("layout/item_store_vip_package_0".equals(tag)) {
            return new ItemStoreVipPackageBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_store_vip_package is invalid. Received: "));
        }
        // item_template_banner (78) and template_banner (92) are distinct layouts with distinct
        // tags and binding classes, and the whole-string match keeps them apart.
        case  LAYOUT_ITEMTEMPLATEBANNER: {
          if ("layout/item_template_banner_0".equals(tag)) {
            return new ItemTemplateBannerBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_template_banner is invalid. Received: "));
        }
        case  LAYOUT_ITEMTEMPLATECHANNELDRAMA: {
          if ("layout/item_template_channel_drama_0".equals(tag)) {
            return new ItemTemplateChannelDramaBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_template_channel_drama is invalid. Received: "));
        }
        case  LAYOUT_ITEMTEMPLATECONCATPIC: {
          if ("layout/item_template_concat_pic_0".equals(tag)) {
            return new ItemTemplateConcatPicBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_template_concat_pic is invalid. Received: "));
        }
        case  LAYOUT_ITEMTEMPLATEDRAMA: {
          if ("layout/item_template_drama_0".equals(tag)) {
            return new ItemTemplateDramaBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_template_drama is invalid. Received: "));
        }
        case  LAYOUT_ITEMTEMPLATEHOTDRAMA: {
          if ("layout/item_template_hot_drama_0".equals(tag)) {
            return new ItemTemplateHotDramaBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_template_hot_drama is invalid. Received: "));
        }
        case  LAYOUT_ITEMTEMPLATESLIDE: {
          if ("layout/item_template_slide_0".equals(tag)) {
            return new ItemTemplateSlideBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_template_slide is invalid. Received: "));
        }
        case  LAYOUT_ITEMTEMPLATESTAGDRAMA: {
          if ("layout/item_template_stag_drama_0".equals(tag)) {
            return new ItemTemplateStagDramaBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for item_template_stag_drama is invalid. Received: "));
        }
        // This case follows the single-view inline pattern, but the element at index 0 is cast to
        // the project's FontsTextView.
        case  LAYOUT_LAYOUTBASETOAST: {
          if ("layout/layout_base_toast_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.H(view, 1, (SparseIntArray) (null));
            // A view at element 0 that is not a FontsTextView raises ClassCastException here,
            // before any flag or tag is set.
            LayoutBaseToastBindingImpl binding = new LayoutBaseToastBindingImpl(view, (FontsTextView) bindings[0]);
            binding.mDirtyFlags = -1L;
            // Clears the plain tag on the message view, then records the binding on the root view
            // under R.id.dataBinding.
            binding.messageView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
                // The starting value 0x1L sets only bit 0.
                binding.mDirtyFlags = 0x1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for layout_base_toast is invalid. Received: "));
        }
        // Indexes 86 to 89 are the layout_load_ layouts. Each is built by its own single-argument
        // constructor.
        case  LAYOUT_LAYOUTLOADBLACKLIST: {
          if ("layout/layout_load_blacklist_0".equals(tag)) {
            return new LayoutLoadBlacklistBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for layout_load_blacklist is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTLOADEMPTY: {
          if ("layout/layout_load_empty_0".equals(tag)) {
            return new LayoutLoadEmptyBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for layout_load_empty is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTLOADFAIL: {
          if ("layout/layout_load_fail_0".equals(tag)) {
            return new LayoutLoadFailBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for layout_load_fail is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTLOADLOADING: {
          if ("layout/layout_load_loading_0".equals(tag)) {
            return new LayoutLoadLoadingBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for layout_load_loading is invalid. Received: "));
        }
        // The pop_ layouts at 90 and 91 are separate cases, and their tags differ only after the
        // shared pop_mine_drama_ prefix.
        case  LAYOUT_POPMINEDRAMAHANDLE: {
          if ("layout/pop_mine_drama_handle_0".equals(tag)) {
            return new PopMineDramaHandleBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for pop_mine_drama_handle is invalid. Received: "));
        }
        case  LAYOUT_POPMINEDRAMALONGPRESSGUIDE: {
          if ("layout/pop_mine_drama_long_press_guide_0".equals(tag)) {
            return new PopMineDramaLongPressGuideBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for pop_mine_drama_long_press_guide is invalid. Received: "));
        }
        case  LAYOUT_TEMPLATEBANNER: {
          if ("layout/template_banner_0".equals(tag)) {
            return new TemplateBannerBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for template_banner is invalid. Received: "));
        }
        case  LAYOUT_TEMPLATECHANNEL: {
          if ("layout/template_channel_0".equals(tag)) {
            return new TemplateChannelBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for template_channel is invalid. Received: "));
        }
        // This case uses the single-view inline pattern with a RecyclerView at element 0.
        case  LAYOUT_TEMPLATECONCATPIC: {
          if ("layout/template_concat_pic_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.H(view, 1, (SparseIntArray) (null));
            // The argument order is reversed compared with the other inline cases: the
            // RecyclerView from element 0 comes first and the root view second.
            TemplateConcatPicBindingImpl binding = new TemplateConcatPicBindingImpl((RecyclerView) bindings[0], view);
            binding.mDirtyFlags = -1L;
            // The child tag is cleared on picList, the RecyclerView passed in above.
            binding.picList.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
                // The starting value 0x1L sets only bit 0 and is written while holding the
                // binding's monitor.
                binding.mDirtyFlags = 0x1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for template_concat_pic is invalid. Received: "));
        }
        case  LAYOUT_TEMPLATEDRAMAGRID: {
          if ("layout/template_drama_grid_0".equals(tag)) {
            return new TemplateDramaGridBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for template_drama_grid is invalid. Received: "));
        }
        case  LAYOUT_TEMPLATEHOTLIST: {
          if ("layout/template_hot_list_0".equals(tag)) {
            return new TemplateHotListBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for template_hot_list is invalid. Received: "));
        }
        case  LAYOUT_TEMPLATERANK: {
          if ("layout/template_rank_0".equals(tag)) {
            return new TemplateRankBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for template_rank is invalid. Received: "));
        }
        case  LAYOUT_TEMPLATESLIDE: {
          if ("layout/template_slide_0".equals(tag)) {
            return new TemplateSlideBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for template_slide is invalid. Received: "));
        }
        // Index 99 is the last case. A layout added after it needs a new constant, a lookup entry
        // and a case in this switch.
        case  LAYOUT_VIEWVIDEOWATERMARK: {
          if ("layout/view_video_watermark_0".equals(tag)) {
            return new ViewVideoWatermarkBindingImpl(view);
          }
          throw new IllegalArgumentException(DataClassHelper.concat(tag, "The tag for view_video_watermark is invalid. Received: "));
        }
      }
    }
    // Reached when the block number is neither 0 nor 1, or when block 1 has no case for the index.
    // Like the lookup miss above, this gives null rather than an exception.
    return null;
  }

  /**
   * This overload takes an array of views. It validates its inputs in the same order as
   * getBinding, but every path that does not throw returns null, so no binding is built here.
   */
  @Override
  public final ViewDataBinding getBindingForViews(View[] views, int layoutId) {
    // Checked first, so an empty array returns null without a lookup. A null array fails here with
    // NullPointerException when its length is read.
    if(views.length == 0) {
      return null;
    }
    // The same lookup as in getBinding: a resource id that is not in the static block gives 0 and
    // the method returns null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId <= 0) {
      return null;
    }
    // Only the first view's tag is inspected, and the remaining elements are never read. A missing
    // tag raises RuntimeException, as in getBinding.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Reached for every known layout whose first view has a tag.
    return null;
  }

  /**
   * Maps a layout tag string to a layout id through LayoutBindingIds.layoutIdToName. It returns 0
   * both for a null tag and for a tag the map does not contain, so callers cannot tell those two
   * cases apart.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The null guard comes first, so a null tag is never passed to the map lookup.
    if (tag == null) {
      return 0;
    }
    // The map yields an Integer, and null means there is no entry for this tag.
    Integer layoutId = LayoutBindingIds.layoutIdToName.get(tag);
    // The Integer is unboxed only when it is non-null, because unboxing null would throw
    // NullPointerException.
    return layoutId == null ? 0 : layoutId.intValue();
  }

  /**
   * Returns a new list on each call, sized for and holding exactly one element.
   */
  @Override
  public final List<DataBinderMapper> getSubMappers() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The single element is a fresh instance of the androidx base-adapters DataBinderMapperImpl,
    // so no mapper instance is shared between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
