/*
 * Builds data-binding objects for nineteen layouts and answers the library's lookups of layout ids
 * and variable names. A layout resource id is first turned into a local constant through
 * LAYOUT_IDS_BY_TAG. Then the root view's tag must equal the expected "layout/<name>_0" string
 * before the matching binding class is created. getLayoutId runs the other way, from tag string to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * collectDependencies names the base adapters mapper and the lucky wheel mapper as further
 * mappers.
 */
package app.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.elrenia.fpc.R;

import luckywheel.LuckyWheelDataBinderMapper;

import app.binding.ActivityContactUsReplyBindingImpl;
import app.binding.ActivityMyAccountBindingImpl;
import app.binding.ActivityOpenGiftBindingImpl;
import app.binding.PlaySpinBindingImpl;
import app.binding.ScratchListBindingImpl;
import app.binding.DialogCommonBindingImpl;
import app.binding.DialogReferBindingImpl;
import app.binding.DialogScratchRequirementBindingImpl;
import app.binding.DialogSpinNativeAdBinding;
import app.binding.FaqLayoutBinding;
import app.binding.LeaderboardLayoutBinding;
import app.binding.ChatReplyBinding;
import app.binding.ReferralLevelBindingImpl;
import app.binding.MonthlyRewardLayoutBinding;
import app.binding.MyReferralsLayoutBinding;
import app.binding.NotificationLayoutBinding;
import app.binding.RewardTimeBinding;
import app.binding.OffersLayoutBindingImpl;
import app.binding.PaymentItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids run from 1 to 19 with no gaps. 0 is left unused because SparseIntArray.get returns 0
   * for a missing key, and the "> 0" checks below read that as an unknown layout.
   */
  public static final int LAYOUT_ACTIVITYCONTACTUSREPLY = 1;

  public static final int LAYOUT_ACTIVITYMYACCOUNT = 2;

  public static final int LAYOUT_ACTIVITYOPENGIFT = 3;

  public static final int LAYOUT_ACTIVITYPLAYSPIN = 4;

  public static final int LAYOUT_ACTIVITYSCRATCHLIST = 5;

  public static final int LAYOUT_DIALOGCOMMON = 6;

  public static final int LAYOUT_DIALOGREFER = 7;

  public static final int LAYOUT_DIALOGSCRATCHREQUIREMENT = 8;

  public static final int LAYOUT_DIALOGSPINNATIVEAD = 9;

  public static final int LAYOUT_FAQLAYOUT = 10;

  public static final int LAYOUT_LEADERBOARDLAYOUT = 11;

  public static final int LAYOUT_LISTITEMCONTACTUSREPLY = 12;

  public static final int LAYOUT_LISTITEMREFERRALLEVEL = 13;

  public static final int LAYOUT_MONTHLYREWARDLAYOUT = 14;

  public static final int LAYOUT_MYREFERRALSLAYOUT = 15;

  public static final int LAYOUT_NOTIFICATIONLAYOUT = 16;

  public static final int LAYOUT_REWARDSPOINTSLAYOUT = 17;

  public static final int LAYOUT_VIEWOFFERSLAYOUT = 18;

  public static final int LAYOUT_WITHDRAWHISTORYITEMLAYOUT = 19;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. It is filled once in
   * the static block below, with 19 entries matching the initial capacity.
   */
  public static final SparseIntArray LAYOUT_IDS_BY_TAG = new SparseIntArray(19);

  static {
    // Each resource id is put once. A second put for the same key would replace the earlier
    // mapping and change which binding that layout gets.
    LAYOUT_IDS_BY_TAG.put(R.layout.activity_contact_us_reply, LAYOUT_ACTIVITYCONTACTUSREPLY);
    LAYOUT_IDS_BY_TAG.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    LAYOUT_IDS_BY_TAG.put(R.layout.activity_opengift, LAYOUT_ACTIVITYOPENGIFT);
    LAYOUT_IDS_BY_TAG.put(R.layout.activity_play_spin, LAYOUT_ACTIVITYPLAYSPIN);
    LAYOUT_IDS_BY_TAG.put(R.layout.activity_scratch_list, LAYOUT_ACTIVITYSCRATCHLIST);
    LAYOUT_IDS_BY_TAG.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    LAYOUT_IDS_BY_TAG.put(R.layout.dialog_refer, LAYOUT_DIALOGREFER);
    LAYOUT_IDS_BY_TAG.put(R.layout.dialog_scratch_requirement, LAYOUT_DIALOGSCRATCHREQUIREMENT);
    LAYOUT_IDS_BY_TAG.put(R.layout.dialog_spin_native_ad, LAYOUT_DIALOGSPINNATIVEAD);
    LAYOUT_IDS_BY_TAG.put(R.layout.faq_layout, LAYOUT_FAQLAYOUT);
    LAYOUT_IDS_BY_TAG.put(R.layout.leaderboard_layout, LAYOUT_LEADERBOARDLAYOUT);
    LAYOUT_IDS_BY_TAG.put(R.layout.list_item_contact_us_reply, LAYOUT_LISTITEMCONTACTUSREPLY);
    LAYOUT_IDS_BY_TAG.put(R.layout.list_item_referrallevel, LAYOUT_LISTITEMREFERRALLEVEL);
    LAYOUT_IDS_BY_TAG.put(R.layout.monthly_reward_layout, LAYOUT_MONTHLYREWARDLAYOUT);
    LAYOUT_IDS_BY_TAG.put(R.layout.myreferrals_layout, LAYOUT_MYREFERRALSLAYOUT);
    LAYOUT_IDS_BY_TAG.put(R.layout.notification_layout, LAYOUT_NOTIFICATIONLAYOUT);
    LAYOUT_IDS_BY_TAG.put(R.layout.rewards_points_layout, LAYOUT_REWARDSPOINTSLAYOUT);
    LAYOUT_IDS_BY_TAG.put(R.layout.view_offers_layout, LAYOUT_VIEWOFFERSLAYOUT);
    LAYOUT_IDS_BY_TAG.put(R.layout.withdraw_historyitem_layout, LAYOUT_WITHDRAWHISTORYITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId = R.layout.faq_layout gives 10 and continues. A resource id not in the
    // table gives 0 and ends at the final return null.
    int localizedLayoutId = LAYOUT_IDS_BY_TAG.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Its exact value is the sole check that the view was
      // inflated from the expected layout.
      final Object tag = view.getTag();
      // For every known layout, a missing tag throws before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 19 local ids have a case, and each case either returns a binding or throws. So a known
      // layout never falls through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTACTUSREPLY: {
          // The tag is compared with equals, so only the exact "_0" string passes. A tag such as
          // "layout/activity_contact_us_reply_1" throws IllegalArgumentException.
          if("layout/activity_contact_us_reply_0".equals(tag)) {
            return new ActivityContactUsReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENGIFT: {
          if("layout/activity_opengift_0".equals(tag)) {
            return new ActivityOpenGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opengift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYSPIN: {
          if("layout/activity_play_spin_0".equals(tag)) {
            return new PlaySpinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_spin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCRATCHLIST: {
          if("layout/activity_scratch_list_0".equals(tag)) {
            return new ScratchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scratch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREFER: {
          if("layout/dialog_refer_0".equals(tag)) {
            return new DialogReferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCRATCHREQUIREMENT: {
          if("layout/dialog_scratch_requirement_0".equals(tag)) {
            return new DialogScratchRequirementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scratch_requirement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPINNATIVEAD: {
          if("layout/dialog_spin_native_ad_0".equals(tag)) {
            return new DialogSpinNativeAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_spin_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQLAYOUT: {
          if("layout/faq_layout_0".equals(tag)) {
            return new FaqLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LEADERBOARDLAYOUT: {
          if("layout/leaderboard_layout_0".equals(tag)) {
            return new LeaderboardLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for leaderboard_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTACTUSREPLY: {
          if("layout/list_item_contact_us_reply_0".equals(tag)) {
            // The class created need not share the layout's name. Here list_item_contact_us_reply
            // yields ChatReplyBinding, and rewards_points_layout below yields RewardTimeBinding.
            return new ChatReplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_contact_us_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREFERRALLEVEL: {
          if("layout/list_item_referrallevel_0".equals(tag)) {
            return new ReferralLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_referrallevel is invalid. Received: " + tag);
        }
        case  LAYOUT_MONTHLYREWARDLAYOUT: {
          if("layout/monthly_reward_layout_0".equals(tag)) {
            return new MonthlyRewardLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for monthly_reward_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYREFERRALSLAYOUT: {
          if("layout/myreferrals_layout_0".equals(tag)) {
            return new MyReferralsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for myreferrals_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLAYOUT: {
          if("layout/notification_layout_0".equals(tag)) {
            return new NotificationLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSPOINTSLAYOUT: {
          if("layout/rewards_points_layout_0".equals(tag)) {
            return new RewardTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_points_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOFFERSLAYOUT: {
          if("layout/view_offers_layout_0".equals(tag)) {
            return new OffersLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offers_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWHISTORYITEMLAYOUT: {
          if("layout/withdraw_historyitem_layout_0".equals(tag)) {
            return new PaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_historyitem_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not a key of LAYOUT_IDS_BY_TAG.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and for an unknown layout. For a
   * known layout it only checks that views[0] carries a tag, throwing if not, and never creates a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 again means the layout is unknown.
    int localizedLayoutId = LAYOUT_IDS_BY_TAG.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that reaches here returns null, including a known layout whose first view is
    // tagged.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. For example, "layout/dialog_refer_0"
   * gives R.layout.dialog_refer.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same not-found answer that unknown tags get below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer. It becomes 0 here rather than being unboxed, which
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for any id other than 0 through 16.
    return InnerBrLookup.sKeys.get(localizedId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list with two fresh instances, base adapters first, then lucky wheel.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new LuckyWheelDataBinderMapper());
    return result;
  }

  /**
   * Static holder of the id-to-name table. Java runs its static block the first time sKeys is
   * accessed, on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Id-to-name table served by convertBrIdToString. It holds 17 entries, 0 through 16, and 18
     * is just the initial capacity.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Each id from 0 to 16 is used exactly once, with 0 mapped to "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "play");
      sKeys.put(2, "level");
      sKeys.put(3, "userNo");
      sKeys.put(4, "pointSpinProgress");
      sKeys.put(5, "maxPoint");
      sKeys.put(6, "notification");
      sKeys.put(7, "userdata");
      sKeys.put(8, "contactUsModal");
      sKeys.put(9, "isMe");
      sKeys.put(10, "withdrawHistory");
      sKeys.put(11, "faq");
      sKeys.put(12, "isSelected");
      sKeys.put(13, "numberSpinProgress");
      sKeys.put(14, "position");
      sKeys.put(15, "user");
      sKeys.put(16, "rewards");
    }

    /**
     * All state is static, so an instance carries nothing.
     */
    public InnerBrLookup() {}
  }

  /**
   * Static holder like InnerBrLookup, initialized on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tag strings checked in the switch. Otherwise getLayoutId and the binding
     * methods disagree about a layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // There are 19 entries, one for each layout in LAYOUT_IDS_BY_TAG. Each key is "layout/" plus
      // the layout name plus "_0".
      sKeys.put("layout/activity_contact_us_reply_0", R.layout.activity_contact_us_reply);
      sKeys.put("layout/activity_my_account_0", R.layout.activity_my_account);
      sKeys.put("layout/activity_opengift_0", R.layout.activity_opengift);
      sKeys.put("layout/activity_play_spin_0", R.layout.activity_play_spin);
      sKeys.put("layout/activity_scratch_list_0", R.layout.activity_scratch_list);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_refer_0", R.layout.dialog_refer);
      sKeys.put("layout/dialog_scratch_requirement_0", R.layout.dialog_scratch_requirement);
      sKeys.put("layout/dialog_spin_native_ad_0", R.layout.dialog_spin_native_ad);
      sKeys.put("layout/faq_layout_0", R.layout.faq_layout);
      sKeys.put("layout/leaderboard_layout_0", R.layout.leaderboard_layout);
      sKeys.put("layout/list_item_contact_us_reply_0", R.layout.list_item_contact_us_reply);
      sKeys.put("layout/list_item_referrallevel_0", R.layout.list_item_referrallevel);
      sKeys.put("layout/monthly_reward_layout_0", R.layout.monthly_reward_layout);
      sKeys.put("layout/myreferrals_layout_0", R.layout.myreferrals_layout);
      sKeys.put("layout/notification_layout_0", R.layout.notification_layout);
      sKeys.put("layout/rewards_points_layout_0", R.layout.rewards_points_layout);
      sKeys.put("layout/view_offers_layout_0", R.layout.view_offers_layout);
      sKeys.put("layout/withdraw_historyitem_layout_0", R.layout.withdraw_historyitem_layout);
    }

    public InnerLayoutIdLookup() {}
  }
}
