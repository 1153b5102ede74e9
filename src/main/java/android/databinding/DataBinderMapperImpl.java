/*
 * Translates between layout resource ids, the string tags that data-bound layouts carry on their
 * root views, and binding classes. getDataBinder takes an inflated root view with its layout id,
 * checks that the root's tag is the exact "layout/<name>_0" string for that id, and constructs the
 * matching binding around the view. getLayoutId runs the opposite way, from such a tag string back
 * to the id, and convertBrIdToString turns a small integer into a bindable property name by
 * indexing a fixed string table. The class keeps no instance state, so each call depends only on
 * its arguments and the static tables, and the methods can be called in any order.
 */
package android.databinding;

import android.view.View;

import com.evdevex.chatlibrary.databinding.ActivityChatBinding;
import com.evdevex.chatlibrary.databinding.ItemChatMessageBinding;
import com.evdevex.chatlibrary.databinding.ItemChatNoteBinding;
import com.evdevex.viewlibrary.databinding.ActivityAddressSelectBinding;
import com.evdevex.viewlibrary.databinding.ActivityBottomSingleChoiceBinding;
import com.evdevex.viewlibrary.databinding.ActivityDateTimeSelectBinding;
import com.evdevex.viewlibrary.databinding.ActivityRefreshLayoutBinding;
import com.evdevex.viewlibrary.databinding.ActivitySelectImageBinding;
import com.evdevex.viewlibrary.databinding.DialogAddressSelectBinding;
import com.evdevex.viewlibrary.databinding.DialogBottomChoiceBinding;
import com.evdevex.viewlibrary.databinding.ItemImageBinding;
import com.evdevex.viewlibrary.databinding.ItemListTextBinding;
import com.evdevex.yinhejian.databinding.AcBindingPhoneBinding;
import com.evdevex.yinhejian.databinding.AcClassifyBinding;
import com.evdevex.yinhejian.databinding.ActivityAdBinding;
import com.evdevex.yinhejian.databinding.ActivityAddNewFriendBinding;
import com.evdevex.yinhejian.databinding.ActivityAddNewFriendSearchBinding;
import com.evdevex.yinhejian.databinding.ActivityAddNewFriendSendBinding;
import com.evdevex.yinhejian.databinding.ActivityAddressBookBinding;
import com.evdevex.yinhejian.databinding.ActivityAdmissionAgencyBinding;
import com.evdevex.yinhejian.databinding.ActivityApplyShowBinding;
import com.evdevex.yinhejian.databinding.ActivityCommonFriendListBinding;
import com.evdevex.yinhejian.databinding.ActivityCommonWebViewBinding;
import com.evdevex.yinhejian.databinding.ActivityDetailsDemandBinding;
import com.evdevex.yinhejian.databinding.ActivityDetialInfoBinding;
import com.evdevex.yinhejian.databinding.ActivityEditInfoBinding;
import com.evdevex.yinhejian.databinding.ActivityForgetPwdBinding;
import com.evdevex.yinhejian.databinding.ActivityFriendApplyBinding;
import com.evdevex.yinhejian.databinding.ActivityFriendDetailsBinding;
import com.evdevex.yinhejian.databinding.ActivityGuideBinding;
import com.evdevex.yinhejian.databinding.ActivityHelpCenterBinding;
import com.evdevex.yinhejian.databinding.ActivityHomePageChageBgBinding;
import com.evdevex.yinhejian.databinding.ActivityIndustryDataBinding;
import com.evdevex.yinhejian.databinding.ActivityInvitateBinding;
import com.evdevex.yinhejian.databinding.ActivityLoginBinding;
import com.evdevex.yinhejian.databinding.ActivityMainBinding;
import com.evdevex.yinhejian.databinding.ActivityMaketSearchBinding;
import com.evdevex.yinhejian.databinding.ActivityMapFriendBinding;
import com.evdevex.yinhejian.databinding.ActivityMyCommentBinding;
import com.evdevex.yinhejian.databinding.ActivityMyHomeBinding;
import com.evdevex.yinhejian.databinding.ActivityMyJoinBinding;
import com.evdevex.yinhejian.databinding.ActivityMyLabelBinding;
import com.evdevex.yinhejian.databinding.ActivityMyReleaseBinding;
import com.evdevex.yinhejian.databinding.ActivityMyShowListBinding;
import com.evdevex.yinhejian.databinding.ActivityNearbyPersonBinding;
import com.evdevex.yinhejian.databinding.ActivityNewFriendBinding;
import com.evdevex.yinhejian.databinding.ActivityNoticeCenterBinding;
import com.evdevex.yinhejian.databinding.ActivityNoticeDetailsBinding;
import com.evdevex.yinhejian.databinding.ActivityPersonalAuthBinding;
import com.evdevex.yinhejian.databinding.ActivityPulseDetailBinding;
import com.evdevex.yinhejian.databinding.ActivityPulseValueBinding;
import com.evdevex.yinhejian.databinding.ActivityPulseValueRankingBinding;
import com.evdevex.yinhejian.databinding.ActivityRealNameBinding;
import com.evdevex.yinhejian.databinding.ActivityRegisterBinding;
import com.evdevex.yinhejian.databinding.ActivityReleaseFinancingInvestmentBinding;
import com.evdevex.yinhejian.databinding.ActivityReleaseFinancingInvestmentCateBinding;
import com.evdevex.yinhejian.databinding.ActivitySearchBinding;
import com.evdevex.yinhejian.databinding.ActivitySettingBinding;
import com.evdevex.yinhejian.databinding.ActivityShareCodeBinding;
import com.evdevex.yinhejian.databinding.ActivityShowDetailBinding;
import com.evdevex.yinhejian.databinding.ActivityShowFileBinding;
import com.evdevex.yinhejian.databinding.ActivityShowSpeechDetailBinding;
import com.evdevex.yinhejian.databinding.ActivitySuggestBinding;
import com.evdevex.yinhejian.databinding.ActivityUpdatePhoneBinding;
import com.evdevex.yinhejian.databinding.ActivityWebViewBinding;
import com.evdevex.yinhejian.databinding.ActivityYinHeInfoBinding;
import com.evdevex.yinhejian.databinding.DialogCommentBinding;
import com.evdevex.yinhejian.databinding.DialogReleaseCateSubBinding;
import com.evdevex.yinhejian.databinding.FragmentAddressBookBinding;
import com.evdevex.yinhejian.databinding.FragmentAnswerDialogBinding;
import com.evdevex.yinhejian.databinding.FragmentCardcaseBinding;
import com.evdevex.yinhejian.databinding.FragmentChatRoomBinding;
import com.evdevex.yinhejian.databinding.FragmentCommentBinding;
import com.evdevex.yinhejian.databinding.FragmentCommentBottomSheetBinding;
import com.evdevex.yinhejian.databinding.FragmentCurrencyMarketBinding;
import com.evdevex.yinhejian.databinding.FragmentDetailsDemandBinding;
import com.evdevex.yinhejian.databinding.FragmentDocumentDownloadBinding;
import com.evdevex.yinhejian.databinding.FragmentDynamicBinding;
import com.evdevex.yinhejian.databinding.FragmentEnclosureBinding;
import com.evdevex.yinhejian.databinding.FragmentHeaderBinding;
import com.evdevex.yinhejian.databinding.FragmentHomeInfoBinding;
import com.evdevex.yinhejian.databinding.FragmentInfoBinding;
import com.evdevex.yinhejian.databinding.FragmentIntroduceBinding;
import com.evdevex.yinhejian.databinding.FragmentMainHomeBinding;
import com.evdevex.yinhejian.databinding.FragmentMainInteractionBinding;
import com.evdevex.yinhejian.databinding.FragmentMainMarketBinding;
import com.evdevex.yinhejian.databinding.FragmentMainMineBinding;
import com.evdevex.yinhejian.databinding.FragmentMainShowBinding;
import com.evdevex.yinhejian.databinding.FragmentMarketBinding;
import com.evdevex.yinhejian.databinding.FragmentMarketListBinding;
import com.evdevex.yinhejian.databinding.FragmentMarketRateBinding;
import com.evdevex.yinhejian.databinding.FragmentMarketTableBinding;
import com.evdevex.yinhejian.databinding.FragmentMyFriendBinding;
import com.evdevex.yinhejian.databinding.FragmentMyHomeBinding;
import com.evdevex.yinhejian.databinding.FragmentMyJoinBinding;
import com.evdevex.yinhejian.databinding.FragmentPraiseDialogBinding;
import com.evdevex.yinhejian.databinding.FragmentRecyclerViewBinding;
import com.evdevex.yinhejian.databinding.FragmentReleaseBinding;
import com.evdevex.yinhejian.databinding.FragmentReleaseMarketBinding;
import com.evdevex.yinhejian.databinding.FragmentReleaseMoreBinding;
import com.evdevex.yinhejian.databinding.FragmentShowListBinding;
import com.evdevex.yinhejian.databinding.FragmentSingleDetailsDemandBinding;
import com.evdevex.yinhejian.databinding.HomeBottomLayoutBinding;
import com.evdevex.yinhejian.databinding.ItemAddNewFriendBinding;
import com.evdevex.yinhejian.databinding.ItemAgencyBinding;
import com.evdevex.yinhejian.databinding.ItemAgencyTypeBinding;
import com.evdevex.yinhejian.databinding.ItemBazaarCateBinding;
import com.evdevex.yinhejian.databinding.ItemCardcaseBinding;
import com.evdevex.yinhejian.databinding.ItemClassifyBinding;
import com.evdevex.yinhejian.databinding.ItemCommentBinding;
import com.evdevex.yinhejian.databinding.ItemCommentListBinding;
import com.evdevex.yinhejian.databinding.ItemCommentReplyBinding;
import com.evdevex.yinhejian.databinding.ItemCurrencyMarketBinding;
import com.evdevex.yinhejian.databinding.ItemDefaultTagTvBinding;
import com.evdevex.yinhejian.databinding.ItemDocumentBinding;
import com.evdevex.yinhejian.databinding.ItemEnclosurePicBinding;
import com.evdevex.yinhejian.databinding.ItemHeaderBinding;
import com.evdevex.yinhejian.databinding.ItemHelpBinding;
import com.evdevex.yinhejian.databinding.ItemHomeCateTypeBinding;
import com.evdevex.yinhejian.databinding.ItemHomePageChangeBgBinding;
import com.evdevex.yinhejian.databinding.ItemInfoBinding;
import com.evdevex.yinhejian.databinding.ItemInfoPicBinding;
import com.evdevex.yinhejian.databinding.ItemInteractionBinding;
import com.evdevex.yinhejian.databinding.ItemMarkTypeStrBinding;
import com.evdevex.yinhejian.databinding.ItemMarketRateBinding;
import com.evdevex.yinhejian.databinding.ItemMarketTypeBinding;
import com.evdevex.yinhejian.databinding.ItemNearbyPersonBinding;
import com.evdevex.yinhejian.databinding.ItemNewFriendBinding;
import com.evdevex.yinhejian.databinding.ItemNoticeBinding;
import com.evdevex.yinhejian.databinding.ItemPersonBinding;
import com.evdevex.yinhejian.databinding.ItemPulseDetailBinding;
import com.evdevex.yinhejian.databinding.ItemPulseValueBinding;
import com.evdevex.yinhejian.databinding.ItemRankingInteractionBinding;
import com.evdevex.yinhejian.databinding.ItemRealNameBinding;
import com.evdevex.yinhejian.databinding.ItemReleaseCateSubBinding;
import com.evdevex.yinhejian.databinding.ItemReleaseMoreBinding;
import com.evdevex.yinhejian.databinding.ItemReleaseSelectsBinding;
import com.evdevex.yinhejian.databinding.ItemSearchHistoryBinding;
import com.evdevex.yinhejian.databinding.ItemShowListBinding;
import com.evdevex.yinhejian.databinding.ItemSortPopupListBinding;
import com.evdevex.yinhejian.databinding.ItemSpeechDetailDocBinding;
import com.evdevex.yinhejian.databinding.ItemSpeechDetailPartBinding;
import com.evdevex.yinhejian.databinding.ItemSpeechDetailPersonBinding;
import com.evdevex.yinhejian.databinding.ItemUserHeadBinding;
import com.evdevex.yinhejian.databinding.PagerShowSpeechDetailIntroduceBinding;
import com.evdevex.yinhejian.databinding.ShowCommonLayoutBinding;
import com.evdevex.yinhejian.databinding.TagTvBinding;

