/*
 * Fills one static map, once, when the class is initialized, and callers then read the public
 * field directly. Entries go in two at a time through MapHelper.putPair, each call passing the map
 * with each integer id written ahead of its tag. One last entry is added with a direct put. The
 * class is abstract and declares no constructor or methods, so the map is its only use.
 */
package app.component;

import util.MapHelper;

import java.util.HashMap;

// Maps data-binding layout tags to their layout resource ids.
public abstract class LayoutBindingIds {
    /**
     * Despite the field name, the keys are tag strings and the values are Integer ids, as the
     * direct put at the end shows. The 99 equals the entries listed below: 49 pairs plus one
     * single. HashMap treats 99 as a capacity, not an expected size, and rounds it up to a
     * 128-slot table with a 0.75 load-factor threshold of 96, so putting in all 99 entries causes
     * one resize.
     */
    public static final HashMap<String, Integer> layoutIdToName = new HashMap<>(99);

    static {
        // Across all calls the ids rise as the tags go up in plain string order; for example,
        // layout/fragment_home_0 sorts before layout/fragment_home_empty_0 because '0' comes
        // before 'e'. A new layout therefore slots in where its tag sorts.
        MapHelper.putPair(2131558428, layoutIdToName, "layout/activity_main_0", 2131558429, "layout/base_loading_dialog_0");
        MapHelper.putPair(2131558451, layoutIdToName, "layout/dialog_bind_phone_0", 2131558452, "layout/dialog_charge_coins_success_0");
        MapHelper.putPair(2131558453, layoutIdToName, "layout/dialog_charge_package_info_0", 2131558454, "layout/dialog_charge_retain_0");
        MapHelper.putPair(2131558455, layoutIdToName, "layout/dialog_charge_vip_success_0", 2131558456, "layout/dialog_check_pay_result_0");
        MapHelper.putPair(2131558457, layoutIdToName, "layout/dialog_confirm_0", 2131558458, "layout/dialog_drama_parts_selection_0");
        // This call wraps onto the next line only for length; like the others, it still adds one
        // id with each of its two tags.
        MapHelper.putPair(2131558459, layoutIdToName, "layout/dialog_gold_coin_unlock_0", 2131558460,
                "layout/dialog_gold_coin_unlock_not_enough_0");
        MapHelper.putPair(2131558461, layoutIdToName, "layout/dialog_home_self_ad_0", 2131558462, "layout/dialog_input_email_0");
        MapHelper.putPair(2131558463, layoutIdToName, "layout/dialog_language_choose_0", 2131558464, "layout/dialog_login_account_history_0");
        MapHelper.putPair(2131558465, layoutIdToName, "layout/dialog_open_notifition_0", 2131558466, "layout/dialog_order_fail_blacklist_0");
        MapHelper.putPair(2131558467, layoutIdToName, "layout/dialog_policy_0", 2131558468, "layout/dialog_privacy_policy_agree_0");
        MapHelper.putPair(2131558469, layoutIdToName, "layout/dialog_single_gold_coin_package_info_0", 2131558470,
                "layout/dialog_single_vip_package_info_0");
        MapHelper.putPair(2131558471, layoutIdToName, "layout/dialog_update_0", 2131558472, "layout/dialog_version_update_0");
        MapHelper.putPair(2131558473, layoutIdToName, "layout/dialog_vip_overdue_notice_0", 2131558474, "layout/dialog_youth_mode_notify_0");
        // The ids jump here from 2131558474 to 2131558485, and the values in between have no
        // entry. Lookups go by tag, so the gap has no effect; a tag that is not listed makes
        // HashMap.get return null.
        MapHelper.putPair(2131558485, layoutIdToName, "layout/fragment_contact_us_0", 2131558486, "layout/fragment_destroy_user_0");
        MapHelper.putPair(2131558487, layoutIdToName, "layout/fragment_dram_end_recommend_0", 2131558488, "layout/fragment_drama_0");
        MapHelper.putPair(2131558489, layoutIdToName, "layout/fragment_drama_part_detail_0", 2131558490, "layout/fragment_feedback_0");
        MapHelper.putPair(2131558491, layoutIdToName, "layout/fragment_gold_coin_detail_0", 2131558492, "layout/fragment_home_0");
        MapHelper.putPair(2131558493, layoutIdToName, "layout/fragment_home_empty_0", 2131558494, "layout/fragment_login_get_sms_0");
        MapHelper.putPair(2131558495, layoutIdToName, "layout/fragment_login_input_verifier_code_0", 2131558496, "layout/fragment_main_0");
        MapHelper.putPair(2131558497, layoutIdToName, "layout/fragment_message_0", 2131558498, "layout/fragment_message_list_0");
        MapHelper.putPair(2131558499, layoutIdToName, "layout/fragment_mine_0", 2131558500, "layout/fragment_mine_info_0");
        MapHelper.putPair(2131558501, layoutIdToName, "layout/fragment_recharge_detail_0", 2131558502, "layout/fragment_recommend_0");
        MapHelper.putPair(2131558503, layoutIdToName, "layout/fragment_recommend_drama_0", 2131558504, "layout/fragment_search_0");
        MapHelper.putPair(2131558505, layoutIdToName, "layout/fragment_search_default_0", 2131558506, "layout/fragment_search_result_0");
        MapHelper.putPair(2131558507, layoutIdToName, "layout/fragment_setting_0", 2131558508, "layout/fragment_splash_0");
        MapHelper.putPair(2131558509, layoutIdToName, "layout/fragment_store_0", 2131558510, "layout/fragment_subject_0");
        MapHelper.putPair(2131558511, layoutIdToName, "layout/fragment_template_home_0", 2131558512, "layout/fragment_video_play_0");
        MapHelper.putPair(2131558513, layoutIdToName, "layout/fragment_web_0", 2131558514, "layout/fragment_youth_mode_0");
        // Another jump, from 2131558514 to 2131558517; as above, the ids need not be contiguous.
        MapHelper.putPair(2131558517, layoutIdToName, "layout/item_contact_way_jump_0", 2131558518, "layout/item_contact_way_show_0");
        MapHelper.putPair(2131558519, layoutIdToName, "layout/item_drama_end_recommend_0", 2131558520, "layout/item_drama_parts_selection_0");
        MapHelper.putPair(2131558521, layoutIdToName, "layout/item_feedback_question_type_0", 2131558522, "layout/item_gold_coin_detail_0");
        MapHelper.putPair(2131558523, layoutIdToName, "layout/item_home_topic_title_0", 2131558524, "layout/item_load_more_0");
        // Every key keeps the trailing _0 exactly as written, so a lookup with the bare path, such
        // as layout/item_message, finds nothing.
        MapHelper.putPair(2131558525, layoutIdToName, "layout/item_login_history_account_0", 2131558526, "layout/item_message_0");
        MapHelper.putPair(2131558527, layoutIdToName, "layout/item_mine_drama_0", 2131558528, "layout/item_recharge_detail_0");
        MapHelper.putPair(2131558529, layoutIdToName, "layout/item_search_drama_0", 2131558530, "layout/item_search_history_0");
        MapHelper.putPair(2131558531, layoutIdToName, "layout/item_search_think_0", 2131558532, "layout/item_self_ad_banner_0");
        MapHelper.putPair(2131558533, layoutIdToName, "layout/item_store_coin_package_0", 2131558534, "layout/item_store_contact_0");
        MapHelper.putPair(2131558535, layoutIdToName, "layout/item_store_payment_0", 2131558536, "layout/item_store_vip_equity_0");
        MapHelper.putPair(2131558537, layoutIdToName, "layout/item_store_vip_package_0", 2131558538, "layout/item_template_banner_0");
        MapHelper.putPair(2131558539, layoutIdToName, "layout/item_template_channel_drama_0", 2131558540, "layout/item_template_concat_pic_0");
        MapHelper.putPair(2131558541, layoutIdToName, "layout/item_template_drama_0", 2131558542, "layout/item_template_hot_drama_0");
        MapHelper.putPair(2131558543, layoutIdToName, "layout/item_template_slide_0", 2131558544, "layout/item_template_stag_drama_0");
        MapHelper.putPair(2131558545, layoutIdToName, "layout/layout_base_toast_0", 2131558546, "layout/layout_load_blacklist_0");
        MapHelper.putPair(2131558547, layoutIdToName, "layout/layout_load_empty_0", 2131558548, "layout/layout_load_fail_0");
        // Within this one call the second id, 2131558616, is far above the first, 2131558549, so
        // the two ids passed in one call need not be neighbours.
        MapHelper.putPair(2131558549, layoutIdToName, "layout/layout_load_loading_0", 2131558616, "layout/pop_mine_drama_handle_0");
        // The ids jump again inside this call, from 2131558617 to 2131558623.
        MapHelper.putPair(2131558617, layoutIdToName, "layout/pop_mine_drama_long_press_guide_0", 2131558623, "layout/template_banner_0");
        MapHelper.putPair(2131558624, layoutIdToName, "layout/template_channel_0", 2131558625, "layout/template_concat_pic_0");
        MapHelper.putPair(2131558626, layoutIdToName, "layout/template_drama_grid_0", 2131558627, "layout/template_hot_list_0");
        MapHelper.putPair(2131558628, layoutIdToName, "layout/template_rank_0", 2131558629, "layout/template_slide_0");
        // The 99th entry, left over after the pairs, goes in with put: the tag is the key and the
        // id is boxed with Integer.valueOf. HashMap.put keeps the last value for a key, so if this
        // tag also appeared above, the id here would replace the earlier one.
        layoutIdToName.put("layout/view_video_watermark_0", Integer.valueOf(2131558630));
    }
}
