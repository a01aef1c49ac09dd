/*
 * Maps layout resources to their binding classes, so a caller holding an inflated view and its
 * layout id can get the matching ViewDataBinding. getDataBinder turns the R.layout id into a dense
 * internal id from 1 to 66 through INTERNAL_LAYOUT_ID_LOOKUP. It sends ids 1–50 to
 * internalGetViewDataBinding0 and ids 51–66 to internalGetViewDataBinding1, where the view's tag
 * must equal the expected "layout/<name>_0" string before the binding is built. getLayoutId runs
 * the other way, from such a tag string back to an R.layout id, and convertBrIdToString turns a
 * numeric variable id into its name. All lookup tables are static and filled once in static
 * initializers, so instances hold no state of their own.
 */
package com.chat.assistant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chat.assistant.databinding.ActivityChatBindingImpl;
import com.chat.assistant.databinding.ActivityCheckInBindingImpl;
import com.chat.assistant.databinding.ActivityCoinStoreBindingImpl;
import com.chat.assistant.databinding.ActivityCreateRoleBindingImpl;
import com.chat.assistant.databinding.ActivityCreateRoleInfoBindingImpl;
import com.chat.assistant.databinding.ActivityCreateRoleListBindingImpl;
import com.chat.assistant.databinding.ActivityEasterEggsBindingImpl;
import com.chat.assistant.databinding.ActivityEmailLoginBindingImpl;
import com.chat.assistant.databinding.ActivityFeedBackBindingImpl;
import com.chat.assistant.databinding.ActivityGuideBindingImpl;
import com.chat.assistant.databinding.ActivityHomeBindingImpl;
import com.chat.assistant.databinding.ActivityLoginBindingImpl;
import com.chat.assistant.databinding.ActivityRoleDetailBindingImpl;
import com.chat.assistant.databinding.ActivitySearchBindingImpl;
import com.chat.assistant.databinding.ActivitySettingBindingImpl;
import com.chat.assistant.databinding.ActivitySplashBindingImpl;
import com.chat.assistant.databinding.ActivitySubscribeCenterBindingImpl;
import com.chat.assistant.databinding.ActivitySubscribeCenterPlanBBindingImpl;
import com.chat.assistant.databinding.ActivitySubscribeSaleBindingImpl;
import com.chat.assistant.databinding.ActivitySubscribeSaleCenterBindingImpl;
import com.chat.assistant.databinding.ActivitySubscribeSaleHolidayBindingImpl;
import com.chat.assistant.databinding.ActivitySubscribeTransBindingImpl;
import com.chat.assistant.databinding.ActivitySubscribeTransPlanBBindingImpl;
import com.chat.assistant.databinding.ActivityUserProfileBindingImpl;
import com.chat.assistant.databinding.ActivityVideoChatBindingImpl;
import com.chat.assistant.databinding.ActivityVoiceChatBindingImpl;
import com.chat.assistant.databinding.ActivityWebViewBindingImpl;
import com.chat.assistant.databinding.FragmentGuideCommentBindingImpl;
import com.chat.assistant.databinding.FragmentGuideGenderBindingImpl;
import com.chat.assistant.databinding.FragmentGuideMatchBindingImpl;
import com.chat.assistant.databinding.FragmentGuidePrivacyBindingImpl;
import com.chat.assistant.databinding.FragmentGuideRoleListBindingImpl;
import com.chat.assistant.databinding.FragmentGuideSelectTypeBindingImpl;
import com.chat.assistant.databinding.FragmentHomeChatListBindingImpl;
import com.chat.assistant.databinding.FragmentHomeMainBindingImpl;
import com.chat.assistant.databinding.FragmentHomeMineBindingImpl;
import com.chat.assistant.databinding.FragmentRoleAlbumBindingImpl;
import com.chat.assistant.databinding.FragmentRoleProfileBindingImpl;
import com.chat.assistant.databinding.FragmentRoleStoryBindingImpl;
import com.chat.assistant.databinding.ItemChatAllChatItemBindingImpl;
import com.chat.assistant.databinding.ItemChatAssistantBindingImpl;
import com.chat.assistant.databinding.ItemChatAssistantLoadingBindingImpl;
import com.chat.assistant.databinding.ItemChatPictureBindingImpl;
import com.chat.assistant.databinding.ItemChatRecordBindingImpl;
import com.chat.assistant.databinding.ItemChatRoleDesBindingImpl;
import com.chat.assistant.databinding.ItemChatUserBindingImpl;
import com.chat.assistant.databinding.ItemCheckInItemBindingImpl;
import com.chat.assistant.databinding.ItemCoinStoreItemBindingImpl;
import com.chat.assistant.databinding.ItemCreateChatAssistantLoadingBindingImpl;
import com.chat.assistant.databinding.ItemCreateChatAssistantNormalBindingImpl;
import com.chat.assistant.databinding.ItemCreateChatAssistantRoleInfoBindingImpl;
import com.chat.assistant.databinding.ItemCreateChatUserBindingImpl;
import com.chat.assistant.databinding.ItemCreateRoleImageRecyclerBindingImpl;
import com.chat.assistant.databinding.ItemCreateRoleListRecyclerBindingImpl;
import com.chat.assistant.databinding.ItemGuideGenderGenderBindingImpl;
import com.chat.assistant.databinding.ItemGuideRoleListBindingImpl;
import com.chat.assistant.databinding.ItemHomeMainHeaderBindingImpl;
import com.chat.assistant.databinding.ItemHomeMainRoleListBindingImpl;
import com.chat.assistant.databinding.ItemRoleDetailPictureBindingImpl;
import com.chat.assistant.databinding.ItemSearchResultLayoutBindingImpl;
import com.chat.assistant.databinding.ItemSubscribeCenterCommentBindingImpl;
import com.chat.assistant.databinding.ItemSubscribeCenterCommentPlanBBindingImpl;
import com.chat.assistant.databinding.ItemSubscribeCenterPlanBindingImpl;
import com.chat.assistant.databinding.ItemSubscribeCenterPlanDesBindingImpl;
import com.chat.assistant.databinding.ItemSubscribeCenterPlanDesPlanBBindingImpl;
import com.chat.assistant.databinding.ItemSubscribeCenterPlanPlanBBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless mapper built on androidx DataBinderMapper. Every answer comes from the static tables
 * and the two switch methods below. An unknown layout yields null or 0 rather than an exception,
 * while a known layout with a missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an unknown
   * R.layout id and getDataBinder treats any value not above 0 as no match. An id of 0 here would
   * make activity_chat unreachable.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYCHECKIN = 2;

  private static final int LAYOUT_ACTIVITYCOINSTORE = 3;

  private static final int LAYOUT_ACTIVITYCREATEROLE = 4;

  private static final int LAYOUT_ACTIVITYCREATEROLEINFO = 5;

  private static final int LAYOUT_ACTIVITYCREATEROLELIST = 6;

  private static final int LAYOUT_ACTIVITYEASTEREGGS = 7;

  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYGUIDE = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYROLEDETAIL = 13;

  private static final int LAYOUT_ACTIVITYSEARCH = 14;

  private static final int LAYOUT_ACTIVITYSETTING = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYSUBSCRIBECENTER = 17;

  private static final int LAYOUT_ACTIVITYSUBSCRIBECENTERPLANB = 18;

  private static final int LAYOUT_ACTIVITYSUBSCRIBESALE = 19;

  private static final int LAYOUT_ACTIVITYSUBSCRIBESALECENTER = 20;

  private static final int LAYOUT_ACTIVITYSUBSCRIBESALEHOLIDAY = 21;

  private static final int LAYOUT_ACTIVITYSUBSCRIBETRANS = 22;

  private static final int LAYOUT_ACTIVITYSUBSCRIBETRANSPLANB = 23;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 24;

  private static final int LAYOUT_ACTIVITYVIDEOCHAT = 25;

  private static final int LAYOUT_ACTIVITYVOICECHAT = 26;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 27;

  /**
   * Ids stay contiguous across the activity, fragment and item groups. getDataBinder picks the
   * dispatch method from the id alone, so a gap or a reused number would send a layout to a switch
   * that has no case for it.
   */
  private static final int LAYOUT_FRAGMENTGUIDECOMMENT = 28;

  private static final int LAYOUT_FRAGMENTGUIDEGENDER = 29;

  private static final int LAYOUT_FRAGMENTGUIDEMATCH = 30;

  private static final int LAYOUT_FRAGMENTGUIDEPRIVACY = 31;

  private static final int LAYOUT_FRAGMENTGUIDEROLELIST = 32;

  private static final int LAYOUT_FRAGMENTGUIDESELECTTYPE = 33;

  private static final int LAYOUT_FRAGMENTHOMECHATLIST = 34;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 35;

  private static final int LAYOUT_FRAGMENTHOMEMINE = 36;

  private static final int LAYOUT_FRAGMENTROLEALBUM = 37;

  private static final int LAYOUT_FRAGMENTROLEPROFILE = 38;

  private static final int LAYOUT_FRAGMENTROLESTORY = 39;

  private static final int LAYOUT_ITEMCHATALLCHATITEM = 40;

  private static final int LAYOUT_ITEMCHATASSISTANT = 41;

  private static final int LAYOUT_ITEMCHATASSISTANTLOADING = 42;

  private static final int LAYOUT_ITEMCHATPICTURE = 43;

  private static final int LAYOUT_ITEMCHATRECORD = 44;

  private static final int LAYOUT_ITEMCHATROLEDES = 45;

  private static final int LAYOUT_ITEMCHATUSER = 46;

  private static final int LAYOUT_ITEMCHECKINITEM = 47;

  private static final int LAYOUT_ITEMCOINSTOREITEM = 48;

  private static final int LAYOUT_ITEMCREATECHATASSISTANTLOADING = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0, because (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ITEMCREATECHATASSISTANTNORMAL = 50;

  /**
   * 51 is the first id routed to internalGetViewDataBinding1, since (51 - 1) / 50 is 1.
   * Renumbering a layout across this boundary means moving its case to the other method as well.
   */
  private static final int LAYOUT_ITEMCREATECHATASSISTANTROLEINFO = 51;

  private static final int LAYOUT_ITEMCREATECHATUSER = 52;

  private static final int LAYOUT_ITEMCREATEROLEIMAGERECYCLER = 53;

  private static final int LAYOUT_ITEMCREATEROLELISTRECYCLER = 54;

  private static final int LAYOUT_ITEMGUIDEGENDERGENDER = 55;

  private static final int LAYOUT_ITEMGUIDEROLELIST = 56;

  private static final int LAYOUT_ITEMHOMEMAINHEADER = 57;

  private static final int LAYOUT_ITEMHOMEMAINROLELIST = 58;

  private static final int LAYOUT_ITEMROLEDETAILPICTURE = 59;

  private static final int LAYOUT_ITEMSEARCHRESULTLAYOUT = 60;

  private static final int LAYOUT_ITEMSUBSCRIBECENTERCOMMENT = 61;

  private static final int LAYOUT_ITEMSUBSCRIBECENTERCOMMENTPLANB = 62;

  private static final int LAYOUT_ITEMSUBSCRIBECENTERPLAN = 63;

  private static final int LAYOUT_ITEMSUBSCRIBECENTERPLANDES = 64;

  private static final int LAYOUT_ITEMSUBSCRIBECENTERPLANDESPLANB = 65;

  /**
   * 66 is the highest id and equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. An id of 101 or more would give method index 2, which
   * getDataBinder's switch has no case for, so it would return null.
   */
  private static final int LAYOUT_ITEMSUBSCRIBECENTERPLANPLANB = 66;

  /**
   * Keyed by R.layout resource id, with the internal 1–66 ids above as values.
   * SparseIntArray.get(key) with no default returns 0 for an absent key, and that 0 is the
   * not-found signal getDataBinder tests. Capacity 66 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Filled once during class initialization, before any getDataBinder call can read it. Each
    // R.layout id appears once; a repeated put would overwrite the earlier internal id rather than
    // add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_in, LAYOUT_ACTIVITYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_store, LAYOUT_ACTIVITYCOINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_role, LAYOUT_ACTIVITYCREATEROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_role_info, LAYOUT_ACTIVITYCREATEROLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_role_list, LAYOUT_ACTIVITYCREATEROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_easter_eggs, LAYOUT_ACTIVITYEASTEREGGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_role_detail, LAYOUT_ACTIVITYROLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_center, LAYOUT_ACTIVITYSUBSCRIBECENTER);
    // Each PlanB layout is a separate resource with its own entry and its own internal id. No two
    // resource ids in this table share an internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_center_plan_b, LAYOUT_ACTIVITYSUBSCRIBECENTERPLANB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_sale, LAYOUT_ACTIVITYSUBSCRIBESALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_sale_center, LAYOUT_ACTIVITYSUBSCRIBESALECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_sale_holiday, LAYOUT_ACTIVITYSUBSCRIBESALEHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_trans, LAYOUT_ACTIVITYSUBSCRIBETRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_trans_plan_b, LAYOUT_ACTIVITYSUBSCRIBETRANSPLANB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_chat, LAYOUT_ACTIVITYVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_chat, LAYOUT_ACTIVITYVOICECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_comment, LAYOUT_FRAGMENTGUIDECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_gender, LAYOUT_FRAGMENTGUIDEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_match, LAYOUT_FRAGMENTGUIDEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_privacy, LAYOUT_FRAGMENTGUIDEPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_role_list, LAYOUT_FRAGMENTGUIDEROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_select_type, LAYOUT_FRAGMENTGUIDESELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_chat_list, LAYOUT_FRAGMENTHOMECHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_mine, LAYOUT_FRAGMENTHOMEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_role_album, LAYOUT_FRAGMENTROLEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_role_profile, LAYOUT_FRAGMENTROLEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_role_story, LAYOUT_FRAGMENTROLESTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_all_chat_item, LAYOUT_ITEMCHATALLCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_assistant, LAYOUT_ITEMCHATASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_assistant_loading, LAYOUT_ITEMCHATASSISTANTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_picture, LAYOUT_ITEMCHATPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_record, LAYOUT_ITEMCHATRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_role_des, LAYOUT_ITEMCHATROLEDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_user, LAYOUT_ITEMCHATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_in_item, LAYOUT_ITEMCHECKINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_store_item, LAYOUT_ITEMCOINSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_chat_assistant_loading, LAYOUT_ITEMCREATECHATASSISTANTLOADING);
    // Entry for id 50, the last one internalGetViewDataBinding0 serves. The order of these puts
    // does not affect lookup; only the id value decides which method handles the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_chat_assistant_normal, LAYOUT_ITEMCREATECHATASSISTANTNORMAL);
    // From id 51 on, every layout's case must live in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_chat_assistant_role_info, LAYOUT_ITEMCREATECHATASSISTANTROLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_chat_user, LAYOUT_ITEMCREATECHATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_role_image_recycler, LAYOUT_ITEMCREATEROLEIMAGERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_role_list_recycler, LAYOUT_ITEMCREATEROLELISTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_gender_gender, LAYOUT_ITEMGUIDEGENDERGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_role_list, LAYOUT_ITEMGUIDEROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_main_header, LAYOUT_ITEMHOMEMAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_main_role_list, LAYOUT_ITEMHOMEMAINROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_role_detail_picture, LAYOUT_ITEMROLEDETAILPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_layout, LAYOUT_ITEMSEARCHRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_center_comment, LAYOUT_ITEMSUBSCRIBECENTERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_center_comment_plan_b, LAYOUT_ITEMSUBSCRIBECENTERCOMMENTPLANB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_center_plan, LAYOUT_ITEMSUBSCRIBECENTERPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_center_plan_des, LAYOUT_ITEMSUBSCRIBECENTERPLANDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_center_plan_des_plan_b, LAYOUT_ITEMSUBSCRIBECENTERPLANDESPLANB);
    // Sixty-six puts in total, one for each internal id from 1 to 66, matching the 66 cases split
    // across the two dispatch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_center_plan_plan_b, LAYOUT_ITEMSUBSCRIBECENTERPLANPLANB);
  }

  /**
   * Builds the binding for internal ids 1 through 50. Each case accepts the view only when its tag
   * is exactly the string written in that case, then constructs the matching binding class from
   * the given component and view. Any other tag throws IllegalArgumentException naming the layout
   * and echoing the tag received. An id with no case here falls through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // The same pattern holds for every case below: compare the tag, then construct or throw. No
      // case falls through into the next, because each branch either returns or throws.
      case  LAYOUT_ACTIVITYCHAT: {
        // Calling equals on the string literal rather than on tag keeps the check from failing on
        // a tag of another type. A non-String tag, such as an Integer, compares unequal and leads
        // to the throw below.
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        // The message includes the received tag through string concatenation. A wrong tag such as
        // "layout/activity_home_0" arriving here appears verbatim in the exception text.
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKIN: {
        if ("layout/activity_check_in_0".equals(tag)) {
          return new ActivityCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOINSTORE: {
        if ("layout/activity_coin_store_0".equals(tag)) {
          return new ActivityCoinStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEROLE: {
        if ("layout/activity_create_role_0".equals(tag)) {
          return new ActivityCreateRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_role is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEROLEINFO: {
        if ("layout/activity_create_role_info_0".equals(tag)) {
          return new ActivityCreateRoleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_role_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEROLELIST: {
        if ("layout/activity_create_role_list_0".equals(tag)) {
          return new ActivityCreateRoleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_role_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEASTEREGGS: {
        if ("layout/activity_easter_eggs_0".equals(tag)) {
          return new ActivityEasterEggsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_easter_eggs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILLOGIN: {
        if ("layout/activity_email_login_0".equals(tag)) {
          return new ActivityEmailLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      // Worked path: getDataBinder with R.layout.activity_home looks up 11, computes (11 - 1) / 50
      // = 0 and lands here. A view tagged "layout/activity_home_0" then yields a new
      // ActivityHomeBindingImpl.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROLEDETAIL: {
        if ("layout/activity_role_detail_0".equals(tag)) {
          return new ActivityRoleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_role_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIBECENTER: {
        if ("layout/activity_subscribe_center_0".equals(tag)) {
          return new ActivitySubscribeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe_center is invalid. Received: " + tag);
      }
      // Tags are compared whole, so a view tagged "layout/activity_subscribe_center_0" is rejected
      // here even though that string shares its start with the expected one. Each of these variant
      // layouts needs its own exact tag.
      case  LAYOUT_ACTIVITYSUBSCRIBECENTERPLANB: {
        if ("layout/activity_subscribe_center_plan_b_0".equals(tag)) {
          return new ActivitySubscribeCenterPlanBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe_center_plan_b is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIBESALE: {
        if ("layout/activity_subscribe_sale_0".equals(tag)) {
          return new ActivitySubscribeSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIBESALECENTER: {
        if ("layout/activity_subscribe_sale_center_0".equals(tag)) {
          return new ActivitySubscribeSaleCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe_sale_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIBESALEHOLIDAY: {
        if ("layout/activity_subscribe_sale_holiday_0".equals(tag)) {
          return new ActivitySubscribeSaleHolidayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe_sale_holiday is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIBETRANS: {
        if ("layout/activity_subscribe_trans_0".equals(tag)) {
          return new ActivitySubscribeTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe_trans is invalid. Received: " + tag);
      }
      // Id 23 pairs only with ActivitySubscribeTransPlanBBindingImpl and a tag containing
      // "_plan_b". The non-PlanB trans layout, id 22, has a separate case and a separate binding
      // class.
      case  LAYOUT_ACTIVITYSUBSCRIBETRANSPLANB: {
        if ("layout/activity_subscribe_trans_plan_b_0".equals(tag)) {
          return new ActivitySubscribeTransPlanBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe_trans_plan_b is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCHAT: {
        if ("layout/activity_video_chat_0".equals(tag)) {
          return new ActivityVideoChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICECHAT: {
        if ("layout/activity_voice_chat_0".equals(tag)) {
          return new ActivityVoiceChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Fragment layouts use the same tag scheme as activities, with "layout/" before the layout
      // name and "_0" after it.
      case  LAYOUT_FRAGMENTGUIDECOMMENT: {
        if ("layout/fragment_guide_comment_0".equals(tag)) {
          return new FragmentGuideCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEGENDER: {
        if ("layout/fragment_guide_gender_0".equals(tag)) {
          return new FragmentGuideGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEMATCH: {
        if ("layout/fragment_guide_match_0".equals(tag)) {
          return new FragmentGuideMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEPRIVACY: {
        if ("layout/fragment_guide_privacy_0".equals(tag)) {
          return new FragmentGuidePrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEROLELIST: {
        if ("layout/fragment_guide_role_list_0".equals(tag)) {
          return new FragmentGuideRoleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_role_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDESELECTTYPE: {
        if ("layout/fragment_guide_select_type_0".equals(tag)) {
          return new FragmentGuideSelectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_select_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECHATLIST: {
        if ("layout/fragment_home_chat_list_0".equals(tag)) {
          return new FragmentHomeChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMAIN: {
        if ("layout/fragment_home_main_0".equals(tag)) {
          return new FragmentHomeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMINE: {
        if ("layout/fragment_home_mine_0".equals(tag)) {
          return new FragmentHomeMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROLEALBUM: {
        if ("layout/fragment_role_album_0".equals(tag)) {
          return new FragmentRoleAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_role_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROLEPROFILE: {
        if ("layout/fragment_role_profile_0".equals(tag)) {
          return new FragmentRoleProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_role_profile is invalid. Received: " + tag);
      }
      // Id 39 is the last fragment id. Item layouts begin at 40 in this same method and continue
      // into the second one.
      case  LAYOUT_FRAGMENTROLESTORY: {
        if ("layout/fragment_role_story_0".equals(tag)) {
          return new FragmentRoleStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_role_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATALLCHATITEM: {
        if ("layout/item_chat_all_chat_item_0".equals(tag)) {
          return new ItemChatAllChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_all_chat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATASSISTANT: {
        if ("layout/item_chat_assistant_0".equals(tag)) {
          return new ItemChatAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_assistant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATASSISTANTLOADING: {
        if ("layout/item_chat_assistant_loading_0".equals(tag)) {
          return new ItemChatAssistantLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_assistant_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATPICTURE: {
        if ("layout/item_chat_picture_0".equals(tag)) {
          return new ItemChatPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATRECORD: {
        if ("layout/item_chat_record_0".equals(tag)) {
          return new ItemChatRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATROLEDES: {
        if ("layout/item_chat_role_des_0".equals(tag)) {
          return new ItemChatRoleDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_role_des is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATUSER: {
        if ("layout/item_chat_user_0".equals(tag)) {
          return new ItemChatUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKINITEM: {
        if ("layout/item_check_in_item_0".equals(tag)) {
          return new ItemCheckInItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_in_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINSTOREITEM: {
        if ("layout/item_coin_store_item_0".equals(tag)) {
          return new ItemCoinStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_store_item is invalid. Received: " + tag);
      }
      // Ids 49 and 50 are in this method, while the related role-info and user item layouts at 51
      // and 52 are in the second. The split follows the numbers, not the layout names.
      case  LAYOUT_ITEMCREATECHATASSISTANTLOADING: {
        if ("layout/item_create_chat_assistant_loading_0".equals(tag)) {
          return new ItemCreateChatAssistantLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_chat_assistant_loading is invalid. Received: " + tag);
      }
      // Last case of this method, id 50. A case added here for an id above 50 would never be
      // reached, because getDataBinder sends those ids to internalGetViewDataBinding1.
      case  LAYOUT_ITEMCREATECHATASSISTANTNORMAL: {
        if ("layout/item_create_chat_assistant_normal_0".equals(tag)) {
          return new ItemCreateChatAssistantNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_chat_assistant_normal is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case above. getDataBinder passes only ids 1 through
    // 50 here, and all of them have cases, so that call path never reaches this line.
    return null;
  }

  /**
   * Second dispatch method, covering internal ids 51 through 66 with the same tag check,
   * construction and IllegalArgumentException behavior as internalGetViewDataBinding0. Ids 1–50
   * have no case here and would return null, so the method must be chosen by the rule in
   * getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked routing: R.layout.item_create_chat_assistant_role_info maps to 51, and (51 - 1) /
      // 50 = 1 sends it here.
      case  LAYOUT_ITEMCREATECHATASSISTANTROLEINFO: {
        if ("layout/item_create_chat_assistant_role_info_0".equals(tag)) {
          return new ItemCreateChatAssistantRoleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_chat_assistant_role_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATECHATUSER: {
        if ("layout/item_create_chat_user_0".equals(tag)) {
          return new ItemCreateChatUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_chat_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEROLEIMAGERECYCLER: {
        if ("layout/item_create_role_image_recycler_0".equals(tag)) {
          return new ItemCreateRoleImageRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_role_image_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEROLELISTRECYCLER: {
        if ("layout/item_create_role_list_recycler_0".equals(tag)) {
          return new ItemCreateRoleListRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_role_list_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDEGENDERGENDER: {
        if ("layout/item_guide_gender_gender_0".equals(tag)) {
          return new ItemGuideGenderGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_gender_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDEROLELIST: {
        if ("layout/item_guide_role_list_0".equals(tag)) {
          return new ItemGuideRoleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_role_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMAINHEADER: {
        if ("layout/item_home_main_header_0".equals(tag)) {
          return new ItemHomeMainHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_main_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMAINROLELIST: {
        if ("layout/item_home_main_role_list_0".equals(tag)) {
          return new ItemHomeMainRoleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_main_role_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROLEDETAILPICTURE: {
        if ("layout/item_role_detail_picture_0".equals(tag)) {
          return new ItemRoleDetailPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_role_detail_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTLAYOUT: {
        if ("layout/item_search_result_layout_0".equals(tag)) {
          return new ItemSearchResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIBECENTERCOMMENT: {
        if ("layout/item_subscribe_center_comment_0".equals(tag)) {
          return new ItemSubscribeCenterCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_center_comment is invalid. Received: " + tag);
      }
      // Id 62. As in every case, the tag is compared exactly, so a view tagged
      // "layout/item_subscribe_center_comment_0" throws here instead of producing the non-PlanB
      // binding.
      case  LAYOUT_ITEMSUBSCRIBECENTERCOMMENTPLANB: {
        if ("layout/item_subscribe_center_comment_plan_b_0".equals(tag)) {
          return new ItemSubscribeCenterCommentPlanBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_center_comment_plan_b is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIBECENTERPLAN: {
        if ("layout/item_subscribe_center_plan_0".equals(tag)) {
          return new ItemSubscribeCenterPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_center_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIBECENTERPLANDES: {
        if ("layout/item_subscribe_center_plan_des_0".equals(tag)) {
          return new ItemSubscribeCenterPlanDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_center_plan_des is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIBECENTERPLANDESPLANB: {
        if ("layout/item_subscribe_center_plan_des_plan_b_0".equals(tag)) {
          return new ItemSubscribeCenterPlanDesPlanBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_center_plan_des_plan_b is invalid. Received: " + tag);
      }
      // Id 66 is the last case, since (66 - 1) / 50 = 1, and it is the highest id any table entry
      // holds.
      case  LAYOUT_ITEMSUBSCRIBECENTERPLANPLANB: {
        if ("layout/item_subscribe_center_plan_plan_b_0".equals(tag)) {
          return new ItemSubscribeCenterPlanPlanBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_center_plan_plan_b is invalid. Received: " + tag);
      }
    }
    // Returns null for an id with no case here. From getDataBinder only ids 51 through 66 arrive,
    // and each has a case above.
    return null;
  }

  /**
   * Single-view entry point. It returns null when layoutId is not one of the 66 known layouts and
   * throws RuntimeException when the layout is known but the view has no tag. Otherwise it returns
   * a new binding, or the chosen method throws IllegalArgumentException for a non-null tag that
   * does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId outside the table, including 0 or any resource id not registered above, comes
    // back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 66 pass. A 0 means the layout is not handled here, and the method goes
    // straight to return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of other
      // layouts need no tag at all.
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch with a plain RuntimeException. This differs from
      // the IllegalArgumentException thrown later for a non-null tag with the wrong value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked indexes: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1,
      // and id 66 gives 65 / 50 = 1. Integer division truncates, so subtracting 1 first is what
      // keeps id 50 in group 0 instead of group 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also the result for a known id whose method index has no case. With ids capped at 66 the
    // index is only ever 0 or 1, so that cannot happen with the current tables.
    return null;
  }

  /**
   * Array overload. It answers a null or empty array with null. For a known layoutId it requires
   * the first view to carry a tag and throws RuntimeException otherwise. Every path that does not
   * throw returns null without building a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both checks run before views[0] is read. Without them, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected; views[1] onward are never read. A null first
      // element would throw NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view is tagged.
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id, for example "layout/activity_home_0" into
   * R.layout.activity_home. The result is the resource id, not the 1–66 internal id, so passing it
   * to getDataBinder goes through INTERNAL_LAYOUT_ID_LOOKUP again.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. Returning here also avoids initializing
    // InnerLayoutIdLookup when nothing needs to be looked up.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 66-entry map is therefore built on the first non-null lookup, not when this outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown strings map to 0 rather than throwing, including a tag with a different suffix such
    // as "layout/activity_home_1". The null test is needed because unboxing a null Integer into
    // the int return would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered under a numeric id, for ids 0 through 63. For example, 9
   * gives "chatVm" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First access initializes InnerBrLookup. SparseArray.get returns null for an id with no
    // entry, so 64 or a negative id yields null, which is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding exactly one mapper, a fresh instance from the androidx
   * base adapters package. Because the list is rebuilt every time, a caller that modifies it does
   * not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-string-to-layout map used by getLayoutId. Because it is a separate nested class,
   * its static block runs on the first access to sKeys, not when DataBinderMapperImpl itself
   * loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(66) rounds its table up to 128 buckets, giving a resize threshold of 96 at the
     * default load factor of 0.75. The 66 puts below therefore never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Keys are the same tag strings the dispatch methods compare against, so a tag accepted
      // there resolves here to the layout id getDataBinder expects. Values are R.layout ids, the
      // keys of INTERNAL_LAYOUT_ID_LOOKUP. Changing a tag string in one place but not the other
      // breaks that round trip.
      sKeys.put("layout/activity_chat_0", com.chat.assistant.R.layout.activity_chat);
      sKeys.put("layout/activity_check_in_0", com.chat.assistant.R.layout.activity_check_in);
      sKeys.put("layout/activity_coin_store_0", com.chat.assistant.R.layout.activity_coin_store);
      sKeys.put("layout/activity_create_role_0", com.chat.assistant.R.layout.activity_create_role);
      sKeys.put("layout/activity_create_role_info_0", com.chat.assistant.R.layout.activity_create_role_info);
      sKeys.put("layout/activity_create_role_list_0", com.chat.assistant.R.layout.activity_create_role_list);
      sKeys.put("layout/activity_easter_eggs_0", com.chat.assistant.R.layout.activity_easter_eggs);
      sKeys.put("layout/activity_email_login_0", com.chat.assistant.R.layout.activity_email_login);
      sKeys.put("layout/activity_feed_back_0", com.chat.assistant.R.layout.activity_feed_back);
      sKeys.put("layout/activity_guide_0", com.chat.assistant.R.layout.activity_guide);
      sKeys.put("layout/activity_home_0", com.chat.assistant.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.chat.assistant.R.layout.activity_login);
      sKeys.put("layout/activity_role_detail_0", com.chat.assistant.R.layout.activity_role_detail);
      sKeys.put("layout/activity_search_0", com.chat.assistant.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.chat.assistant.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.chat.assistant.R.layout.activity_splash);
      sKeys.put("layout/activity_subscribe_center_0", com.chat.assistant.R.layout.activity_subscribe_center);
      // Tags put "layout/" before the layout name and "_0" after it. getLayoutId matches them
      // exactly, with no trimming or case folding, so "Layout/activity_subscribe_center_plan_b_0"
      // returns 0.
      sKeys.put("layout/activity_subscribe_center_plan_b_0", com.chat.assistant.R.layout.activity_subscribe_center_plan_b);
      sKeys.put("layout/activity_subscribe_sale_0", com.chat.assistant.R.layout.activity_subscribe_sale);
      sKeys.put("layout/activity_subscribe_sale_center_0", com.chat.assistant.R.layout.activity_subscribe_sale_center);
      sKeys.put("layout/activity_subscribe_sale_holiday_0", com.chat.assistant.R.layout.activity_subscribe_sale_holiday);
      sKeys.put("layout/activity_subscribe_trans_0", com.chat.assistant.R.layout.activity_subscribe_trans);
      sKeys.put("layout/activity_subscribe_trans_plan_b_0", com.chat.assistant.R.layout.activity_subscribe_trans_plan_b);
      sKeys.put("layout/activity_user_profile_0", com.chat.assistant.R.layout.activity_user_profile);
      sKeys.put("layout/activity_video_chat_0", com.chat.assistant.R.layout.activity_video_chat);
      sKeys.put("layout/activity_voice_chat_0", com.chat.assistant.R.layout.activity_voice_chat);
      sKeys.put("layout/activity_web_view_0", com.chat.assistant.R.layout.activity_web_view);
      sKeys.put("layout/fragment_guide_comment_0", com.chat.assistant.R.layout.fragment_guide_comment);
      sKeys.put("layout/fragment_guide_gender_0", com.chat.assistant.R.layout.fragment_guide_gender);
      sKeys.put("layout/fragment_guide_match_0", com.chat.assistant.R.layout.fragment_guide_match);
      sKeys.put("layout/fragment_guide_privacy_0", com.chat.assistant.R.layout.fragment_guide_privacy);
      sKeys.put("layout/fragment_guide_role_list_0", com.chat.assistant.R.layout.fragment_guide_role_list);
      sKeys.put("layout/fragment_guide_select_type_0", com.chat.assistant.R.layout.fragment_guide_select_type);
      sKeys.put("layout/fragment_home_chat_list_0", com.chat.assistant.R.layout.fragment_home_chat_list);
      sKeys.put("layout/fragment_home_main_0", com.chat.assistant.R.layout.fragment_home_main);
      sKeys.put("layout/fragment_home_mine_0", com.chat.assistant.R.layout.fragment_home_mine);
      sKeys.put("layout/fragment_role_album_0", com.chat.assistant.R.layout.fragment_role_album);
      sKeys.put("layout/fragment_role_profile_0", com.chat.assistant.R.layout.fragment_role_profile);
      sKeys.put("layout/fragment_role_story_0", com.chat.assistant.R.layout.fragment_role_story);
      sKeys.put("layout/item_chat_all_chat_item_0", com.chat.assistant.R.layout.item_chat_all_chat_item);
      sKeys.put("layout/item_chat_assistant_0", com.chat.assistant.R.layout.item_chat_assistant);
      sKeys.put("layout/item_chat_assistant_loading_0", com.chat.assistant.R.layout.item_chat_assistant_loading);
      sKeys.put("layout/item_chat_picture_0", com.chat.assistant.R.layout.item_chat_picture);
      sKeys.put("layout/item_chat_record_0", com.chat.assistant.R.layout.item_chat_record);
      sKeys.put("layout/item_chat_role_des_0", com.chat.assistant.R.layout.item_chat_role_des);
      sKeys.put("layout/item_chat_user_0", com.chat.assistant.R.layout.item_chat_user);
      sKeys.put("layout/item_check_in_item_0", com.chat.assistant.R.layout.item_check_in_item);
      sKeys.put("layout/item_coin_store_item_0", com.chat.assistant.R.layout.item_coin_store_item);
      sKeys.put("layout/item_create_chat_assistant_loading_0", com.chat.assistant.R.layout.item_create_chat_assistant_loading);
      sKeys.put("layout/item_create_chat_assistant_normal_0", com.chat.assistant.R.layout.item_create_chat_assistant_normal);
      // Entries follow the same order as the internal ids, but a map lookup does not depend on
      // insertion order.
      sKeys.put("layout/item_create_chat_assistant_role_info_0", com.chat.assistant.R.layout.item_create_chat_assistant_role_info);
      sKeys.put("layout/item_create_chat_user_0", com.chat.assistant.R.layout.item_create_chat_user);
      sKeys.put("layout/item_create_role_image_recycler_0", com.chat.assistant.R.layout.item_create_role_image_recycler);
      sKeys.put("layout/item_create_role_list_recycler_0", com.chat.assistant.R.layout.item_create_role_list_recycler);
      sKeys.put("layout/item_guide_gender_gender_0", com.chat.assistant.R.layout.item_guide_gender_gender);
      sKeys.put("layout/item_guide_role_list_0", com.chat.assistant.R.layout.item_guide_role_list);
      sKeys.put("layout/item_home_main_header_0", com.chat.assistant.R.layout.item_home_main_header);
      sKeys.put("layout/item_home_main_role_list_0", com.chat.assistant.R.layout.item_home_main_role_list);
      sKeys.put("layout/item_role_detail_picture_0", com.chat.assistant.R.layout.item_role_detail_picture);
      sKeys.put("layout/item_search_result_layout_0", com.chat.assistant.R.layout.item_search_result_layout);
      sKeys.put("layout/item_subscribe_center_comment_0", com.chat.assistant.R.layout.item_subscribe_center_comment);
      sKeys.put("layout/item_subscribe_center_comment_plan_b_0", com.chat.assistant.R.layout.item_subscribe_center_comment_plan_b);
      sKeys.put("layout/item_subscribe_center_plan_0", com.chat.assistant.R.layout.item_subscribe_center_plan);
      sKeys.put("layout/item_subscribe_center_plan_des_0", com.chat.assistant.R.layout.item_subscribe_center_plan_des);
      sKeys.put("layout/item_subscribe_center_plan_des_plan_b_0", com.chat.assistant.R.layout.item_subscribe_center_plan_des_plan_b);
      // Last of the 66 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_subscribe_center_plan_plan_b_0", com.chat.assistant.R.layout.item_subscribe_center_plan_plan_b);
    }
  }

  /**
   * Maps numeric variable ids to their names for convertBrIdToString. Like InnerLayoutIdLookup, it
   * is filled on the first access to sKeys and never changed afterwards within this class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 64 matches the ids 0 through 63 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // Id 0 is registered as "_all". The ids run from here to 63 with no gaps, so every id in
      // that range resolves to a name.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "albumVm");
      sKeys.put(3, "bottomShow");
      sKeys.put(4, "chatAdapter");
      sKeys.put(5, "chatInfo");
      sKeys.put(6, "chatInfoAdapter");
      sKeys.put(7, "chatItem");
      sKeys.put(8, "chatRecord");
      sKeys.put(9, "chatVm");
      sKeys.put(10, "checkInVm");
      sKeys.put(11, "checkInfo");
      sKeys.put(12, "coinStoreVm");
      sKeys.put(13, "commentAdapter");
      sKeys.put(14, "commentBean");
      sKeys.put(15, "createImageAdapter");
      sKeys.put(16, "createRoleVm");
      sKeys.put(17, "desAdapter");
      sKeys.put(18, "desBean");
      sKeys.put(19, "detailVm");
      sKeys.put(20, "easterVm");
      sKeys.put(21, "emailLoginVm");
      sKeys.put(22, "feedBackVm");
      sKeys.put(23, "genderAdapter");
      sKeys.put(24, "groupInfo");
      sKeys.put(25, "guideCommentVm");
      sKeys.put(26, "guideGenderVm");
      sKeys.put(27, "guideMatchVm");
      sKeys.put(28, "guidePrivacyVm");
      sKeys.put(29, "guideRoleListVm");
      sKeys.put(30, "guideVm");
      sKeys.put(31, "headerAdapter");
      sKeys.put(32, "homeChatListVm");
      sKeys.put(33, "homeMainVm");
      sKeys.put(34, "homeMineVm");
      sKeys.put(35, "homeVm");
      sKeys.put(36, "imageAdapter");
      sKeys.put(37, "imageBean");
      sKeys.put(38, "imagePlaceHolder");
      sKeys.put(39, "infoBean");
      sKeys.put(40, "listener");
      sKeys.put(41, "loginVm");
      sKeys.put(42, "pictureCoins");
      sKeys.put(43, "planAdapter");
      sKeys.put(44, "planBean");
      sKeys.put(45, "planInfo");
      sKeys.put(46, "profileVm");
      sKeys.put(47, "resultAdapter");
      sKeys.put(48, "roleAdapter");
      sKeys.put(49, "roleInfo");
      sKeys.put(50, "roleInfoVm");
      sKeys.put(51, "roleListVm");
      sKeys.put(52, "searchVm");
      sKeys.put(53, "selectTypeVm");
      sKeys.put(54, "settingVm");
      sKeys.put(55, "showAd");
      sKeys.put(56, "showSkuBg");
      sKeys.put(57, "showTag");
      sKeys.put(58, "splashVm");
      sKeys.put(59, "storyVm");
      sKeys.put(60, "subscribeVm");
      sKeys.put(61, "videoChatVm");
      sKeys.put(62, "voiceChatVm");
      // 63 is the highest id, so convertBrIdToString returns null for anything above it.
      sKeys.put(63, "webVm");
    }
  }
}
