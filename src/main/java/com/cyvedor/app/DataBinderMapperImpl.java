/*
 * Turns the root view of an inflated layout into the matching ViewDataBinding subclass for 90
 * layouts, and answers the reverse lookups that androidx DataBinderMapper declares. getDataBinder
 * first converts an R.layout id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then passes that id to one of two switch helpers, which check the view's tag string before
 * building a binding. getLayoutId and convertBrIdToString read two holder tables, one keyed by tag
 * string and one by binding variable index. collectDependencies supplies three further mappers
 * from other packages, and every table is filled once in a static initialiser and only read
 * afterwards.
 */
package com.cyvedor.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvedor.app.databinding.ActivityApplicationBindingImpl;
import com.cyvedor.app.databinding.ActivityCameraBindingImpl;
import com.cyvedor.app.databinding.ActivityImageCropBindingImpl;
import com.cyvedor.app.databinding.ActivityMessengerBindingImpl;
import com.cyvedor.app.databinding.DialogZoomableBindingImpl;
import com.cyvedor.app.databinding.DialogZoomableMessengerBindingImpl;
import com.cyvedor.app.databinding.FragmentAllMarketBindingImpl;
import com.cyvedor.app.databinding.FragmentAllProductListBindingImpl;
import com.cyvedor.app.databinding.FragmentBillboradBindingImpl;
import com.cyvedor.app.databinding.FragmentBottomBindingImpl;
import com.cyvedor.app.databinding.FragmentBottomMessengerBindingImpl;
import com.cyvedor.app.databinding.FragmentCameraBindingImpl;
import com.cyvedor.app.databinding.FragmentCardShopBindingImpl;
import com.cyvedor.app.databinding.FragmentChatListBindingImpl;
import com.cyvedor.app.databinding.FragmentContactListBindingImpl;
import com.cyvedor.app.databinding.FragmentCreateGroupBindingImpl;
import com.cyvedor.app.databinding.FragmentDialogListBindingImpl;
import com.cyvedor.app.databinding.FragmentGroupInfoBindingImpl;
import com.cyvedor.app.databinding.FragmentGroupListBindingImpl;
import com.cyvedor.app.databinding.FragmentHomeBindingImpl;
import com.cyvedor.app.databinding.FragmentHomeMessengerBindingImpl;
import com.cyvedor.app.databinding.FragmentImageMessageFullscreenBindingImpl;
import com.cyvedor.app.databinding.FragmentLoginBindingImpl;
import com.cyvedor.app.databinding.FragmentLoginMessengerBindingImpl;
import com.cyvedor.app.databinding.FragmentMapSearchBindingImpl;
import com.cyvedor.app.databinding.FragmentMarketBindingImpl;
import com.cyvedor.app.databinding.FragmentOfferBindingImpl;
import com.cyvedor.app.databinding.FragmentOrderBindingImpl;
import com.cyvedor.app.databinding.FragmentOtpBindingImpl;
import com.cyvedor.app.databinding.FragmentOtpMessengerBindingImpl;
import com.cyvedor.app.databinding.FragmentPanelBindingImpl;
import com.cyvedor.app.databinding.FragmentProductCollectionBindingImpl;
import com.cyvedor.app.databinding.FragmentProductDetailBindingImpl;
import com.cyvedor.app.databinding.FragmentProductListBindingImpl;
import com.cyvedor.app.databinding.FragmentProfileBindingImpl;
import com.cyvedor.app.databinding.FragmentProfileMessengerBindingImpl;
import com.cyvedor.app.databinding.FragmentSearchBindingImpl;
import com.cyvedor.app.databinding.FragmentSearchMessengerBindingImpl;
import com.cyvedor.app.databinding.FragmentSelectContactListBindingImpl;
import com.cyvedor.app.databinding.FragmentSelectLocation2BindingImpl;
import com.cyvedor.app.databinding.FragmentSelectLocationBindingImpl;
import com.cyvedor.app.databinding.FragmentSettlementBindingImpl;
import com.cyvedor.app.databinding.FragmentSplashBindingImpl;
import com.cyvedor.app.databinding.FragmentSplashMessengerBindingImpl;
import com.cyvedor.app.databinding.FragmentStaticPageBindingImpl;
import com.cyvedor.app.databinding.FragmentStaticPageMessengerBindingImpl;
import com.cyvedor.app.databinding.FragmentTransactionBindingImpl;
import com.cyvedor.app.databinding.FragmentVideoCallBindingImpl;
import com.cyvedor.app.databinding.FragmentWebviewBindingImpl;
import com.cyvedor.app.databinding.FragmentWebviewMessengerBindingImpl;
import com.cyvedor.app.databinding.ItemBillboardAutoPlayBindingImpl;
import com.cyvedor.app.databinding.ItemBillboardTagBindingImpl;
import com.cyvedor.app.databinding.ItemBillboardVideoBindingImpl;
import com.cyvedor.app.databinding.ItemCardshopBindingImpl;
import com.cyvedor.app.databinding.ItemCategoryBindingImpl;
import com.cyvedor.app.databinding.ItemChatAudioBindingImpl;
import com.cyvedor.app.databinding.ItemChatContactBindingImpl;
import com.cyvedor.app.databinding.ItemChatFileBindingImpl;
import com.cyvedor.app.databinding.ItemChatImageBindingImpl;
import com.cyvedor.app.databinding.ItemChatLocationBindingImpl;
import com.cyvedor.app.databinding.ItemChatTextBindingImpl;
import com.cyvedor.app.databinding.ItemChatUnsupportBindingImpl;
import com.cyvedor.app.databinding.ItemChatVideoBindingImpl;
import com.cyvedor.app.databinding.ItemContactListBindingImpl;
import com.cyvedor.app.databinding.ItemDialogListBindingImpl;
import com.cyvedor.app.databinding.ItemEmojiBindingImpl;
import com.cyvedor.app.databinding.ItemGroupListBindingImpl;
import com.cyvedor.app.databinding.ItemGroupMemberBindingImpl;
import com.cyvedor.app.databinding.ItemLablelBindingImpl;
import com.cyvedor.app.databinding.ItemMapSearchBindingImpl;
import com.cyvedor.app.databinding.ItemMarketBindingImpl;
import com.cyvedor.app.databinding.ItemMarketWidgetBuilderBindingImpl;
import com.cyvedor.app.databinding.ItemMessageSearchBindingImpl;
import com.cyvedor.app.databinding.ItemMetaOrderBindingImpl;
import com.cyvedor.app.databinding.ItemOrderBindingImpl;
import com.cyvedor.app.databinding.ItemPagingFooterBindingImpl;
import com.cyvedor.app.databinding.ItemProductBindingImpl;
import com.cyvedor.app.databinding.ItemProductWidgetBuilderBindingImpl;
import com.cyvedor.app.databinding.ItemRecyclerGalleryItemsBindingImpl;
import com.cyvedor.app.databinding.ItemTransactionBindingImpl;
import com.cyvedor.app.databinding.LyBillboardMessageStatusBindingImpl;
import com.cyvedor.app.databinding.LyLightMessageStatusBindingImpl;
import com.cyvedor.app.databinding.LyMessageStatusBindingImpl;
import com.cyvedor.app.databinding.NavMainHeaderBindingImpl;
import com.cyvedor.app.databinding.NavMainHeaderMessengerBindingImpl;
import com.cyvedor.app.databinding.SliderFragmentBindingImpl;
import com.cyvedor.app.databinding.SliderFragmentMessengerBindingImpl;
import com.cyvedor.app.databinding.SliderLayoutFullscreenBindingImpl;
import com.cyvedor.app.databinding.SliderLayoutProductBindingImpl;
import com.cyvedor.app.databinding.VideoPlayerFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so any two instances answer every call identically. A layout
 * id missing from INTERNAL_LAYOUT_ID_LOOKUP makes both getDataBinder variants return null instead
 * of throwing, so a null result means this mapper does not handle that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run consecutively from 1 to 90 in the order the layout names sort. 0 stays unused
   * because the sparse lookup reports a missing key as 0. A new layout needs an unused positive
   * number, and that number decides which helper must hold its case: 1 to 50 go to the first
   * helper, 51 to 100 to the second.
   */
  private static final int LAYOUT_ACTIVITYAPPLICATION = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYIMAGECROP = 3;

  private static final int LAYOUT_ACTIVITYMESSENGER = 4;

  private static final int LAYOUT_DIALOGZOOMABLE = 5;

  private static final int LAYOUT_DIALOGZOOMABLEMESSENGER = 6;

  private static final int LAYOUT_FRAGMENTALLMARKET = 7;

  private static final int LAYOUT_FRAGMENTALLPRODUCTLIST = 8;

  private static final int LAYOUT_FRAGMENTBILLBORAD = 9;

  private static final int LAYOUT_FRAGMENTBOTTOM = 10;

  private static final int LAYOUT_FRAGMENTBOTTOMMESSENGER = 11;

  private static final int LAYOUT_FRAGMENTCAMERA = 12;

  private static final int LAYOUT_FRAGMENTCARDSHOP = 13;

  private static final int LAYOUT_FRAGMENTCHATLIST = 14;

  private static final int LAYOUT_FRAGMENTCONTACTLIST = 15;

  private static final int LAYOUT_FRAGMENTCREATEGROUP = 16;

  private static final int LAYOUT_FRAGMENTDIALOGLIST = 17;

  private static final int LAYOUT_FRAGMENTGROUPINFO = 18;

  private static final int LAYOUT_FRAGMENTGROUPLIST = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  /**
   * Each *_messenger layout sits directly after its base layout, here 20 and 21, because the base
   * name is a prefix of the messenger name and sorts first. The same holds for the bottom, login,
   * otp, profile, search, splash, static page, webview, nav header and slider pairs.
   */
  private static final int LAYOUT_FRAGMENTHOMEMESSENGER = 21;

  private static final int LAYOUT_FRAGMENTIMAGEMESSAGEFULLSCREEN = 22;

  private static final int LAYOUT_FRAGMENTLOGIN = 23;

  private static final int LAYOUT_FRAGMENTLOGINMESSENGER = 24;

  private static final int LAYOUT_FRAGMENTMAPSEARCH = 25;

  private static final int LAYOUT_FRAGMENTMARKET = 26;

  private static final int LAYOUT_FRAGMENTOFFER = 27;

  private static final int LAYOUT_FRAGMENTORDER = 28;

  private static final int LAYOUT_FRAGMENTOTP = 29;

  private static final int LAYOUT_FRAGMENTOTPMESSENGER = 30;

  private static final int LAYOUT_FRAGMENTPANEL = 31;

  private static final int LAYOUT_FRAGMENTPRODUCTCOLLECTION = 32;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 33;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 34;

  private static final int LAYOUT_FRAGMENTPROFILE = 35;

  private static final int LAYOUT_FRAGMENTPROFILEMESSENGER = 36;

  private static final int LAYOUT_FRAGMENTSEARCH = 37;

  private static final int LAYOUT_FRAGMENTSEARCHMESSENGER = 38;

  private static final int LAYOUT_FRAGMENTSELECTCONTACTLIST = 39;

  /**
   * fragment_select_location sorts before fragment_select_location2 because it is a prefix of it,
   * so the plain name gets 40 and the suffixed one gets 41. The two are separate layouts with
   * separate tags and separate binding classes.
   */
  private static final int LAYOUT_FRAGMENTSELECTLOCATION = 40;

  private static final int LAYOUT_FRAGMENTSELECTLOCATION2 = 41;

  private static final int LAYOUT_FRAGMENTSETTLEMENT = 42;

  private static final int LAYOUT_FRAGMENTSPLASH = 43;

  private static final int LAYOUT_FRAGMENTSPLASHMESSENGER = 44;

  private static final int LAYOUT_FRAGMENTSTATICPAGE = 45;

  private static final int LAYOUT_FRAGMENTSTATICPAGEMESSENGER = 46;

  private static final int LAYOUT_FRAGMENTTRANSACTION = 47;

  private static final int LAYOUT_FRAGMENTVIDEOCALL = 48;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 49;

  /**
   * 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in
   * getDataBinder. If an id at this boundary is renumbered without moving its case to the other
   * helper, its lookup ends in null.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEWMESSENGER = 50;

  /**
   * 51 is the first id routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1. Every id
   * from here to 90 must have its case in that helper, or getDataBinder returns null for it.
   */
  private static final int LAYOUT_ITEMBILLBOARDAUTOPLAY = 51;

  private static final int LAYOUT_ITEMBILLBOARDTAG = 52;

  private static final int LAYOUT_ITEMBILLBOARDVIDEO = 53;

  private static final int LAYOUT_ITEMCARDSHOP = 54;

  private static final int LAYOUT_ITEMCATEGORY = 55;

  private static final int LAYOUT_ITEMCHATAUDIO = 56;

  private static final int LAYOUT_ITEMCHATCONTACT = 57;

  private static final int LAYOUT_ITEMCHATFILE = 58;

  private static final int LAYOUT_ITEMCHATIMAGE = 59;

  private static final int LAYOUT_ITEMCHATLOCATION = 60;

  private static final int LAYOUT_ITEMCHATTEXT = 61;

  private static final int LAYOUT_ITEMCHATUNSUPPORT = 62;

  private static final int LAYOUT_ITEMCHATVIDEO = 63;

  private static final int LAYOUT_ITEMCONTACTLIST = 64;

  private static final int LAYOUT_ITEMDIALOGLIST = 65;

  private static final int LAYOUT_ITEMEMOJI = 66;

  private static final int LAYOUT_ITEMGROUPLIST = 67;

  private static final int LAYOUT_ITEMGROUPMEMBER = 68;

  private static final int LAYOUT_ITEMLABLEL = 69;

  private static final int LAYOUT_ITEMMAPSEARCH = 70;

  private static final int LAYOUT_ITEMMARKET = 71;

  private static final int LAYOUT_ITEMMARKETWIDGETBUILDER = 72;

  private static final int LAYOUT_ITEMMESSAGESEARCH = 73;

  private static final int LAYOUT_ITEMMETAORDER = 74;

  private static final int LAYOUT_ITEMORDER = 75;

  private static final int LAYOUT_ITEMPAGINGFOOTER = 76;

  private static final int LAYOUT_ITEMPRODUCT = 77;

  private static final int LAYOUT_ITEMPRODUCTWIDGETBUILDER = 78;

  private static final int LAYOUT_ITEMRECYCLERGALLERYITEMS = 79;

  private static final int LAYOUT_ITEMTRANSACTION = 80;

  private static final int LAYOUT_LYBILLBOARDMESSAGESTATUS = 81;

  private static final int LAYOUT_LYLIGHTMESSAGESTATUS = 82;

  private static final int LAYOUT_LYMESSAGESTATUS = 83;

  private static final int LAYOUT_NAVMAINHEADER = 84;

  private static final int LAYOUT_NAVMAINHEADERMESSENGER = 85;

  private static final int LAYOUT_SLIDERFRAGMENT = 86;

  private static final int LAYOUT_SLIDERFRAGMENTMESSENGER = 87;

  private static final int LAYOUT_SLIDERLAYOUTFULLSCREEN = 88;

  private static final int LAYOUT_SLIDERLAYOUTPRODUCT = 89;

  /**
   * 90 is the highest id and also the number of entries in INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. A new constant needs an entry in both tables and a case in the
   * helper its number selects.
   */
  private static final int LAYOUT_VIDEOPLAYERFRAGMENT = 90;

  /**
   * Maps an R.layout resource id to one of the internal ids above. SparseIntArray.get returns 0
   * for an absent key, which is why no internal id is 0 and why getDataBinder tests for a value
   * above 0. The initial capacity of 90 matches the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Runs once, when the class is initialised and before any getDataBinder call can read the
    // table. Java class initialisation makes the filled table visible to every thread that later
    // uses the class. Each R.layout name appears only once here, so no put overwrites an earlier
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application, LAYOUT_ACTIVITYAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_crop, LAYOUT_ACTIVITYIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messenger, LAYOUT_ACTIVITYMESSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zoomable, LAYOUT_DIALOGZOOMABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zoomable_messenger, LAYOUT_DIALOGZOOMABLEMESSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_market, LAYOUT_FRAGMENTALLMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_product_list, LAYOUT_FRAGMENTALLPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billborad, LAYOUT_FRAGMENTBILLBORAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom, LAYOUT_FRAGMENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_messenger, LAYOUT_FRAGMENTBOTTOMMESSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_shop, LAYOUT_FRAGMENTCARDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_list, LAYOUT_FRAGMENTCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_group, LAYOUT_FRAGMENTCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_list, LAYOUT_FRAGMENTDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_info, LAYOUT_FRAGMENTGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_list, LAYOUT_FRAGMENTGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_messenger, LAYOUT_FRAGMENTHOMEMESSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_message_fullscreen, LAYOUT_FRAGMENTIMAGEMESSAGEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_messenger, LAYOUT_FRAGMENTLOGINMESSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_search, LAYOUT_FRAGMENTMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market, LAYOUT_FRAGMENTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer, LAYOUT_FRAGMENTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_messenger, LAYOUT_FRAGMENTOTPMESSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_panel, LAYOUT_FRAGMENTPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_collection, LAYOUT_FRAGMENTPRODUCTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_messenger, LAYOUT_FRAGMENTPROFILEMESSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_messenger, LAYOUT_FRAGMENTSEARCHMESSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_contact_list, LAYOUT_FRAGMENTSELECTCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_location, LAYOUT_FRAGMENTSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_location2, LAYOUT_FRAGMENTSELECTLOCATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settlement, LAYOUT_FRAGMENTSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_messenger, LAYOUT_FRAGMENTSPLASHMESSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_page, LAYOUT_FRAGMENTSTATICPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_page_messenger, LAYOUT_FRAGMENTSTATICPAGEMESSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction, LAYOUT_FRAGMENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call, LAYOUT_FRAGMENTVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_messenger, LAYOUT_FRAGMENTWEBVIEWMESSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_billboard_auto_play, LAYOUT_ITEMBILLBOARDAUTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_billboard_tag, LAYOUT_ITEMBILLBOARDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_billboard_video, LAYOUT_ITEMBILLBOARDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cardshop, LAYOUT_ITEMCARDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_audio, LAYOUT_ITEMCHATAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_contact, LAYOUT_ITEMCHATCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_file, LAYOUT_ITEMCHATFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image, LAYOUT_ITEMCHATIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_location, LAYOUT_ITEMCHATLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text, LAYOUT_ITEMCHATTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_unsupport, LAYOUT_ITEMCHATUNSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_video, LAYOUT_ITEMCHATVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_list, LAYOUT_ITEMCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_list, LAYOUT_ITEMDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_list, LAYOUT_ITEMGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lablel, LAYOUT_ITEMLABLEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_search, LAYOUT_ITEMMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market, LAYOUT_ITEMMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_widget_builder, LAYOUT_ITEMMARKETWIDGETBUILDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_search, LAYOUT_ITEMMESSAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meta_order, LAYOUT_ITEMMETAORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paging_footer, LAYOUT_ITEMPAGINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_widget_builder, LAYOUT_ITEMPRODUCTWIDGETBUILDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_gallery_items, LAYOUT_ITEMRECYCLERGALLERYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_billboard_message_status, LAYOUT_LYBILLBOARDMESSAGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_light_message_status, LAYOUT_LYLIGHTMESSAGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_message_status, LAYOUT_LYMESSAGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_main_header, LAYOUT_NAVMAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_main_header_messenger, LAYOUT_NAVMAINHEADERMESSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_fragment, LAYOUT_SLIDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_fragment_messenger, LAYOUT_SLIDERFRAGMENTMESSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_layout_fullscreen, LAYOUT_SLIDERLAYOUTFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_layout_product, LAYOUT_SLIDERLAYOUTPRODUCT);
    // Pairs video_player_fragment with 90. An R.layout id left out of this block is treated as
    // unknown and yields null, even if a helper has a case for its internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_fragment, LAYOUT_VIDEOPLAYERFRAGMENT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. For each id it compares the view's tag with the
   * one string that layout accepts, then constructs the matching binding class from the given
   * component and root view. A mismatched tag throws IllegalArgumentException naming the layout
   * and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: getDataBinder given R.layout.activity_application looks up 1 and routes it here.
      // A root view tagged "layout/activity_application_0" then produces an
      // ActivityApplicationBindingImpl, while any other tag, such as one from another layout, ends
      // in the exception below.
      case  LAYOUT_ACTIVITYAPPLICATION: {
        // The string literal is the receiver of equals, so a tag that is not a String compares
        // false without a ClassCastException and falls through to the throw. getDataBinder has
        // already rejected a null tag before this point.
        if ("layout/activity_application_0".equals(tag)) {
          return new ActivityApplicationBindingImpl(component, view);
        }
        // The received tag is joined through string concatenation, so the message shows its
        // toString value. A mismatch between the inflated view and the requested layout id can
        // therefore be read straight from the exception.
        throw new IllegalArgumentException("The tag for activity_application is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERA: {
        // activity_camera and fragment_camera are different layouts with different tags. The tag
        // check stops a view inflated from one from being bound with the other's class.
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGECROP: {
        if ("layout/activity_image_crop_0".equals(tag)) {
          return new ActivityImageCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSENGER: {
        if ("layout/activity_messenger_0".equals(tag)) {
          return new ActivityMessengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messenger is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGZOOMABLE: {
        if ("layout/dialog_zoomable_0".equals(tag)) {
          return new DialogZoomableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_zoomable is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGZOOMABLEMESSENGER: {
        if ("layout/dialog_zoomable_messenger_0".equals(tag)) {
          return new DialogZoomableMessengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_zoomable_messenger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLMARKET: {
        if ("layout/fragment_all_market_0".equals(tag)) {
          return new FragmentAllMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_market is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLPRODUCTLIST: {
        if ("layout/fragment_all_product_list_0".equals(tag)) {
          return new FragmentAllProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_product_list is invalid. Received: " + tag);
      }
      // fragment_billborad keeps this spelling in the layout name, the tag string, the constant
      // and the InnerLayoutIdLookup key. All of them must stay identical for the comparison and
      // getLayoutId to agree.
      case  LAYOUT_FRAGMENTBILLBORAD: {
        if ("layout/fragment_billborad_0".equals(tag)) {
          return new FragmentBillboradBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billborad is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOM: {
        if ("layout/fragment_bottom_0".equals(tag)) {
          return new FragmentBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMMESSENGER: {
        if ("layout/fragment_bottom_messenger_0".equals(tag)) {
          return new FragmentBottomMessengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_messenger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERA: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new FragmentCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDSHOP: {
        if ("layout/fragment_card_shop_0".equals(tag)) {
          return new FragmentCardShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATLIST: {
        if ("layout/fragment_chat_list_0".equals(tag)) {
          return new FragmentChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTLIST: {
        if ("layout/fragment_contact_list_0".equals(tag)) {
          return new FragmentContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEGROUP: {
        if ("layout/fragment_create_group_0".equals(tag)) {
          return new FragmentCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGLIST: {
        if ("layout/fragment_dialog_list_0".equals(tag)) {
          return new FragmentDialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPINFO: {
        if ("layout/fragment_group_info_0".equals(tag)) {
          return new FragmentGroupInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPLIST: {
        if ("layout/fragment_group_list_0".equals(tag)) {
          return new FragmentGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMESSENGER: {
        if ("layout/fragment_home_messenger_0".equals(tag)) {
          return new FragmentHomeMessengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_messenger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEMESSAGEFULLSCREEN: {
        if ("layout/fragment_image_message_fullscreen_0".equals(tag)) {
          return new FragmentImageMessageFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_message_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINMESSENGER: {
        if ("layout/fragment_login_messenger_0".equals(tag)) {
          return new FragmentLoginMessengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_messenger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPSEARCH: {
        if ("layout/fragment_map_search_0".equals(tag)) {
          return new FragmentMapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKET: {
        if ("layout/fragment_market_0".equals(tag)) {
          return new FragmentMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFER: {
        if ("layout/fragment_offer_0".equals(tag)) {
          return new FragmentOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTP: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new FragmentOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTPMESSENGER: {
        if ("layout/fragment_otp_messenger_0".equals(tag)) {
          return new FragmentOtpMessengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_messenger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPANEL: {
        if ("layout/fragment_panel_0".equals(tag)) {
          return new FragmentPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTCOLLECTION: {
        if ("layout/fragment_product_collection_0".equals(tag)) {
          return new FragmentProductCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new FragmentProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEMESSENGER: {
        if ("layout/fragment_profile_messenger_0".equals(tag)) {
          return new FragmentProfileMessengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_messenger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHMESSENGER: {
        if ("layout/fragment_search_messenger_0".equals(tag)) {
          return new FragmentSearchMessengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_messenger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCONTACTLIST: {
        if ("layout/fragment_select_contact_list_0".equals(tag)) {
          return new FragmentSelectContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTLOCATION: {
        if ("layout/fragment_select_location_0".equals(tag)) {
          return new FragmentSelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_location is invalid. Received: " + tag);
      }
      // The tag keeps the 2 before the _0 suffix. It must equal the key stored for this layout in
      // InnerLayoutIdLookup so that getLayoutId and this check agree.
      case  LAYOUT_FRAGMENTSELECTLOCATION2: {
        if ("layout/fragment_select_location2_0".equals(tag)) {
          return new FragmentSelectLocation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_location2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTLEMENT: {
        if ("layout/fragment_settlement_0".equals(tag)) {
          return new FragmentSettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settlement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASHMESSENGER: {
        if ("layout/fragment_splash_messenger_0".equals(tag)) {
          return new FragmentSplashMessengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_messenger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATICPAGE: {
        if ("layout/fragment_static_page_0".equals(tag)) {
          return new FragmentStaticPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_static_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATICPAGEMESSENGER: {
        if ("layout/fragment_static_page_messenger_0".equals(tag)) {
          return new FragmentStaticPageMessengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_static_page_messenger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTION: {
        if ("layout/fragment_transaction_0".equals(tag)) {
          return new FragmentTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCALL: {
        if ("layout/fragment_video_call_0".equals(tag)) {
          return new FragmentVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      // Internal id 50 is the highest id that getDataBinder's routing sends to this helper.
      case  LAYOUT_FRAGMENTWEBVIEWMESSENGER: {
        if ("layout/fragment_webview_messenger_0".equals(tag)) {
          return new FragmentWebviewMessengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_messenger is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Follows the same contract as the first helper, for internal ids 51 to 90. The tag must equal
   * the layout's one accepted string, a wrong tag throws IllegalArgumentException, and the binding
   * is built from the component and root view passed in.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51: getDataBinder computes (51 - 1) / 50 = 1. That is why this case and the
      // ones after it sit here and not in internalGetViewDataBinding0.
      case  LAYOUT_ITEMBILLBOARDAUTOPLAY: {
        if ("layout/item_billboard_auto_play_0".equals(tag)) {
          return new ItemBillboardAutoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_billboard_auto_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLBOARDTAG: {
        if ("layout/item_billboard_tag_0".equals(tag)) {
          return new ItemBillboardTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_billboard_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLBOARDVIDEO: {
        if ("layout/item_billboard_video_0".equals(tag)) {
          return new ItemBillboardVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_billboard_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDSHOP: {
        if ("layout/item_cardshop_0".equals(tag)) {
          return new ItemCardshopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cardshop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATAUDIO: {
        if ("layout/item_chat_audio_0".equals(tag)) {
          return new ItemChatAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATCONTACT: {
        if ("layout/item_chat_contact_0".equals(tag)) {
          return new ItemChatContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATFILE: {
        if ("layout/item_chat_file_0".equals(tag)) {
          return new ItemChatFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATIMAGE: {
        if ("layout/item_chat_image_0".equals(tag)) {
          return new ItemChatImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATLOCATION: {
        if ("layout/item_chat_location_0".equals(tag)) {
          return new ItemChatLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTEXT: {
        if ("layout/item_chat_text_0".equals(tag)) {
          return new ItemChatTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATUNSUPPORT: {
        if ("layout/item_chat_unsupport_0".equals(tag)) {
          return new ItemChatUnsupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_unsupport is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATVIDEO: {
        if ("layout/item_chat_video_0".equals(tag)) {
          return new ItemChatVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTLIST: {
        if ("layout/item_contact_list_0".equals(tag)) {
          return new ItemContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGLIST: {
        if ("layout/item_dialog_list_0".equals(tag)) {
          return new ItemDialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMOJI: {
        if ("layout/item_emoji_0".equals(tag)) {
          return new ItemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPLIST: {
        if ("layout/item_group_list_0".equals(tag)) {
          return new ItemGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPMEMBER: {
        if ("layout/item_group_member_0".equals(tag)) {
          return new ItemGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
      }
      // item_lablel uses this spelling in the tag string, the constant and the InnerLayoutIdLookup
      // key. A change to only one of them breaks either the tag comparison here or the lookup in
      // getLayoutId.
      case  LAYOUT_ITEMLABLEL: {
        if ("layout/item_lablel_0".equals(tag)) {
          return new ItemLablelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lablel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAPSEARCH: {
        if ("layout/item_map_search_0".equals(tag)) {
          return new ItemMapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKET: {
        if ("layout/item_market_0".equals(tag)) {
          return new ItemMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETWIDGETBUILDER: {
        if ("layout/item_market_widget_builder_0".equals(tag)) {
          return new ItemMarketWidgetBuilderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_widget_builder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESEARCH: {
        if ("layout/item_message_search_0".equals(tag)) {
          return new ItemMessageSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETAORDER: {
        if ("layout/item_meta_order_0".equals(tag)) {
          return new ItemMetaOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meta_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGINGFOOTER: {
        if ("layout/item_paging_footer_0".equals(tag)) {
          return new ItemPagingFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paging_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTWIDGETBUILDER: {
        if ("layout/item_product_widget_builder_0".equals(tag)) {
          return new ItemProductWidgetBuilderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_widget_builder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERGALLERYITEMS: {
        if ("layout/item_recycler_gallery_items_0".equals(tag)) {
          return new ItemRecyclerGalleryItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_gallery_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTION: {
        if ("layout/item_transaction_0".equals(tag)) {
          return new ItemTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      // The ly_ layouts take ids 81 to 83 and follow the same tag rule as the item layouts around
      // them.
      case  LAYOUT_LYBILLBOARDMESSAGESTATUS: {
        if ("layout/ly_billboard_message_status_0".equals(tag)) {
          return new LyBillboardMessageStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_billboard_message_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LYLIGHTMESSAGESTATUS: {
        if ("layout/ly_light_message_status_0".equals(tag)) {
          return new LyLightMessageStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_light_message_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LYMESSAGESTATUS: {
        if ("layout/ly_message_status_0".equals(tag)) {
          return new LyMessageStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_message_status is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVMAINHEADER: {
        if ("layout/nav_main_header_0".equals(tag)) {
          return new NavMainHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_main_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVMAINHEADERMESSENGER: {
        if ("layout/nav_main_header_messenger_0".equals(tag)) {
          return new NavMainHeaderMessengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_main_header_messenger is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERFRAGMENT: {
        if ("layout/slider_fragment_0".equals(tag)) {
          return new SliderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERFRAGMENTMESSENGER: {
        if ("layout/slider_fragment_messenger_0".equals(tag)) {
          return new SliderFragmentMessengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_fragment_messenger is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERLAYOUTFULLSCREEN: {
        if ("layout/slider_layout_fullscreen_0".equals(tag)) {
          return new SliderLayoutFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_layout_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERLAYOUTPRODUCT: {
        if ("layout/slider_layout_product_0".equals(tag)) {
          return new SliderLayoutProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_layout_product is invalid. Received: " + tag);
      }
      // Internal id 90, the highest, stays in this helper because (90 - 1) / 50 = 1. An id of 101
      // or more would compute index 2, which getDataBinder does not route, so growing past 100
      // layouts needs a third helper and a case for it.
      case  LAYOUT_VIDEOPLAYERFRAGMENT: {
        if ("layout/video_player_fragment_0".equals(tag)) {
          return new VideoPlayerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_player_fragment is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Resolves a binding for a single root view. The layout id is translated before the view is
   * touched, so an unknown id returns null even for a null view. A known id needs a non-null view
   * that carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means layoutId is not among the 90 entries of the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that was
      // checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag throws here. This keeps the case apart from a
        // wrong tag, which the helper reports as IllegalArgumentException with the received value.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split over the helpers in blocks of 50; ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: internal id 34 gives (34 - 1) / 50 = 0 and goes to the first helper.
      // Internal id 77 gives 76 / 50 = 1 and goes to the second. Integer division truncates, so
      // the remainder never changes which helper is chosen.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id. With internal ids capped at 90, methodIndex is only ever 0
    // or 1, so every known id returns from one of the two cases above.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. It returns null for a null or empty
   * array before any lookup, and otherwise reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same sparse lookup as the single-view form, so an unknown layout returns null without
    // reading any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, views[0] must be non-null and tagged. The other elements of the array
      // are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes every layout id falls through to the
      // null below. None of the 90 layouts here gets a binding through this array form.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag check by turning a root view's tag string into its R.layout id. A
   * null tag and an unknown tag both give 0, the same value the sparse lookup uses for an absent
   * entry.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static block. The 90
    // entries are built on the first call and never rebuilt.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before returning avoids unboxing a missing entry, which would throw
    // NullPointerException. An Integer that is found is unboxed to the int result.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable index to its name through InnerBrLookup. Indices 0 to 25 have names,
   * and any other index, including a negative one, returns null because SparseArray.get returns
   * null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages, whose layouts this class does not resolve itself. Each
   * call builds a new list with new mapper instances, and the capacity of 3 matches the three
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are needed because every entry shares the simple name
    // DataBinderMapperImpl with this class. The androidx base adapters mapper is added first, so
    // code that walks the list in order sees it before the other two.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mikhaellopez.circularimageview.DataBinderMapperImpl());
    result.add(new zenrora.gallerylib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names. As a nested class with its own static block, it is
   * initialised only when sKeys is first read, which here happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 26 equals the number of indices, 0 to 25, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Index 0 is paired with "_all". Indices 1 to 25 follow the remaining names in alphabetical
      // order, so "clickHandler" is 1 and "viewModel" is 25.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "content");
      sKeys.put(3, "data");
      sKeys.put(4, "defaultContact");
      sKeys.put(5, "filterMarket");
      sKeys.put(6, "footerUiState");
      sKeys.put(7, "isBlocked");
      sKeys.put(8, "isJoined");
      sKeys.put(9, "isSelectable");
      sKeys.put(10, "item");
      sKeys.put(11, "message");
      sKeys.put(12, "messageDocument");
      sKeys.put(13, "messageImage");
      sKeys.put(14, "messageLocation");
      sKeys.put(15, "messageShareContact");
      sKeys.put(16, "messageUiState");
      sKeys.put(17, "messageVideo");
      sKeys.put(18, "model");
      sKeys.put(19, "phoneNumber");
      sKeys.put(20, "progress");
      sKeys.put(21, "shopCard");
      sKeys.put(22, "showCounter");
      sKeys.put(23, "tag");
      sKeys.put(24, "url");
      // 25 is the last index, so convertBrIdToString returns null for 26 and above.
      sKeys.put(25, "viewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id and is read only by getLayoutId. Each key is the exact
   * string a helper accepts for that layout. Passing a layout's accepted tag to getLayoutId
   * therefore returns the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that layout's
   * internal id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 90 gives a table of 128 buckets with a resize threshold of 96 under
     * HashMap's default load factor of 0.75. The 90 puts below therefore never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Example: "layout/activity_application_0" maps to R.layout.activity_application, the same
      // pair the first helper checks for internal id 1. A key written differently here than in the
      // helper would make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_application_0", R.layout.activity_application);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_image_crop_0", R.layout.activity_image_crop);
      sKeys.put("layout/activity_messenger_0", R.layout.activity_messenger);
      sKeys.put("layout/dialog_zoomable_0", R.layout.dialog_zoomable);
      sKeys.put("layout/dialog_zoomable_messenger_0", R.layout.dialog_zoomable_messenger);
      sKeys.put("layout/fragment_all_market_0", R.layout.fragment_all_market);
      sKeys.put("layout/fragment_all_product_list_0", R.layout.fragment_all_product_list);
      sKeys.put("layout/fragment_billborad_0", R.layout.fragment_billborad);
      sKeys.put("layout/fragment_bottom_0", R.layout.fragment_bottom);
      sKeys.put("layout/fragment_bottom_messenger_0", R.layout.fragment_bottom_messenger);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_card_shop_0", R.layout.fragment_card_shop);
      sKeys.put("layout/fragment_chat_list_0", R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_contact_list_0", R.layout.fragment_contact_list);
      sKeys.put("layout/fragment_create_group_0", R.layout.fragment_create_group);
      sKeys.put("layout/fragment_dialog_list_0", R.layout.fragment_dialog_list);
      sKeys.put("layout/fragment_group_info_0", R.layout.fragment_group_info);
      sKeys.put("layout/fragment_group_list_0", R.layout.fragment_group_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_messenger_0", R.layout.fragment_home_messenger);
      sKeys.put("layout/fragment_image_message_fullscreen_0", R.layout.fragment_image_message_fullscreen);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_messenger_0", R.layout.fragment_login_messenger);
      sKeys.put("layout/fragment_map_search_0", R.layout.fragment_map_search);
      sKeys.put("layout/fragment_market_0", R.layout.fragment_market);
      sKeys.put("layout/fragment_offer_0", R.layout.fragment_offer);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_otp_messenger_0", R.layout.fragment_otp_messenger);
      sKeys.put("layout/fragment_panel_0", R.layout.fragment_panel);
      sKeys.put("layout/fragment_product_collection_0", R.layout.fragment_product_collection);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_messenger_0", R.layout.fragment_profile_messenger);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_messenger_0", R.layout.fragment_search_messenger);
      sKeys.put("layout/fragment_select_contact_list_0", R.layout.fragment_select_contact_list);
      sKeys.put("layout/fragment_select_location_0", R.layout.fragment_select_location);
      sKeys.put("layout/fragment_select_location2_0", R.layout.fragment_select_location2);
      sKeys.put("layout/fragment_settlement_0", R.layout.fragment_settlement);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_splash_messenger_0", R.layout.fragment_splash_messenger);
      sKeys.put("layout/fragment_static_page_0", R.layout.fragment_static_page);
      sKeys.put("layout/fragment_static_page_messenger_0", R.layout.fragment_static_page_messenger);
      sKeys.put("layout/fragment_transaction_0", R.layout.fragment_transaction);
      sKeys.put("layout/fragment_video_call_0", R.layout.fragment_video_call);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_webview_messenger_0", R.layout.fragment_webview_messenger);
      sKeys.put("layout/item_billboard_auto_play_0", R.layout.item_billboard_auto_play);
      sKeys.put("layout/item_billboard_tag_0", R.layout.item_billboard_tag);
      sKeys.put("layout/item_billboard_video_0", R.layout.item_billboard_video);
      sKeys.put("layout/item_cardshop_0", R.layout.item_cardshop);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_chat_audio_0", R.layout.item_chat_audio);
      sKeys.put("layout/item_chat_contact_0", R.layout.item_chat_contact);
      sKeys.put("layout/item_chat_file_0", R.layout.item_chat_file);
      sKeys.put("layout/item_chat_image_0", R.layout.item_chat_image);
      sKeys.put("layout/item_chat_location_0", R.layout.item_chat_location);
      sKeys.put("layout/item_chat_text_0", R.layout.item_chat_text);
      sKeys.put("layout/item_chat_unsupport_0", R.layout.item_chat_unsupport);
      sKeys.put("layout/item_chat_video_0", R.layout.item_chat_video);
      sKeys.put("layout/item_contact_list_0", R.layout.item_contact_list);
      sKeys.put("layout/item_dialog_list_0", R.layout.item_dialog_list);
      sKeys.put("layout/item_emoji_0", R.layout.item_emoji);
      sKeys.put("layout/item_group_list_0", R.layout.item_group_list);
      sKeys.put("layout/item_group_member_0", R.layout.item_group_member);
      sKeys.put("layout/item_lablel_0", R.layout.item_lablel);
      sKeys.put("layout/item_map_search_0", R.layout.item_map_search);
      sKeys.put("layout/item_market_0", R.layout.item_market);
      sKeys.put("layout/item_market_widget_builder_0", R.layout.item_market_widget_builder);
      sKeys.put("layout/item_message_search_0", R.layout.item_message_search);
      sKeys.put("layout/item_meta_order_0", R.layout.item_meta_order);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_paging_footer_0", R.layout.item_paging_footer);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_product_widget_builder_0", R.layout.item_product_widget_builder);
      sKeys.put("layout/item_recycler_gallery_items_0", R.layout.item_recycler_gallery_items);
      sKeys.put("layout/item_transaction_0", R.layout.item_transaction);
      sKeys.put("layout/ly_billboard_message_status_0", R.layout.ly_billboard_message_status);
      sKeys.put("layout/ly_light_message_status_0", R.layout.ly_light_message_status);
      sKeys.put("layout/ly_message_status_0", R.layout.ly_message_status);
      sKeys.put("layout/nav_main_header_0", R.layout.nav_main_header);
      sKeys.put("layout/nav_main_header_messenger_0", R.layout.nav_main_header_messenger);
      sKeys.put("layout/slider_fragment_0", R.layout.slider_fragment);
      sKeys.put("layout/slider_fragment_messenger_0", R.layout.slider_fragment_messenger);
      sKeys.put("layout/slider_layout_fullscreen_0", R.layout.slider_layout_fullscreen);
      sKeys.put("layout/slider_layout_product_0", R.layout.slider_layout_product);
      // This is the pair for video_player_fragment. With 90 entries, the map holds one key for
      // each layout the two helpers handle.
      sKeys.put("layout/video_player_fragment_0", R.layout.video_player_fragment);
    }
  }
}
