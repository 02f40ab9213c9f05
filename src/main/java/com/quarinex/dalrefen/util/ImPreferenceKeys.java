/*
 * Holds string constants. Most are key names starting with im_. OUT_HOME_LIST_LAST_REQUEST_TIME,
 * SHARE_PARAM and TRANSMIS_PARAM do not follow that pattern, and two entries are format templates
 * rather than keys. The class has no methods or state. Any stored data or other code that matches
 * these exact strings depends on them staying unchanged.
 */
package com.quarinex.dalrefen.util;

public class ImPreferenceKeys {
    public static final String SOCKET_MONITOR = "im_socket_monitor";
    public static final String PARENTING_CONSULTANT_GUIDE = "im_parentingconsultant_guide";
    public static final String RIGHT_FOUND_STATUS = "im_right_found_status";
    /**
     * A String.format template with three %s slots, filled in order with the path segment, the
     * user id and the user type. Passing fewer arguments makes String.format throw
     * MissingFormatArgumentException.
     */
    public static final String USER_CARD_URL_WITH_USER_TYPE = "https://forum.example/bbs/user/%s?cmd=usercard&userid=%s&userType=%s&needquery=true";
    /**
     * Same as the template above, but with only two %s slots: the path segment and the user id.
     */
    public static final String USER_CARD_URL = "https://forum.example/bbs/user/%s?cmd=usercard&userid=%s&needquery=true";
    public static final String NEW_MSGBOX_GUIDE = "im_new_msgbox_guide";
    public static final String GROUP_CHAT_GUIDE = "im_group_chat_guide";
    public static final String NEW_MSGBOX_ROBOT_GUIDE = "im_new_msgbox_robot_guide";
    public static final String GROUP_CHAT_SETTING_USER_IDENTITY = "im_group_chat_setting_user_identity";
    public static final String SETTING_VIBRATION_REMIND = "im_setting_vibration_remind";
    public static final String SETTING_SOUND_REMIND = "im_setting_sound_remind";
    public static final String SETTING_MEMBER_ARRIVAL_REMIND = "im_setting_member_arrival_remind";
    public static final String GUIDE_GROUP_SETTING_SHARE_PAGE = "im_guide_group_setting_share_page";
    public static final String GUIDE_GROUP_SETTING_GOODS_PAGE = "im_guide_group_setting_goods_page";
    /**
     * The value is spelled "emoj", unlike the constant's name. The value, not the name, is the
     * key, so editing the spelling creates a different key.
     */
    public static final String GUIDE_EMOJI = "im_guide_emoj";
    public static final String GUIDE_COUPON = "im_guide_coupon";
    public static final String DEPART_LIST = "im_depart_list";
    public static final String DEPART_DETAIL = "im_depart_detail";
    public static final String GUIDE_GROUP_CHAT_AT_CONSULTANT = "im_guide_group_chat_at_consultant";
    public static final String GUIDE_GROUP_CHAT_AT_CONSULTANT_WITH_PLUS = "im_guide_group_chat_at_consultant_with_plus";
    public static final String JOIN_GROUP_FLOW_REQUEST_TIME = "im_join_group_flow_request_time";
    public static final String CLOSE_PUSH_SETTING_TIME = "im_close_push_setting_time";
    public static final String CONSULTANT_NEW_FANS_TIME = "im_consultant_new_fans_time";
    public static final String ACTIVITY_CMS_INFO = "im_activity_cms_info";
    public static final String ACTIVITY_POP_TIME = "im_activity_pop_time";
    public static final String ACTIVITY_BUTLER_TIME = "im_activity_butler_time";
    public static final String TARGET_UID = "im_target_uid";
    public static final String TARGET_GROUP = "im_target_group";
    public static final String SCENE_TYPE = "im_scene_type";
    /**
     * Unlike the other keys, this value ends in an underscore.
     */
    public static final String GLOBAL_CONFIG_URL_PREFIX = "im_global_config_url_";
    public static final String USER_ID = "im_user_id";
    /**
     * This value has no im_ prefix and uses camel case, unlike its neighbours.
     */
    public static final String OUT_HOME_LIST_LAST_REQUEST_TIME = "OutHomeListLastRequestTime";
    public static final String AUDIO_MODE = "im_audio_mode";
    public static final String GROUP_CHAT_MEMBER_LAST_REQUEST_TIME = "im_group_chat_member_last_request_time";
    public static final String SHARE_PARAM = "imshareParam";
    public static final String TRANSMIS_PARAM = "imtransmisParam";
    public static final String SHARE_DIALOG_TITLE = "im_share_dialog_title";
    public static final String SHARE_DIALOG_ICON = "im_share_dialog_icon";
    public static final String SHARE_DIALOG_NAME = "im_share_dialog_name";
    public static final String SHARE_DIALOG_CONTENT = "im_share_dialog_content";
    public static final String SHARE_DIALOG_PIC = "im_share_dialog_pic";
    /**
     * The value spells "vedio". Like the other mismatched spellings here, it has to stay exactly
     * as written to keep matching.
     */
    public static final String SHARE_DIALOG_VIDEO = "im_share_dialog_vedio";
    public static final String SHARE_DIALOG_SCENE_TYPE = "im_share_dialog_scene_type";
    public static final String SHARE_DIALOG_LINK = "im_share_dialog_link";
    public static final String SHARE_DIALOG_PRE = "im_share_dialog_pre";
    public static final String TIME_DIF_OFFSET = "im_time_dif_offset";
    public static final String PHRASEBOOK = "im_phrasebook";
    public static final String PHRASEBOOK_SELECTED_POSITION = "im_phrasebook_selected_position";
    /**
     * This is a separate key from SCENE_TYPE ("im_scene_type"), because the two values differ by
     * spelling, so they are not interchangeable.
     */
    public static final String SENCE_TYPE = "im_sence_type";

    /**
     * The value reads "frist", which differs from the constant's name. Keep the string as written.
     */
    public static final String FIRST_OPEN_GROUP_CHAT = "im_frist_open_group_chat";

    /**
     * Both KF_EVALUATE values spell "evalute". The strings must stay as they are to match the keys
     * already in use.
     */
    public static final String KF_EVALUATE_MESSAGE = "im_kf_evalute_message";
    public static final String KF_EVALUATE_EVENT = "im_kf_evalute_event";
}