/**
 * Maps each data-bound layout to its binding class, and maps a root tag back to its layout id.
 * Layouts from the chat library, the view library and the app module are all keyed by
 * com.evdevex.yinhejian.R.layout, because Android merges library resources into the app's R when
 * it builds. A binding class from com.evdevex.chatlibrary or com.evdevex.viewlibrary therefore
 * still appears here under an app resource id. Three tables must stay in step: the case list in
 * getDataBinder, the string cases in getLayoutId, and the property names in InnerBrLookup.
 */
class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  /**
   * Nothing to set up: every lookup reads constant R fields, string literals or the static
   * InnerBrLookup table, so separate instances of this mapper behave identically.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Returns a new binding for a single-root layout. A layout id with no case here yields null
   * rather than an exception, so a caller has to treat null as a layout this mapper does not know;
   * only a known id whose root has a missing or mismatched tag throws. For example, passing
   * R.layout.tag_tv with a root tagged "layout/tag_tv_0" returns a TagTvBinding, while the same
   * view passed with an id that has no case returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The case labels are R.layout fields used as constants. A switch needs compile-time constant
    // labels, and the app's R fields are constants. The same fields in a library module's R are
    // not final, so this switch can only be written against com.evdevex.yinhejian.R. Two layouts
    // with the same file name in different modules merge into one id and cannot both have a case.
    switch(layoutId) {
      // Every case repeats the same three steps: read the root view's tag, fail with
      // RuntimeException if there is none, then compare it with one literal and either build the
      // binding or throw IllegalArgumentException. The null test comes first so a view with no tag
      // gets its own message instead of being reported as "invalid. Received: null".
      case com.evdevex.yinhejian.R.layout.ac_binding_phone: {
        // getTag returns Object, so whatever a caller stored with setTag arrives here; a
        // non-String tag never equals the literal and ends at the IllegalArgumentException, whose
        // message prints the tag through its toString.
        final Object tag = view.getTag();
        // A root that was never given a tag lands here; unlike the mismatch error further down,
        // this message names neither the layout nor the tag, so the requested id has to be found
        // from the stack trace or the calling code.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // equals is called on the literal, so this line would not throw even for a null tag. The
        // match is exact and case-sensitive, so "layout/ac_binding_phone_1" or a tag with another
        // folder prefix such as "layout-land/" is rejected.
        if("layout/ac_binding_phone_0".equals(tag)) {
          // The binding component is handed to the constructor exactly as received; this mapper
          // neither checks nor replaces it, and each call builds a fresh binding object around the
          // given view.
          return new AcBindingPhoneBinding(bindingComponent, view);
        }
        // Reached when the view has a tag but it belongs to another layout, for example a root
        // inflated from ac_classify passed with the ac_binding_phone id: the message then reads
        // "Received: layout/ac_classify_0", which names the layout the view actually came from.
        throw new IllegalArgumentException("The tag for ac_binding_phone is invalid. Received: " + tag);
      }
      // The expected tag is "layout/" plus the layout file name plus "_0"; for this id that is
      // "layout/ac_classify_0", the same string that getLayoutId maps back to
      // R.layout.ac_classify.
      case com.evdevex.yinhejian.R.layout.ac_classify: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/ac_classify_0".equals(tag)) {
          return new AcClassifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_classify is invalid. Received: " + tag);
      }
      // Round trip example: getLayoutId("layout/activity_ad_0") returns R.layout.activity_ad, and
      // passing that id back here with a root carrying the same tag reaches this case and builds
      // an ActivityAdBinding.
      case com.evdevex.yinhejian.R.layout.activity_ad: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_ad_0".equals(tag)) {
          return new ActivityAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
      }
      // Three layouts share the activity_add_new_friend prefix. Because the whole tag is compared,
      // "layout/activity_add_new_friend_search_0" does not satisfy this case; it is accepted only
      // under its own id in the next case.
      case com.evdevex.yinhejian.R.layout.activity_add_new_friend: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_add_new_friend_0".equals(tag)) {
          return new ActivityAddNewFriendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_friend is invalid. Received: " + tag);
      }
      // The id chooses the case and the tag only confirms it, so a root tagged for
      // activity_add_new_friend_search is built into this binding only when the caller also passes
      // R.layout.activity_add_new_friend_search.
      case com.evdevex.yinhejian.R.layout.activity_add_new_friend_search: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_add_new_friend_search_0".equals(tag)) {
          return new ActivityAddNewFriendSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_friend_search is invalid. Received: " + tag);
      }
      // The trailing "_send" in the literal is what separates this layout from the plain and
      // "_search" variants; no prefix or partial match is tried anywhere in this method.
      case com.evdevex.yinhejian.R.layout.activity_add_new_friend_send: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_add_new_friend_send_0".equals(tag)) {
          return new ActivityAddNewFriendSendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_friend_send is invalid. Received: " + tag);
      }
      // activity_address_book and fragment_address_book produce different binding classes. Each
      // root's tag carries its own file name, so a fragment root passed with this activity id is
      // rejected rather than wrapped in ActivityAddressBookBinding.
      case com.evdevex.yinhejian.R.layout.activity_address_book: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_address_book_0".equals(tag)) {
          return new ActivityAddressBookBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
      }
      // The binding class comes from com.evdevex.viewlibrary, while the id is the app's merged
      // R.layout.activity_address_select. Renaming the layout in the view library changes both the
      // id and the tag string, so this case and the matching getLayoutId case must change
      // together.
      case com.evdevex.yinhejian.R.layout.activity_address_select: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // ActivityAddressSelectBinding and DialogAddressSelectBinding, further down, come from two
        // different view-library layouts; each is chosen only by its own id and confirmed only by
        // its own tag.
        if("layout/activity_address_select_0".equals(tag)) {
          return new ActivityAddressSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_select is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_admission_agency: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_admission_agency_0".equals(tag)) {
          return new ActivityAdmissionAgencyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_admission_agency is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_apply_show: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_apply_show_0".equals(tag)) {
          return new ActivityApplyShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_show is invalid. Received: " + tag);
      }
      // ActivityBottomSingleChoiceBinding comes from the view library; dialog_bottom_choice,
      // further down, is a separate layout with its own binding and tag, so a root from one cannot
      // stand in for the other.
      case com.evdevex.yinhejian.R.layout.activity_bottom_single_choice: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_bottom_single_choice_0".equals(tag)) {
          return new ActivityBottomSingleChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottom_single_choice is invalid. Received: " + tag);
      }
      // ActivityChatBinding lives in com.evdevex.chatlibrary, but its layout is looked up through
      // the app's R, the same way as the view-library layouts.
      case com.evdevex.yinhejian.R.layout.activity_chat: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_chat_0".equals(tag)) {
          // Builds the chat module's binding. getLayoutId("layout/activity_chat_0") leads back to
          // this same id, so both directions must name R.layout.activity_chat for a chat root to
          // round-trip.
          return new ActivityChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_common_friend_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_common_friend_list_0".equals(tag)) {
          return new ActivityCommonFriendListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_friend_list is invalid. Received: " + tag);
      }
      // activity_common_web_view and activity_web_view are distinct layouts with distinct ids and
      // tags; a root from one passed with the other's id fails with an IllegalArgumentException
      // that names the tag the root really has.
      case com.evdevex.yinhejian.R.layout.activity_common_web_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_common_web_view_0".equals(tag)) {
          return new ActivityCommonWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web_view is invalid. Received: " + tag);
      }
      // Another view-library binding keyed by a merged app id. Although the layout file lives
      // outside the app module, its root must still carry "layout/activity_date_time_select_0" or
      // this case throws.
      case com.evdevex.yinhejian.R.layout.activity_date_time_select: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_date_time_select_0".equals(tag)) {
          return new ActivityDateTimeSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_time_select is invalid. Received: " + tag);
      }
      // Three layouts end in details_demand: this activity, fragment_details_demand and
      // fragment_single_details_demand. A fragment root passed with this activity's id fails the
      // exact comparison here instead of being wrapped in ActivityDetailsDemandBinding.
      case com.evdevex.yinhejian.R.layout.activity_details_demand: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_details_demand_0".equals(tag)) {
          return new ActivityDetailsDemandBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_demand is invalid. Received: " + tag);
      }
      // The id field and the tag literal both carry the file name activity_detial_info verbatim;
      // the check passes only while the layout file, the R field and this string all share exactly
      // that name.
      case com.evdevex.yinhejian.R.layout.activity_detial_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_detial_info_0".equals(tag)) {
          return new ActivityDetialInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_detial_info is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_edit_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_edit_info_0".equals(tag)) {
          return new ActivityEditInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_forget_pwd: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      // activity_friend_apply and activity_friend_details, in the next case, differ only after the
      // shared "activity_friend_" prefix; the exact comparison keeps a details root from being
      // accepted as this screen.
      case com.evdevex.yinhejian.R.layout.activity_friend_apply: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_friend_apply_0".equals(tag)) {
          return new ActivityFriendApplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_apply is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_friend_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_friend_details_0".equals(tag)) {
          return new ActivityFriendDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_details is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_guide: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_help_center: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      // This layout is spelled activity_home_page_chage_bg in both the id and the literal, while
      // the list row further down is item_home_page_change_bg; a text search for one name does not
      // find the other's case.
      case com.evdevex.yinhejian.R.layout.activity_home_page_chage_bg: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_home_page_chage_bg_0".equals(tag)) {
          return new ActivityHomePageChageBgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page_chage_bg is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_industry_data: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_industry_data_0".equals(tag)) {
          return new ActivityIndustryDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_industry_data is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_invitate: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_invitate_0".equals(tag)) {
          return new ActivityInvitateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitate is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main is matched by its own full tag only; fragment_main_home,
      // fragment_main_interaction, fragment_main_market, fragment_main_mine and fragment_main_show
      // each have a separate case, id and binding further down.
      case com.evdevex.yinhejian.R.layout.activity_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // activity_maket_search and activity_search are separate ids with separate bindings. The
      // literal keeps the file name as it is spelled, so a text search for "market" across this
      // class does not reach this case.
      case com.evdevex.yinhejian.R.layout.activity_maket_search: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_maket_search_0".equals(tag)) {
          return new ActivityMaketSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_maket_search is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_map_friend: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_map_friend_0".equals(tag)) {
          return new ActivityMapFriendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_friend is invalid. Received: " + tag);
      }
      // Many comment layouts exist here: activity_my_comment, dialog_comment, fragment_comment,
      // fragment_comment_bottom_sheet, item_comment, item_comment_list and item_comment_reply.
      // Each has its own case, and a root from any of the others fails this case's comparison.
      case com.evdevex.yinhejian.R.layout.activity_my_comment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_my_comment_0".equals(tag)) {
          return new ActivityMyCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_comment is invalid. Received: " + tag);
      }
      // activity_my_home and fragment_my_home build different binding classes; only the tag
      // "layout/activity_my_home_0" lets this case return, whatever the caller intended.
      case com.evdevex.yinhejian.R.layout.activity_my_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_my_home_0".equals(tag)) {
          return new ActivityMyHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_home is invalid. Received: " + tag);
      }
      // Paired with fragment_my_join further down; passing a fragment_my_join root with this id
      // throws, since its tag reads "layout/fragment_my_join_0".
      case com.evdevex.yinhejian.R.layout.activity_my_join: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_my_join_0".equals(tag)) {
          return new ActivityMyJoinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_join is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_my_label: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_my_label_0".equals(tag)) {
          return new ActivityMyLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_label is invalid. Received: " + tag);
      }
      // activity_my_release shares a word with fragment_release, fragment_release_market,
      // fragment_release_more and the item_release layouts, but only its own full tag reaches the
      // return below.
      case com.evdevex.yinhejian.R.layout.activity_my_release: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_my_release_0".equals(tag)) {
          return new ActivityMyReleaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_release is invalid. Received: " + tag);
      }
      // Three show-list layouts exist: this activity, fragment_show_list and item_show_list; each
      // returns only its own binding class, so a list row root cannot be wrapped as the screen.
      case com.evdevex.yinhejian.R.layout.activity_my_show_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_my_show_list_0".equals(tag)) {
          return new ActivityMyShowListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_show_list is invalid. Received: " + tag);
      }
      // The screen and its row (item_nearby_person) have separate cases; the id picks which
      // binding is built and the tag must agree with it.
      case com.evdevex.yinhejian.R.layout.activity_nearby_person: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_nearby_person_0".equals(tag)) {
          return new ActivityNearbyPersonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_person is invalid. Received: " + tag);
      }
      // activity_new_friend is distinct from activity_add_new_friend and from the item_new_friend
      // row; the full-string match means the shorter name is never satisfied by a longer tag or
      // the reverse.
      case com.evdevex.yinhejian.R.layout.activity_new_friend: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_new_friend_0".equals(tag)) {
          return new ActivityNewFriendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_friend is invalid. Received: " + tag);
      }
      // activity_notice_center, activity_notice_details and item_notice are three separate cases;
      // the notice center tag must be exactly "layout/activity_notice_center_0".
      case com.evdevex.yinhejian.R.layout.activity_notice_center: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_notice_center_0".equals(tag)) {
          return new ActivityNoticeCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_center is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_notice_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_notice_details_0".equals(tag)) {
          return new ActivityNoticeDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_details is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_personal_auth: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_personal_auth_0".equals(tag)) {
          return new ActivityPersonalAuthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_auth is invalid. Received: " + tag);
      }
      // activity_pulse_detail and item_pulse_detail are separate layouts; a row root passed with
      // this screen's id throws IllegalArgumentException with the row's tag in the message.
      case com.evdevex.yinhejian.R.layout.activity_pulse_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_pulse_detail_0".equals(tag)) {
          return new ActivityPulseDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pulse_detail is invalid. Received: " + tag);
      }
      // "layout/activity_pulse_value_0" and "layout/activity_pulse_value_ranking_0" share a
      // prefix, but neither satisfies the other's case because equals compares the whole string.
      case com.evdevex.yinhejian.R.layout.activity_pulse_value: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_pulse_value_0".equals(tag)) {
          return new ActivityPulseValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pulse_value is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_pulse_value_ranking: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_pulse_value_ranking_0".equals(tag)) {
          return new ActivityPulseValueRankingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pulse_value_ranking is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_real_name: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_real_name_0".equals(tag)) {
          return new ActivityRealNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
      }
      // View-library binding. Its layout is merged into the app's resources, so
      // R.layout.activity_refresh_layout is the only id under which this binding can be built.
      case com.evdevex.yinhejian.R.layout.activity_refresh_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_refresh_layout_0".equals(tag)) {
          return new ActivityRefreshLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_refresh_layout is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_register: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // The "_cate" variant in the next case is a separate layout with its own binding; a root
      // tagged "layout/activity_release_financing_investment_cate_0" is rejected here.
      case com.evdevex.yinhejian.R.layout.activity_release_financing_investment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_release_financing_investment_0".equals(tag)) {
          return new ActivityReleaseFinancingInvestmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_financing_investment is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_release_financing_investment_cate: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_release_financing_investment_cate_0".equals(tag)) {
          return new ActivityReleaseFinancingInvestmentCateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_financing_investment_cate is invalid. Received: " + tag);
      }
      // activity_search, activity_maket_search and item_search_history each have their own case;
      // this one accepts only the plain "layout/activity_search_0" tag.
      case com.evdevex.yinhejian.R.layout.activity_search: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // View-library binding class; item_image, further down, is also from the view library but
      // has its own case, so the screen and its image row are never confused.
      case com.evdevex.yinhejian.R.layout.activity_select_image: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_select_image_0".equals(tag)) {
          return new ActivitySelectImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_image is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_setting: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_share_code: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_share_code_0".equals(tag)) {
          return new ActivityShareCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_code is invalid. Received: " + tag);
      }
      // activity_show_detail, activity_show_file and activity_show_speech_detail are three
      // separate layouts; only the exact show_detail tag builds ActivityShowDetailBinding.
      case com.evdevex.yinhejian.R.layout.activity_show_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_show_detail_0".equals(tag)) {
          return new ActivityShowDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_detail is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_show_file: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_show_file_0".equals(tag)) {
          return new ActivityShowFileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_file is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_show_speech_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_show_speech_detail_0".equals(tag)) {
          return new ActivityShowSpeechDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_speech_detail is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_suggest: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_suggest_0".equals(tag)) {
          return new ActivitySuggestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggest is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_update_phone: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_update_phone_0".equals(tag)) {
          return new ActivityUpdatePhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
      }
      // The counterpart of activity_common_web_view; a root from that layout passed with this id
      // is rejected here even though both layouts hold similar names.
      case com.evdevex.yinhejian.R.layout.activity_web_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.activity_yin_he_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_yin_he_info_0".equals(tag)) {
          return new ActivityYinHeInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_yin_he_info is invalid. Received: " + tag);
      }
      // Dialog layout from the view library, separate from the activity_address_select screen; its
      // root must be tagged "layout/dialog_address_select_0".
      case com.evdevex.yinhejian.R.layout.dialog_address_select: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_address_select_0".equals(tag)) {
          return new DialogAddressSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_select is invalid. Received: " + tag);
      }
      // View-library dialog layout. The literal must track the library's file name, because the
      // merged id and this tag both derive from it.
      case com.evdevex.yinhejian.R.layout.dialog_bottom_choice: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_bottom_choice_0".equals(tag)) {
          return new DialogBottomChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_choice is invalid. Received: " + tag);
      }
      // dialog_comment builds DialogCommentBinding from the app module, distinct from the fragment
      // and item comment layouts that also appear in this switch.
      case com.evdevex.yinhejian.R.layout.dialog_comment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      // dialog_release_cate_sub and item_release_cate_sub share their suffix; the prefix in the
      // tag decides which of the two bindings a root belongs to.
      case com.evdevex.yinhejian.R.layout.dialog_release_cate_sub: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_release_cate_sub_0".equals(tag)) {
          return new DialogReleaseCateSubBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_release_cate_sub is invalid. Received: " + tag);
      }
      // Counterpart of activity_address_book; this case builds FragmentAddressBookBinding only for
      // a root tagged "layout/fragment_address_book_0".
      case com.evdevex.yinhejian.R.layout.fragment_address_book: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_address_book_0".equals(tag)) {
          return new FragmentAddressBookBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_answer_dialog: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_answer_dialog_0".equals(tag)) {
          return new FragmentAnswerDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer_dialog is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_cardcase: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_cardcase_0".equals(tag)) {
          return new FragmentCardcaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cardcase is invalid. Received: " + tag);
      }
      // FragmentChatRoomBinding is imported from the app module's binding package, not the chat
      // library's, so changes to the chat library's layouts do not affect this case.
      case com.evdevex.yinhejian.R.layout.fragment_chat_room: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_chat_room_0".equals(tag)) {
          return new FragmentChatRoomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
      }
      // fragment_comment and fragment_comment_bottom_sheet, in the next case, are compared in
      // full, so the longer tag never reaches this return.
      case com.evdevex.yinhejian.R.layout.fragment_comment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_comment_0".equals(tag)) {
          return new FragmentCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      // Accepts only the bottom-sheet tag; a plain fragment_comment root passed with this id
      // throws and reports "Received: layout/fragment_comment_0".
      case com.evdevex.yinhejian.R.layout.fragment_comment_bottom_sheet: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_comment_bottom_sheet_0".equals(tag)) {
          return new FragmentCommentBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_bottom_sheet is invalid. Received: " + tag);
      }
      // fragment_currency_market and item_currency_market are the screen and row variants; each
      // returns only its own binding class.
      case com.evdevex.yinhejian.R.layout.fragment_currency_market: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_currency_market_0".equals(tag)) {
          return new FragmentCurrencyMarketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_market is invalid. Received: " + tag);
      }
      // Middle member of the details_demand group: fragment_single_details_demand contains this
      // name inside it, yet its tag does not equal this literal, so it is rejected here.
      case com.evdevex.yinhejian.R.layout.fragment_details_demand: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_details_demand_0".equals(tag)) {
          return new FragmentDetailsDemandBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_demand is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_document_download: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_document_download_0".equals(tag)) {
          return new FragmentDocumentDownloadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_download is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_dynamic: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_dynamic_0".equals(tag)) {
          return new FragmentDynamicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_enclosure: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_enclosure_0".equals(tag)) {
          return new FragmentEnclosureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enclosure is invalid. Received: " + tag);
      }
      // fragment_header and item_header are separate layouts with separate bindings; the id passed
      // in must match the layout the root was inflated from.
      case com.evdevex.yinhejian.R.layout.fragment_header: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_header_0".equals(tag)) {
          return new FragmentHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_header is invalid. Received: " + tag);
      }
      // fragment_home_info, fragment_info and item_info all end in "info"; only the full
      // "layout/fragment_home_info_0" string reaches this return.
      case com.evdevex.yinhejian.R.layout.fragment_home_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_home_info_0".equals(tag)) {
          return new FragmentHomeInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_info is invalid. Received: " + tag);
      }
      // The shortest of the info names; equals does not match the longer
      // "layout/fragment_home_info_0", so those roots are not built here.
      case com.evdevex.yinhejian.R.layout.fragment_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_introduce: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_introduce_0".equals(tag)) {
          return new FragmentIntroduceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduce is invalid. Received: " + tag);
      }
      // First of five fragment_main_ layouts; each accepts only its own tag, so a
      // fragment_main_mine root passed with this id throws.
      case com.evdevex.yinhejian.R.layout.fragment_main_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_main_interaction: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_main_interaction_0".equals(tag)) {
          return new FragmentMainInteractionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_interaction is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_main_market: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_main_market_0".equals(tag)) {
          return new FragmentMainMarketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_market is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_main_mine: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_main_mine_0".equals(tag)) {
          return new FragmentMainMineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_main_show: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_main_show_0".equals(tag)) {
          return new FragmentMainShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_show is invalid. Received: " + tag);
      }
      // fragment_market is a prefix of fragment_market_list, fragment_market_rate and
      // fragment_market_table, but since whole strings are compared, only
      // "layout/fragment_market_0" builds FragmentMarketBinding.
      case com.evdevex.yinhejian.R.layout.fragment_market: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_market_0".equals(tag)) {
          return new FragmentMarketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_market_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_market_list_0".equals(tag)) {
          return new FragmentMarketListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_list is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_market_rate: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_market_rate_0".equals(tag)) {
          return new FragmentMarketRateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_rate is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_market_table: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_market_table_0".equals(tag)) {
          return new FragmentMarketTableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_table is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_my_friend: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_my_friend_0".equals(tag)) {
          return new FragmentMyFriendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_friend is invalid. Received: " + tag);
      }
      // Counterpart of activity_my_home; this case returns FragmentMyHomeBinding only for the
      // fragment's own tag.
      case com.evdevex.yinhejian.R.layout.fragment_my_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_my_home_0".equals(tag)) {
          return new FragmentMyHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_home is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_my_join: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_my_join_0".equals(tag)) {
          return new FragmentMyJoinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_join is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_praise_dialog: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_praise_dialog_0".equals(tag)) {
          return new FragmentPraiseDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_praise_dialog is invalid. Received: " + tag);
      }
      // fragment_recycler_view is matched by its full name like every other layout; nothing here
      // groups layouts by content or by what views they hold.
      case com.evdevex.yinhejian.R.layout.fragment_recycler_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_recycler_view_0".equals(tag)) {
          return new FragmentRecyclerViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
      }
      // fragment_release is a prefix of fragment_release_market and fragment_release_more; neither
      // longer tag satisfies this exact comparison.
      case com.evdevex.yinhejian.R.layout.fragment_release: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_release_0".equals(tag)) {
          return new FragmentReleaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_release is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_release_market: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_release_market_0".equals(tag)) {
          return new FragmentReleaseMarketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_release_market is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_release_more: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_release_more_0".equals(tag)) {
          return new FragmentReleaseMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_release_more is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.fragment_show_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_show_list_0".equals(tag)) {
          return new FragmentShowListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_list is invalid. Received: " + tag);
      }
      // The longest details_demand name; it is accepted only by this case, even though
      // fragment_details_demand appears inside it.
      case com.evdevex.yinhejian.R.layout.fragment_single_details_demand: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_single_details_demand_0".equals(tag)) {
          return new FragmentSingleDetailsDemandBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_details_demand is invalid. Received: " + tag);
      }
      // home_bottom_layout starts with none of the ac_, activity_, dialog_, fragment_ or item_
      // prefixes; nothing in this mapper depends on such prefixes, because ids and tags are taken
      // straight from the file name.
      case com.evdevex.yinhejian.R.layout.home_bottom_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/home_bottom_layout_0".equals(tag)) {
          return new HomeBottomLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_bottom_layout is invalid. Received: " + tag);
      }
      // Row layout with the activity_add_new_friend name inside it; the "item_" start of the tag
      // keeps the row and the screen apart.
      case com.evdevex.yinhejian.R.layout.item_add_new_friend: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_add_new_friend_0".equals(tag)) {
          return new ItemAddNewFriendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_new_friend is invalid. Received: " + tag);
      }
      // item_agency is a prefix of item_agency_type; a type row root fails here because its tag
      // has the extra "_type".
      case com.evdevex.yinhejian.R.layout.item_agency: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_agency_0".equals(tag)) {
          return new ItemAgencyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_agency is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_agency_type: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_agency_type_0".equals(tag)) {
          return new ItemAgencyTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_agency_type is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_bazaar_cate: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_bazaar_cate_0".equals(tag)) {
          return new ItemBazaarCateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bazaar_cate is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_cardcase: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_cardcase_0".equals(tag)) {
          return new ItemCardcaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cardcase is invalid. Received: " + tag);
      }
      // Chat-library row binding keyed by the merged app id, handled the same way as
      // activity_chat; its tag must be exactly "layout/item_chat_message_0".
      case com.evdevex.yinhejian.R.layout.item_chat_message: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_chat_message_0".equals(tag)) {
          return new ItemChatMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_message is invalid. Received: " + tag);
      }
      // Second chat-library row. Together with item_chat_message it is reached only through
      // R.layout.item_chat_note from the app's resources.
      case com.evdevex.yinhejian.R.layout.item_chat_note: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_chat_note_0".equals(tag)) {
          return new ItemChatNoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_note is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_classify: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_classify_0".equals(tag)) {
          return new ItemClassifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_classify is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_comment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_comment_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_comment_list_0".equals(tag)) {
          return new ItemCommentListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_comment_reply: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_comment_reply_0".equals(tag)) {
          return new ItemCommentReplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_currency_market: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_currency_market_0".equals(tag)) {
          return new ItemCurrencyMarketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_currency_market is invalid. Received: " + tag);
      }
      // item_default_tag_tv and tag_tv, the last case, both end in "tag_tv"; each accepts only its
      // own full tag.
      case com.evdevex.yinhejian.R.layout.item_default_tag_tv: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_default_tag_tv_0".equals(tag)) {
          return new ItemDefaultTagTvBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_default_tag_tv is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_document: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_document_0".equals(tag)) {
          return new ItemDocumentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
      }
      // Row layout related by name to fragment_enclosure; the different prefix in the tag sends
      // each root to its own binding.
      case com.evdevex.yinhejian.R.layout.item_enclosure_pic: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_enclosure_pic_0".equals(tag)) {
          return new ItemEnclosurePicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_enclosure_pic is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_header: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_header_0".equals(tag)) {
          return new ItemHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_help: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_help_0".equals(tag)) {
          return new ItemHelpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_home_cate_type: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_home_cate_type_0".equals(tag)) {
          return new ItemHomeCateTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_cate_type is invalid. Received: " + tag);
      }
      // Spelled item_home_page_change_bg, unlike the activity_home_page_chage_bg screen; the two
      // literals and ids differ in more than their prefix.
      case com.evdevex.yinhejian.R.layout.item_home_page_change_bg: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_home_page_change_bg_0".equals(tag)) {
          return new ItemHomePageChangeBgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_change_bg is invalid. Received: " + tag);
      }
      // View-library row binding; the merged id R.layout.item_image is also the first entry in
      // getLayoutId's string switch.
      case com.evdevex.yinhejian.R.layout.item_image: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_image_0".equals(tag)) {
          return new ItemImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      // item_info is a prefix of item_info_pic in the next case; the full-string comparison keeps
      // a picture row from being accepted here.
      case com.evdevex.yinhejian.R.layout.item_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_info_0".equals(tag)) {
          return new ItemInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_info_pic: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_info_pic_0".equals(tag)) {
          return new ItemInfoPicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_info_pic is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_interaction: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_interaction_0".equals(tag)) {
          return new ItemInteractionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_interaction is invalid. Received: " + tag);
      }
      // View-library list row; its layout is merged into the app resources, so this case can only
      // be written against the app's R.
      case com.evdevex.yinhejian.R.layout.item_list_text: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_list_text_0".equals(tag)) {
          return new ItemListTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_text is invalid. Received: " + tag);
      }
      // item_mark_type_str and item_market_type, further down, differ within the name, not only at
      // the end; each is matched only by its own literal.
      case com.evdevex.yinhejian.R.layout.item_mark_type_str: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_mark_type_str_0".equals(tag)) {
          return new ItemMarkTypeStrBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mark_type_str is invalid. Received: " + tag);
      }
      // Row counterpart of fragment_market_rate; the "item_" prefix in the tag sends it here
      // rather than to the fragment binding.
      case com.evdevex.yinhejian.R.layout.item_market_rate: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_market_rate_0".equals(tag)) {
          return new ItemMarketRateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_rate is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_market_type: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_market_type_0".equals(tag)) {
          return new ItemMarketTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_type is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_nearby_person: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_nearby_person_0".equals(tag)) {
          return new ItemNearbyPersonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_person is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_new_friend: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_new_friend_0".equals(tag)) {
          return new ItemNewFriendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_friend is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_notice: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_person: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_person_0".equals(tag)) {
          return new ItemPersonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_person is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_pulse_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_pulse_detail_0".equals(tag)) {
          return new ItemPulseDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pulse_detail is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_pulse_value: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_pulse_value_0".equals(tag)) {
          return new ItemPulseValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pulse_value is invalid. Received: " + tag);
      }
      // item_ranking_interaction, item_interaction and fragment_main_interaction are three
      // separate cases; only the exact ranking tag builds this binding.
      case com.evdevex.yinhejian.R.layout.item_ranking_interaction: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_ranking_interaction_0".equals(tag)) {
          return new ItemRankingInteractionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_interaction is invalid. Received: " + tag);
      }
      // Row counterpart of activity_real_name, built only for the tag "layout/item_real_name_0".
      case com.evdevex.yinhejian.R.layout.item_real_name: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_real_name_0".equals(tag)) {
          return new ItemRealNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_real_name is invalid. Received: " + tag);
      }
      // Row counterpart of dialog_release_cate_sub; the dialog root's tag begins "layout/dialog_"
      // and fails this comparison.
      case com.evdevex.yinhejian.R.layout.item_release_cate_sub: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_release_cate_sub_0".equals(tag)) {
          return new ItemReleaseCateSubBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_release_cate_sub is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_release_more: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_release_more_0".equals(tag)) {
          return new ItemReleaseMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_release_more is invalid. Received: " + tag);
      }
      // One of three item_release_ row layouts (cate_sub, more, selects); each returns its own
      // binding class.
      case com.evdevex.yinhejian.R.layout.item_release_selects: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_release_selects_0".equals(tag)) {
          return new ItemReleaseSelectsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_release_selects is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_search_history: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_show_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_show_list_0".equals(tag)) {
          return new ItemShowListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_show_list is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_sort_popup_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_sort_popup_list_0".equals(tag)) {
          return new ItemSortPopupListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_popup_list is invalid. Received: " + tag);
      }
      // The speech-detail rows (doc, part, person) share a prefix and differ only in the last
      // word, which the exact comparison checks in full.
      case com.evdevex.yinhejian.R.layout.item_speech_detail_doc: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_speech_detail_doc_0".equals(tag)) {
          return new ItemSpeechDetailDocBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_speech_detail_doc is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_speech_detail_part: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_speech_detail_part_0".equals(tag)) {
          return new ItemSpeechDetailPartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_speech_detail_part is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_speech_detail_person: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_speech_detail_person_0".equals(tag)) {
          return new ItemSpeechDetailPersonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_speech_detail_person is invalid. Received: " + tag);
      }
      case com.evdevex.yinhejian.R.layout.item_user_head: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_user_head_0".equals(tag)) {
          return new ItemUserHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_head is invalid. Received: " + tag);
      }
      // pager_show_speech_detail_introduce and fragment_introduce both end in "introduce"; the
      // full tag decides between them.
      case com.evdevex.yinhejian.R.layout.pager_show_speech_detail_introduce: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/pager_show_speech_detail_introduce_0".equals(tag)) {
          return new PagerShowSpeechDetailIntroduceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pager_show_speech_detail_introduce is invalid. Received: " + tag);
      }
      // Shared layout matched by name like the rest; the word "common" in the file name does not
      // make this case accept other layouts' roots.
      case com.evdevex.yinhejian.R.layout.show_common_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/show_common_layout_0".equals(tag)) {
          return new ShowCommonLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for show_common_layout is invalid. Received: " + tag);
      }
      // Last case. Adding a new data-bound layout means adding a case like this one, a matching
      // string case in getLayoutId and the import for its binding class.
      case com.evdevex.yinhejian.R.layout.tag_tv: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/tag_tv_0".equals(tag)) {
          return new TagTvBinding(bindingComponent, view);
        }
        // As in every case, the thrown message repeats the layout name and the received tag, so a
        // mismatch can be traced from the exception text alone.
        throw new IllegalArgumentException("The tag for tag_tv is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the cases above, for example 0 or an id of a
    // layout without data binding; callers get null, not an exception.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views at once. The views array is never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Every layout id yields null here, so a caller with several root views always receives null
    // from this mapper and has to handle that result.
    return null;
  }

  /**
   * Reverse lookup: from a root view's tag string to the layout id. For example
   * "layout/activity_login_0" returns R.layout.activity_login, while "layout/activity_login_1" or
   * "activity_login" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A String switch on null throws NullPointerException, so this check must stay ahead of the
    // switch. Returning 0 here matches the result for an unknown tag, so callers cannot tell a
    // missing tag from an unrecognized one by the result alone.
    if (tag == null) {
      return 0;
    }
    // Java matches a String switch on the full text and rejects duplicate labels, so each tag
    // appears at most once and the order of the cases below has no effect on the result.
    switch(tag) {
      // Cases are not in alphabetical order, unlike getDataBinder; a new tag can go anywhere in
      // this list as long as its string matches the literal checked in getDataBinder.
      case "layout/item_image_0":
        return com.evdevex.yinhejian.R.layout.item_image;
      case "layout/fragment_cardcase_0":
        return com.evdevex.yinhejian.R.layout.fragment_cardcase;
      case "layout/activity_forget_pwd_0":
        return com.evdevex.yinhejian.R.layout.activity_forget_pwd;
      // A long name and its shorter form, such as this "_cate" tag and
      // "layout/activity_release_financing_investment_0" further down, are separate labels;
      // neither shadows the other wherever it sits.
      case "layout/activity_release_financing_investment_cate_0":
        return com.evdevex.yinhejian.R.layout.activity_release_financing_investment_cate;
      case "layout/activity_my_label_0":
        return com.evdevex.yinhejian.R.layout.activity_my_label;
      case "layout/item_comment_0":
        return com.evdevex.yinhejian.R.layout.item_comment;
      case "layout/fragment_single_details_demand_0":
        return com.evdevex.yinhejian.R.layout.fragment_single_details_demand;
      case "layout/activity_ad_0":
        return com.evdevex.yinhejian.R.layout.activity_ad;
      case "layout/activity_personal_auth_0":
        return com.evdevex.yinhejian.R.layout.activity_personal_auth;
      case "layout/activity_common_friend_list_0":
        return com.evdevex.yinhejian.R.layout.activity_common_friend_list;
      case "layout/fragment_chat_room_0":
        return com.evdevex.yinhejian.R.layout.fragment_chat_room;
      case "layout/activity_help_center_0":
        return com.evdevex.yinhejian.R.layout.activity_help_center;
      case "layout/fragment_release_more_0":
        return com.evdevex.yinhejian.R.layout.fragment_release_more;
      case "layout/show_common_layout_0":
        return com.evdevex.yinhejian.R.layout.show_common_layout;
      case "layout/activity_select_image_0":
        return com.evdevex.yinhejian.R.layout.activity_select_image;
      case "layout/fragment_answer_dialog_0":
        return com.evdevex.yinhejian.R.layout.fragment_answer_dialog;
      case "layout/item_help_0":
        return com.evdevex.yinhejian.R.layout.item_help;
      case "layout/item_document_0":
        return com.evdevex.yinhejian.R.layout.item_document;
      case "layout/item_info_0":
        return com.evdevex.yinhejian.R.layout.item_info;
      case "layout/item_header_0":
        return com.evdevex.yinhejian.R.layout.item_header;
      case "layout/fragment_my_friend_0":
        return com.evdevex.yinhejian.R.layout.fragment_my_friend;
      case "layout/fragment_currency_market_0":
        return com.evdevex.yinhejian.R.layout.fragment_currency_market;
      case "layout/activity_pulse_value_0":
        return com.evdevex.yinhejian.R.layout.activity_pulse_value;
      case "layout/activity_share_code_0":
        return com.evdevex.yinhejian.R.layout.activity_share_code;
      case "layout/activity_setting_0":
        return com.evdevex.yinhejian.R.layout.activity_setting;
      case "layout/activity_home_page_chage_bg_0":
        return com.evdevex.yinhejian.R.layout.activity_home_page_chage_bg;
      case "layout/item_default_tag_tv_0":
        return com.evdevex.yinhejian.R.layout.item_default_tag_tv;
      case "layout/fragment_enclosure_0":
        return com.evdevex.yinhejian.R.layout.fragment_enclosure;
      case "layout/item_info_pic_0":
        return com.evdevex.yinhejian.R.layout.item_info_pic;
      case "layout/item_release_more_0":
        return com.evdevex.yinhejian.R.layout.item_release_more;
      case "layout/fragment_release_0":
        return com.evdevex.yinhejian.R.layout.fragment_release;
      case "layout/item_nearby_person_0":
        return com.evdevex.yinhejian.R.layout.item_nearby_person;
      case "layout/fragment_info_0":
        return com.evdevex.yinhejian.R.layout.fragment_info;
      case "layout/item_classify_0":
        return com.evdevex.yinhejian.R.layout.item_classify;
      // A chat-library tag mapped to the merged app id, the same id getDataBinder switches on to
      // build ItemChatNoteBinding.
      case "layout/item_chat_note_0":
        return com.evdevex.yinhejian.R.layout.item_chat_note;
      case "layout/activity_nearby_person_0":
        return com.evdevex.yinhejian.R.layout.activity_nearby_person;
      case "layout/activity_friend_apply_0":
        return com.evdevex.yinhejian.R.layout.activity_friend_apply;
      case "layout/activity_add_new_friend_0":
        return com.evdevex.yinhejian.R.layout.activity_add_new_friend;
      case "layout/item_home_page_change_bg_0":
        return com.evdevex.yinhejian.R.layout.item_home_page_change_bg;
      case "layout/fragment_release_market_0":
        return com.evdevex.yinhejian.R.layout.fragment_release_market;
      case "layout/activity_common_web_view_0":
        return com.evdevex.yinhejian.R.layout.activity_common_web_view;
      case "layout/activity_show_detail_0":
        return com.evdevex.yinhejian.R.layout.activity_show_detail;
      case "layout/activity_my_comment_0":
        return com.evdevex.yinhejian.R.layout.activity_my_comment;
      case "layout/item_comment_reply_0":
        return com.evdevex.yinhejian.R.layout.item_comment_reply;
      case "layout/activity_maket_search_0":
        return com.evdevex.yinhejian.R.layout.activity_maket_search;
      case "layout/activity_apply_show_0":
        return com.evdevex.yinhejian.R.layout.activity_apply_show;
      case "layout/item_speech_detail_part_0":
        return com.evdevex.yinhejian.R.layout.item_speech_detail_part;
      case "layout/fragment_main_home_0":
        return com.evdevex.yinhejian.R.layout.fragment_main_home;
      case "layout/fragment_document_download_0":
        return com.evdevex.yinhejian.R.layout.fragment_document_download;
      case "layout/activity_date_time_select_0":
        return com.evdevex.yinhejian.R.layout.activity_date_time_select;
      case "layout/item_bazaar_cate_0":
        return com.evdevex.yinhejian.R.layout.item_bazaar_cate;
      case "layout/item_sort_popup_list_0":
        return com.evdevex.yinhejian.R.layout.item_sort_popup_list;
      case "layout/item_mark_type_str_0":
        return com.evdevex.yinhejian.R.layout.item_mark_type_str;
      case "layout/fragment_main_mine_0":
        return com.evdevex.yinhejian.R.layout.fragment_main_mine;
      case "layout/item_pulse_value_0":
        return com.evdevex.yinhejian.R.layout.item_pulse_value;
      case "layout/item_speech_detail_person_0":
        return com.evdevex.yinhejian.R.layout.item_speech_detail_person;
      case "layout/activity_my_home_0":
        return com.evdevex.yinhejian.R.layout.activity_my_home;
      case "layout/activity_my_join_0":
        return com.evdevex.yinhejian.R.layout.activity_my_join;
      case "layout/fragment_main_show_0":
        return com.evdevex.yinhejian.R.layout.fragment_main_show;
      case "layout/activity_login_0":
        return com.evdevex.yinhejian.R.layout.activity_login;
      case "layout/fragment_praise_dialog_0":
        return com.evdevex.yinhejian.R.layout.fragment_praise_dialog;
      case "layout/activity_guide_0":
        return com.evdevex.yinhejian.R.layout.activity_guide;
      case "layout/fragment_home_info_0":
        return com.evdevex.yinhejian.R.layout.fragment_home_info;
      case "layout/item_search_history_0":
        return com.evdevex.yinhejian.R.layout.item_search_history;
      case "layout/activity_pulse_value_ranking_0":
        return com.evdevex.yinhejian.R.layout.activity_pulse_value_ranking;
      case "layout/item_currency_market_0":
        return com.evdevex.yinhejian.R.layout.item_currency_market;
      case "layout/item_interaction_0":
        return com.evdevex.yinhejian.R.layout.item_interaction;
      case "layout/activity_add_new_friend_search_0":
        return com.evdevex.yinhejian.R.layout.activity_add_new_friend_search;
      case "layout/item_person_0":
        return com.evdevex.yinhejian.R.layout.item_person;
      case "layout/activity_update_phone_0":
        return com.evdevex.yinhejian.R.layout.activity_update_phone;
      case "layout/activity_pulse_detail_0":
        return com.evdevex.yinhejian.R.layout.activity_pulse_detail;
      case "layout/pager_show_speech_detail_introduce_0":
        return com.evdevex.yinhejian.R.layout.pager_show_speech_detail_introduce;
      case "layout/activity_add_new_friend_send_0":
        return com.evdevex.yinhejian.R.layout.activity_add_new_friend_send;
      case "layout/activity_bottom_single_choice_0":
        return com.evdevex.yinhejian.R.layout.activity_bottom_single_choice;
      case "layout/activity_search_0":
        return com.evdevex.yinhejian.R.layout.activity_search;
      // Matches the id used by the activity_chat case in getDataBinder; if either side names a
      // different id, a chat root no longer round-trips.
      case "layout/activity_chat_0":
        return com.evdevex.yinhejian.R.layout.activity_chat;
      case "layout/dialog_release_cate_sub_0":
        return com.evdevex.yinhejian.R.layout.dialog_release_cate_sub;
      case "layout/activity_show_file_0":
        return com.evdevex.yinhejian.R.layout.activity_show_file;
      case "layout/item_cardcase_0":
        return com.evdevex.yinhejian.R.layout.item_cardcase;
      case "layout/fragment_main_market_0":
        return com.evdevex.yinhejian.R.layout.fragment_main_market;
      case "layout/activity_main_0":
        return com.evdevex.yinhejian.R.layout.activity_main;
      case "layout/activity_real_name_0":
        return com.evdevex.yinhejian.R.layout.activity_real_name;
      case "layout/activity_map_friend_0":
        return com.evdevex.yinhejian.R.layout.activity_map_friend;
      case "layout/item_pulse_detail_0":
        return com.evdevex.yinhejian.R.layout.item_pulse_detail;
      case "layout/fragment_dynamic_0":
        return com.evdevex.yinhejian.R.layout.fragment_dynamic;
      case "layout/item_speech_detail_doc_0":
        return com.evdevex.yinhejian.R.layout.item_speech_detail_doc;
      case "layout/fragment_recycler_view_0":
        return com.evdevex.yinhejian.R.layout.fragment_recycler_view;
      // View-library tag; returns the app's merged id rather than any id from the library's own R.
      case "layout/activity_address_select_0":
        return com.evdevex.yinhejian.R.layout.activity_address_select;
      case "layout/activity_notice_details_0":
        return com.evdevex.yinhejian.R.layout.activity_notice_details;
      case "layout/activity_new_friend_0":
        return com.evdevex.yinhejian.R.layout.activity_new_friend;
      // Tags keep the file name's own prefix, so this one begins "layout/ac_" rather than
      // "layout/activity_"; nothing here normalizes prefixes, so ac_binding_phone and ac_classify
      // are found only by their literal names.
      case "layout/ac_binding_phone_0":
        return com.evdevex.yinhejian.R.layout.ac_binding_phone;
      case "layout/fragment_header_0":
        return com.evdevex.yinhejian.R.layout.fragment_header;
      case "layout/activity_refresh_layout_0":
        return com.evdevex.yinhejian.R.layout.activity_refresh_layout;
      case "layout/activity_web_view_0":
        return com.evdevex.yinhejian.R.layout.activity_web_view;
      case "layout/item_release_cate_sub_0":
        return com.evdevex.yinhejian.R.layout.item_release_cate_sub;
      case "layout/activity_my_release_0":
        return com.evdevex.yinhejian.R.layout.activity_my_release;
      case "layout/fragment_show_list_0":
        return com.evdevex.yinhejian.R.layout.fragment_show_list;
      case "layout/item_user_head_0":
        return com.evdevex.yinhejian.R.layout.item_user_head;
      case "layout/activity_invitate_0":
        return com.evdevex.yinhejian.R.layout.activity_invitate;
      case "layout/fragment_comment_bottom_sheet_0":
        return com.evdevex.yinhejian.R.layout.fragment_comment_bottom_sheet;
      case "layout/fragment_introduce_0":
        return com.evdevex.yinhejian.R.layout.fragment_introduce;
      case "layout/activity_notice_center_0":
        return com.evdevex.yinhejian.R.layout.activity_notice_center;
      case "layout/item_market_rate_0":
        return com.evdevex.yinhejian.R.layout.item_market_rate;
      case "layout/activity_yin_he_info_0":
        return com.evdevex.yinhejian.R.layout.activity_yin_he_info;
      case "layout/item_agency_0":
        return com.evdevex.yinhejian.R.layout.item_agency;
      case "layout/activity_my_show_list_0":
        return com.evdevex.yinhejian.R.layout.activity_my_show_list;
      case "layout/item_market_type_0":
        return com.evdevex.yinhejian.R.layout.item_market_type;
      case "layout/dialog_comment_0":
        return com.evdevex.yinhejian.R.layout.dialog_comment;
      case "layout/fragment_my_home_0":
        return com.evdevex.yinhejian.R.layout.fragment_my_home;
      case "layout/activity_industry_data_0":
        return com.evdevex.yinhejian.R.layout.activity_industry_data;
      case "layout/activity_admission_agency_0":
        return com.evdevex.yinhejian.R.layout.activity_admission_agency;
      case "layout/item_notice_0":
        return com.evdevex.yinhejian.R.layout.item_notice;
      case "layout/fragment_my_join_0":
        return com.evdevex.yinhejian.R.layout.fragment_my_join;
      case "layout/fragment_market_list_0":
        return com.evdevex.yinhejian.R.layout.fragment_market_list;
      case "layout/activity_release_financing_investment_0":
        return com.evdevex.yinhejian.R.layout.activity_release_financing_investment;
      case "layout/fragment_comment_0":
        return com.evdevex.yinhejian.R.layout.fragment_comment;
      case "layout/item_new_friend_0":
        return com.evdevex.yinhejian.R.layout.item_new_friend;
      case "layout/item_release_selects_0":
        return com.evdevex.yinhejian.R.layout.item_release_selects;
      // tag_tv is also a suffix of "layout/item_default_tag_tv_0", but a String switch compares
      // whole strings, so that tag reaches its own case only.
      case "layout/tag_tv_0":
        return com.evdevex.yinhejian.R.layout.tag_tv;
      case "layout/ac_classify_0":
        return com.evdevex.yinhejian.R.layout.ac_classify;
      case "layout/dialog_bottom_choice_0":
        return com.evdevex.yinhejian.R.layout.dialog_bottom_choice;
      case "layout/fragment_market_table_0":
        return com.evdevex.yinhejian.R.layout.fragment_market_table;
      case "layout/fragment_market_rate_0":
        return com.evdevex.yinhejian.R.layout.fragment_market_rate;
      case "layout/item_home_cate_type_0":
        return com.evdevex.yinhejian.R.layout.item_home_cate_type;
      case "layout/item_real_name_0":
        return com.evdevex.yinhejian.R.layout.item_real_name;
      case "layout/activity_detial_info_0":
        return com.evdevex.yinhejian.R.layout.activity_detial_info;
      case "layout/item_show_list_0":
        return com.evdevex.yinhejian.R.layout.item_show_list;
      case "layout/activity_details_demand_0":
        return com.evdevex.yinhejian.R.layout.activity_details_demand;
      case "layout/activity_suggest_0":
        return com.evdevex.yinhejian.R.layout.activity_suggest;
      case "layout/item_list_text_0":
        return com.evdevex.yinhejian.R.layout.item_list_text;
      case "layout/fragment_address_book_0":
        return com.evdevex.yinhejian.R.layout.fragment_address_book;
      case "layout/item_agency_type_0":
        return com.evdevex.yinhejian.R.layout.item_agency_type;
      case "layout/activity_address_book_0":
        return com.evdevex.yinhejian.R.layout.activity_address_book;
      case "layout/activity_show_speech_detail_0":
        return com.evdevex.yinhejian.R.layout.activity_show_speech_detail;
      case "layout/activity_edit_info_0":
        return com.evdevex.yinhejian.R.layout.activity_edit_info;
      case "layout/dialog_address_select_0":
        return com.evdevex.yinhejian.R.layout.dialog_address_select;
      case "layout/item_enclosure_pic_0":
        return com.evdevex.yinhejian.R.layout.item_enclosure_pic;
      case "layout/fragment_details_demand_0":
        return com.evdevex.yinhejian.R.layout.fragment_details_demand;
      case "layout/item_chat_message_0":
        return com.evdevex.yinhejian.R.layout.item_chat_message;
      case "layout/activity_friend_details_0":
        return com.evdevex.yinhejian.R.layout.activity_friend_details;
      case "layout/fragment_market_0":
        return com.evdevex.yinhejian.R.layout.fragment_market;
      case "layout/fragment_main_interaction_0":
        return com.evdevex.yinhejian.R.layout.fragment_main_interaction;
      case "layout/activity_register_0":
        return com.evdevex.yinhejian.R.layout.activity_register;
      case "layout/item_comment_list_0":
        return com.evdevex.yinhejian.R.layout.item_comment_list;
      case "layout/item_ranking_interaction_0":
        return com.evdevex.yinhejian.R.layout.item_ranking_interaction;
      case "layout/item_add_new_friend_0":
        return com.evdevex.yinhejian.R.layout.item_add_new_friend;
      // Last mapped tag; anything that matches no case falls to default.
      case "layout/home_bottom_layout_0":
        return com.evdevex.yinhejian.R.layout.home_bottom_layout;
      // Unknown tags leave the switch here and fall through to the shared return of 0 below.
      default:
        break;
    }
    // 0 is not a valid Android resource id, so callers can use it as the "not found" result for
    // both unknown and null tags.
    return 0;
  }

  /**
   * Returns the property name stored at position localId in InnerBrLookup.sKeys, or null when the
   * id is outside the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds matter: a negative id would otherwise throw ArrayIndexOutOfBoundsException. With
    // 18 entries the valid range is 0 to 17; for example 17 gives "userInfo", while 18 or -1 gives
    // null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      // Direct indexing: localId 1 returns "code", localId 9 returns "mobile" and localId 0
      // returns "_all".
      String tmpVal = InnerBrLookup.sKeys[localId];
      return tmpVal;
    }
    // Out-of-range ids return null instead of throwing, so callers have to check the result before
    // using it as a name.
    return null;
  }

  /**
   * Holds the property-name table in a nested class of its own; the array is created when
   * InnerBrLookup is first used, which happens on the first in-range lookup in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Position is the id: sKeys[1] is "code" and sKeys[17] is "userInfo". The names are in
     * ascending string order, with "_all" first because "_" sorts before lowercase letters;
     * inserting a name in the middle shifts every later index and changes what each higher id
     * converts to.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"code"
      ,"content"
      ,"data"
      ,"detail"
      ,"details"
      ,"info"
      ,"isSelected"
      ,"item"
      ,"mobile"
      ,"newCode"
      ,"newPhone"
      ,"nick"
      ,"password"
      ,"passwordtwo"
      ,"phone"
      ,"selected"
      ,"userInfo"};
  }
}
