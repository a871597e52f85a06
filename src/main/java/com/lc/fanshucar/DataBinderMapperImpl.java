/*
 * Turns an Android layout resource id plus an inflated root view into that layout's typed binding
 * object. It also turns a layout tag string back into its resource id. getDataBinder translates
 * the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 60 and requires
 * the view to carry a tag. It then hands numbers 1 to 50 to internalGetViewDataBinding0 and 51 to
 * 60 to internalGetViewDataBinding1, which build the binding only when the tag equals the expected
 * "layout/<name>_0" string. getLayoutId walks the reverse path through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. Every table is static, filled once in a static
 * initializer and only read afterwards, so no call order is required.
 */
package com.lc.fanshucar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.databinding.ActivityAboutUsBindingImpl;
import com.lc.fanshucar.databinding.ActivityAllBrandsBindingImpl;
import com.lc.fanshucar.databinding.ActivityAllCarTypeBindingImpl;
import com.lc.fanshucar.databinding.ActivityBindPhoneBindingImpl;
import com.lc.fanshucar.databinding.ActivityBuyCarApplyBindingImpl;
import com.lc.fanshucar.databinding.ActivityCarsAllChinaDetail2BindingImpl;
import com.lc.fanshucar.databinding.ActivityCarsAllChinaDetailBindingImpl;
import com.lc.fanshucar.databinding.ActivityCarsInGarageBindingImpl;
import com.lc.fanshucar.databinding.ActivityCarsInGarageDetailBindingImpl;
import com.lc.fanshucar.databinding.ActivityCarsListBindingImpl;
import com.lc.fanshucar.databinding.ActivityCarsNewDetailBindingImpl;
import com.lc.fanshucar.databinding.ActivityCompleteBindingImpl;
import com.lc.fanshucar.databinding.ActivityCompleteEdtBindingImpl;
import com.lc.fanshucar.databinding.ActivityCustomerServiceBindingImpl;
import com.lc.fanshucar.databinding.ActivityDistributeAllChina2BindingImpl;
import com.lc.fanshucar.databinding.ActivityDistributeAllChinaBindingImpl;
import com.lc.fanshucar.databinding.ActivityDistributeGarageBindingImpl;
import com.lc.fanshucar.databinding.ActivityDistributeNew2BindingImpl;
import com.lc.fanshucar.databinding.ActivityDistributeNewBindingImpl;
import com.lc.fanshucar.databinding.ActivityDistributeWaitingBindingImpl;
import com.lc.fanshucar.databinding.ActivityEvaluateBindingImpl;
import com.lc.fanshucar.databinding.ActivityEvaluateListBindingImpl;
import com.lc.fanshucar.databinding.ActivityFeedbackBindingImpl;
import com.lc.fanshucar.databinding.ActivityHotTopBindingImpl;
import com.lc.fanshucar.databinding.ActivityHotTopDetailBindingImpl;
import com.lc.fanshucar.databinding.ActivityInputBindingImpl;
import com.lc.fanshucar.databinding.ActivityInviteCodeBindingImpl;
import com.lc.fanshucar.databinding.ActivityLineDetailBindingImpl;
import com.lc.fanshucar.databinding.ActivityLinesListBindingImpl;
import com.lc.fanshucar.databinding.ActivityLoginBindingImpl;
import com.lc.fanshucar.databinding.ActivityMainBindingImpl;
import com.lc.fanshucar.databinding.ActivityMessageDetailBindingImpl;
import com.lc.fanshucar.databinding.ActivityMyCollectBindingImpl;
import com.lc.fanshucar.databinding.ActivityMyDistributeBindingImpl;
import com.lc.fanshucar.databinding.ActivityMyMessageListBindingImpl;
import com.lc.fanshucar.databinding.ActivityMyPocketBindingImpl;
import com.lc.fanshucar.databinding.ActivityOnRoadQueryBindingImpl;
import com.lc.fanshucar.databinding.ActivityOnRoadQueryMapBindingImpl;
import com.lc.fanshucar.databinding.ActivityOnRoadQueryNextBindingImpl;
import com.lc.fanshucar.databinding.ActivityOrderBindingImpl;
import com.lc.fanshucar.databinding.ActivityOrderDetailBindingImpl;
import com.lc.fanshucar.databinding.ActivityPassageDetailBindingImpl;
import com.lc.fanshucar.databinding.ActivityProfileBindingImpl;
import com.lc.fanshucar.databinding.ActivityQueryPriceBindingImpl;
import com.lc.fanshucar.databinding.ActivitySearchBindingImpl;
import com.lc.fanshucar.databinding.ActivitySplashBindingImpl;
import com.lc.fanshucar.databinding.ActivityWaitingBindingImpl;
import com.lc.fanshucar.databinding.ActivityWannaDistributeBindingImpl;
import com.lc.fanshucar.databinding.ActivityWannaDistributeStep1BindingImpl;
import com.lc.fanshucar.databinding.ActivityWannaTransportCarBindingImpl;
import com.lc.fanshucar.databinding.ActivityWannaTransportEditBindingImpl;
import com.lc.fanshucar.databinding.ActivityWelcomeBindingImpl;
import com.lc.fanshucar.databinding.FragmentCarSourceListBindingImpl;
import com.lc.fanshucar.databinding.FragmentCheckBindingImpl;
import com.lc.fanshucar.databinding.FragmentHomeBindingImpl;
import com.lc.fanshucar.databinding.FragmentMineBindingImpl;
import com.lc.fanshucar.databinding.FragmentMyDistributeBindingImpl;
import com.lc.fanshucar.databinding.FragmentSourceBindingImpl;
import com.lc.fanshucar.databinding.FrgmentOrderBindingImpl;
import com.lc.fanshucar.databinding.HomeTitleTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same and each method depends only on its
 * arguments and the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as "not one of these layouts". A constant of 0 would make its layout
   * look unknown.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Each constant is one more than the previous one, in the same order as the static block, the
   * helper cases and the routing groups. They only need to be distinct and positive, and each must
   * appear in exactly one routing group in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYALLBRANDS = 2;

  private static final int LAYOUT_ACTIVITYALLCARTYPE = 3;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 4;

  private static final int LAYOUT_ACTIVITYBUYCARAPPLY = 5;

  private static final int LAYOUT_ACTIVITYCARSALLCHINADETAIL = 6;

  private static final int LAYOUT_ACTIVITYCARSALLCHINADETAIL2 = 7;

  private static final int LAYOUT_ACTIVITYCARSINGARAGE = 8;

  private static final int LAYOUT_ACTIVITYCARSINGARAGEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCARSLIST = 10;

  private static final int LAYOUT_ACTIVITYCARSNEWDETAIL = 11;

  private static final int LAYOUT_ACTIVITYCOMPLETE = 12;

  private static final int LAYOUT_ACTIVITYCOMPLETEEDT = 13;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 14;

  private static final int LAYOUT_ACTIVITYDISTRIBUTEALLCHINA = 15;

  private static final int LAYOUT_ACTIVITYDISTRIBUTEALLCHINA2 = 16;

  private static final int LAYOUT_ACTIVITYDISTRIBUTEGARAGE = 17;

  private static final int LAYOUT_ACTIVITYDISTRIBUTENEW = 18;

  private static final int LAYOUT_ACTIVITYDISTRIBUTENEW2 = 19;

  private static final int LAYOUT_ACTIVITYDISTRIBUTEWAITING = 20;

  private static final int LAYOUT_ACTIVITYEVALUATE = 21;

  private static final int LAYOUT_ACTIVITYEVALUATELIST = 22;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 23;

  private static final int LAYOUT_ACTIVITYHOTTOP = 24;

  private static final int LAYOUT_ACTIVITYHOTTOPDETAIL = 25;

  private static final int LAYOUT_ACTIVITYINPUT = 26;

  private static final int LAYOUT_ACTIVITYINVITECODE = 27;

  private static final int LAYOUT_ACTIVITYLINEDETAIL = 28;

  private static final int LAYOUT_ACTIVITYLINESLIST = 29;

  private static final int LAYOUT_ACTIVITYLOGIN = 30;

  /**
   * Number 31, for activity_main. It is in the first routing group, so internalGetViewDataBinding0
   * builds its binding.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 31;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 32;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 33;

  private static final int LAYOUT_ACTIVITYMYDISTRIBUTE = 34;

  private static final int LAYOUT_ACTIVITYMYMESSAGELIST = 35;

  private static final int LAYOUT_ACTIVITYMYPOCKET = 36;

  private static final int LAYOUT_ACTIVITYONROADQUERY = 37;

  private static final int LAYOUT_ACTIVITYONROADQUERYMAP = 38;

  private static final int LAYOUT_ACTIVITYONROADQUERYNEXT = 39;

  private static final int LAYOUT_ACTIVITYORDER = 40;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 41;

  private static final int LAYOUT_ACTIVITYPASSAGEDETAIL = 42;

  private static final int LAYOUT_ACTIVITYPROFILE = 43;

  private static final int LAYOUT_ACTIVITYQUERYPRICE = 44;

  private static final int LAYOUT_ACTIVITYSEARCH = 45;

  private static final int LAYOUT_ACTIVITYSPLASH = 46;

  private static final int LAYOUT_ACTIVITYWAITING = 47;

  private static final int LAYOUT_ACTIVITYWANNADISTRIBUTE = 48;

  private static final int LAYOUT_ACTIVITYWANNADISTRIBUTESTEP1 = 49;

  /**
   * 50 is the highest number that getDataBinder sends to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYWANNATRANSPORTCAR = 50;

  /**
   * 51 is the first number in the second routing group, handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYWANNATRANSPORTEDIT = 51;

  private static final int LAYOUT_ACTIVITYWELCOME = 52;

  /**
   * The fragment layouts take numbers 53 to 58, then 59 for frgment_order; all of them fall in the
   * second routing group.
   */
  private static final int LAYOUT_FRAGMENTCARSOURCELIST = 53;

  private static final int LAYOUT_FRAGMENTCHECK = 54;

  private static final int LAYOUT_FRAGMENTHOME = 55;

  private static final int LAYOUT_FRAGMENTMINE = 56;

  private static final int LAYOUT_FRAGMENTMYDISTRIBUTE = 57;

  private static final int LAYOUT_FRAGMENTSOURCE = 58;

  /**
   * Spelled exactly as the frgment_order layout resource, the tag string checked in
   * internalGetViewDataBinding1 and the class FrgmentOrderBindingImpl all spell it.
   */
  private static final int LAYOUT_FRGMENTORDER = 59;

  /**
   * 60 is the highest local number, and it equals the count of constants and the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_HOMETITLETOP = 60;

  /**
   * Keyed by the R.layout resource id with the matching local constant as value, so dispatch works
   * on the fixed numbers 1 to 60 rather than on resource ids. The 60 is an initial capacity, not a
   * limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Runs once, when the class is initialized and before any method can read the table. A layout
    // missing from these puts gets null from getDataBinder even if a helper has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_all_brands, LAYOUT_ACTIVITYALLBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_all_car_type, LAYOUT_ACTIVITYALLCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_buy_car_apply, LAYOUT_ACTIVITYBUYCARAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_cars_all_china_detail, LAYOUT_ACTIVITYCARSALLCHINADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_cars_all_china_detail2, LAYOUT_ACTIVITYCARSALLCHINADETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_cars_in_garage, LAYOUT_ACTIVITYCARSINGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_cars_in_garage_detail, LAYOUT_ACTIVITYCARSINGARAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_cars_list, LAYOUT_ACTIVITYCARSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_cars_new_detail, LAYOUT_ACTIVITYCARSNEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_complete, LAYOUT_ACTIVITYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_complete_edt, LAYOUT_ACTIVITYCOMPLETEEDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_distribute_all_china, LAYOUT_ACTIVITYDISTRIBUTEALLCHINA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_distribute_all_china2, LAYOUT_ACTIVITYDISTRIBUTEALLCHINA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_distribute_garage, LAYOUT_ACTIVITYDISTRIBUTEGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_distribute_new, LAYOUT_ACTIVITYDISTRIBUTENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_distribute_new2, LAYOUT_ACTIVITYDISTRIBUTENEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_distribute_waiting, LAYOUT_ACTIVITYDISTRIBUTEWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_evaluate, LAYOUT_ACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_evaluate_list, LAYOUT_ACTIVITYEVALUATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_hot_top, LAYOUT_ACTIVITYHOTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_hot_top_detail, LAYOUT_ACTIVITYHOTTOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_input, LAYOUT_ACTIVITYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_invite_code, LAYOUT_ACTIVITYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_line_detail, LAYOUT_ACTIVITYLINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_lines_list, LAYOUT_ACTIVITYLINESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // With this pair, getDataBinder(component, view, R.layout.activity_main) resolves to local
    // number 31.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_my_distribute, LAYOUT_ACTIVITYMYDISTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_my_message_list, LAYOUT_ACTIVITYMYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_my_pocket, LAYOUT_ACTIVITYMYPOCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_on_road_query, LAYOUT_ACTIVITYONROADQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_on_road_query_map, LAYOUT_ACTIVITYONROADQUERYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_on_road_query_next, LAYOUT_ACTIVITYONROADQUERYNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_passage_detail, LAYOUT_ACTIVITYPASSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_query_price, LAYOUT_ACTIVITYQUERYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_waiting, LAYOUT_ACTIVITYWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_wanna_distribute, LAYOUT_ACTIVITYWANNADISTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_wanna_distribute_step1, LAYOUT_ACTIVITYWANNADISTRIBUTESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_wanna_transport_car, LAYOUT_ACTIVITYWANNATRANSPORTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_wanna_transport_edit, LAYOUT_ACTIVITYWANNATRANSPORTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // The fragment layouts follow the activity layouts, so R.layout.fragment_car_source_list
    // resolves to 53.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.fragment_car_source_list, LAYOUT_FRAGMENTCARSOURCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.fragment_check, LAYOUT_FRAGMENTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.fragment_my_distribute, LAYOUT_FRAGMENTMYDISTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.fragment_source, LAYOUT_FRAGMENTSOURCE);
    // Uses the resource spelled frgment_order, the same spelling as the tag string and as the key
    // in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.frgment_order, LAYOUT_FRGMENTORDER);
    // The sixtieth and last pair, equal to the table's initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lc.fanshucar.R.layout.home_title_top, LAYOUT_HOMETITLETOP);
  }

  /**
   * Builds bindings for local numbers 1 through 50. It compares the view tag against the one exact
   * string for that number. On a match it constructs the layout's binding from the component and
   * root view it was given. Otherwise it throws IllegalArgumentException naming the layout and
   * quoting the received tag. A number with no case here returns null, which the routing in
   * getDataBinder does not produce.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the local number, not on the resource id, so the case labels are the constants
    // declared above.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal is the receiver of equals, so a tag of another type, or another layout's
        // tag, simply fails the test instead of throwing NullPointerException or
        // ClassCastException. For example, number 1 with the tag "layout/activity_all_brands_0"
        // reaches the throw below.
        if ("layout/activity_about_us_0".equals(tag)) {
          // Passes the component and the root view to the binding constructor unchanged.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Reached only with a non-null tag, because getDataBinder rejects null first. The message
        // carries the actual tag, so the exception text alone shows which layout's tag arrived.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLBRANDS: {
        if ("layout/activity_all_brands_0".equals(tag)) {
          return new ActivityAllBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_brands is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLCARTYPE: {
        if ("layout/activity_all_car_type_0".equals(tag)) {
          return new ActivityAllCarTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_car_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYCARAPPLY: {
        if ("layout/activity_buy_car_apply_0".equals(tag)) {
          return new ActivityBuyCarApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_car_apply is invalid. Received: " + tag);
      }
      // Number 6. The tag "layout/activity_cars_all_china_detail2_0" does not match here, because
      // equals compares the whole string.
      case  LAYOUT_ACTIVITYCARSALLCHINADETAIL: {
        if ("layout/activity_cars_all_china_detail_0".equals(tag)) {
          return new ActivityCarsAllChinaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cars_all_china_detail is invalid. Received: " + tag);
      }
      // Number 7 accepts only the detail2 tag, so each of the two similar detail layouts binds
      // only its own tagged view.
      case  LAYOUT_ACTIVITYCARSALLCHINADETAIL2: {
        if ("layout/activity_cars_all_china_detail2_0".equals(tag)) {
          return new ActivityCarsAllChinaDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cars_all_china_detail2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARSINGARAGE: {
        if ("layout/activity_cars_in_garage_0".equals(tag)) {
          return new ActivityCarsInGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cars_in_garage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARSINGARAGEDETAIL: {
        if ("layout/activity_cars_in_garage_detail_0".equals(tag)) {
          return new ActivityCarsInGarageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cars_in_garage_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARSLIST: {
        if ("layout/activity_cars_list_0".equals(tag)) {
          return new ActivityCarsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cars_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARSNEWDETAIL: {
        if ("layout/activity_cars_new_detail_0".equals(tag)) {
          return new ActivityCarsNewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cars_new_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETE: {
        if ("layout/activity_complete_0".equals(tag)) {
          return new ActivityCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEEDT: {
        if ("layout/activity_complete_edt_0".equals(tag)) {
          return new ActivityCompleteEdtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_edt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
        if ("layout/activity_customer_service_0".equals(tag)) {
          return new ActivityCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTEALLCHINA: {
        if ("layout/activity_distribute_all_china_0".equals(tag)) {
          return new ActivityDistributeAllChinaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distribute_all_china is invalid. Received: " + tag);
      }
      // Number 16. As with the detail layouts, the tags with and without the 2 are kept apart by
      // exact comparison.
      case  LAYOUT_ACTIVITYDISTRIBUTEALLCHINA2: {
        if ("layout/activity_distribute_all_china2_0".equals(tag)) {
          return new ActivityDistributeAllChina2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distribute_all_china2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTEGARAGE: {
        if ("layout/activity_distribute_garage_0".equals(tag)) {
          return new ActivityDistributeGarageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distribute_garage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTENEW: {
        if ("layout/activity_distribute_new_0".equals(tag)) {
          return new ActivityDistributeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distribute_new is invalid. Received: " + tag);
      }
      // Number 19 accepts only "layout/activity_distribute_new2_0". The plain distribute_new tag
      // belongs to number 18 above.
      case  LAYOUT_ACTIVITYDISTRIBUTENEW2: {
        if ("layout/activity_distribute_new2_0".equals(tag)) {
          return new ActivityDistributeNew2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distribute_new2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTEWAITING: {
        if ("layout/activity_distribute_waiting_0".equals(tag)) {
          return new ActivityDistributeWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distribute_waiting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATE: {
        if ("layout/activity_evaluate_0".equals(tag)) {
          return new ActivityEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATELIST: {
        if ("layout/activity_evaluate_list_0".equals(tag)) {
          return new ActivityEvaluateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTTOP: {
        if ("layout/activity_hot_top_0".equals(tag)) {
          return new ActivityHotTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTTOPDETAIL: {
        if ("layout/activity_hot_top_detail_0".equals(tag)) {
          return new ActivityHotTopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_top_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUT: {
        if ("layout/activity_input_0".equals(tag)) {
          return new ActivityInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITECODE: {
        if ("layout/activity_invite_code_0".equals(tag)) {
          return new ActivityInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINEDETAIL: {
        if ("layout/activity_line_detail_0".equals(tag)) {
          return new ActivityLineDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_line_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINESLIST: {
        if ("layout/activity_lines_list_0".equals(tag)) {
          return new ActivityLinesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lines_list is invalid. Received: " + tag);
      }
      // Number 30. For R.layout.activity_login and a view tagged "layout/activity_login_0", this
      // case returns a new ActivityLoginBindingImpl.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Number 31, for activity_main. A view with any other tag throws here rather than getting
      // some other binding.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOLLECT: {
        if ("layout/activity_my_collect_0".equals(tag)) {
          return new ActivityMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDISTRIBUTE: {
        if ("layout/activity_my_distribute_0".equals(tag)) {
          return new ActivityMyDistributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_distribute is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMESSAGELIST: {
        if ("layout/activity_my_message_list_0".equals(tag)) {
          return new ActivityMyMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPOCKET: {
        if ("layout/activity_my_pocket_0".equals(tag)) {
          return new ActivityMyPocketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_pocket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONROADQUERY: {
        if ("layout/activity_on_road_query_0".equals(tag)) {
          return new ActivityOnRoadQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_road_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONROADQUERYMAP: {
        if ("layout/activity_on_road_query_map_0".equals(tag)) {
          return new ActivityOnRoadQueryMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_road_query_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONROADQUERYNEXT: {
        if ("layout/activity_on_road_query_next_0".equals(tag)) {
          return new ActivityOnRoadQueryNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_road_query_next is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSAGEDETAIL: {
        if ("layout/activity_passage_detail_0".equals(tag)) {
          return new ActivityPassageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passage_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUERYPRICE: {
        if ("layout/activity_query_price_0".equals(tag)) {
          return new ActivityQueryPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAITING: {
        if ("layout/activity_waiting_0".equals(tag)) {
          return new ActivityWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waiting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWANNADISTRIBUTE: {
        if ("layout/activity_wanna_distribute_0".equals(tag)) {
          return new ActivityWannaDistributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wanna_distribute is invalid. Received: " + tag);
      }
      // Number 49 accepts only the step1 tag. The tag of wanna_distribute, number 48, is rejected
      // here.
      case  LAYOUT_ACTIVITYWANNADISTRIBUTESTEP1: {
        if ("layout/activity_wanna_distribute_step1_0".equals(tag)) {
          return new ActivityWannaDistributeStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wanna_distribute_step1 is invalid. Received: " + tag);
      }
      // Number 50, the last case in this helper. It must stay in step with the first routing group
      // in getDataBinder.
      case  LAYOUT_ACTIVITYWANNATRANSPORTCAR: {
        if ("layout/activity_wanna_transport_car_0".equals(tag)) {
          return new ActivityWannaTransportCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wanna_transport_car is invalid. Received: " + tag);
      }
    }
    // Only reached for a number without a case here. getDataBinder sends numbers 51 to 60 to the
    // other helper, so that path never ends here.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for local numbers 51 through 60. An exact tag
   * match builds the binding, any other non-null tag throws IllegalArgumentException, and a number
   * with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first case of this helper, matching the first label of the second routing
      // group.
      case  LAYOUT_ACTIVITYWANNATRANSPORTEDIT: {
        if ("layout/activity_wanna_transport_edit_0".equals(tag)) {
          return new ActivityWannaTransportEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wanna_transport_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // Number 53, the first fragment layout. It is bound only when the view's tag is
      // "layout/fragment_car_source_list_0".
      case  LAYOUT_FRAGMENTCARSOURCELIST: {
        if ("layout/fragment_car_source_list_0".equals(tag)) {
          return new FragmentCarSourceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_source_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECK: {
        if ("layout/fragment_check_0".equals(tag)) {
          return new FragmentCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check is invalid. Received: " + tag);
      }
      // Number 55. Traced from getDataBinder with R.layout.fragment_home, it returns a new
      // FragmentHomeBindingImpl for a view tagged "layout/fragment_home_0".
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYDISTRIBUTE: {
        if ("layout/fragment_my_distribute_0".equals(tag)) {
          return new FragmentMyDistributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_distribute is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOURCE: {
        if ("layout/fragment_source_0".equals(tag)) {
          return new FragmentSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_source is invalid. Received: " + tag);
      }
      // Number 59. The tag must use the frgment spelling; it matches the key in
      // InnerLayoutIdLookup, so getLayoutId and this check agree.
      case  LAYOUT_FRGMENTORDER: {
        if ("layout/frgment_order_0".equals(tag)) {
          return new FrgmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frgment_order is invalid. Received: " + tag);
      }
      // Number 60, the last local number. A new layout would need a further constant, lookup
      // entry, routing label and case here.
      case  LAYOUT_HOMETITLETOP: {
        if ("layout/home_title_top_0".equals(tag)) {
          return new HomeTitleTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_title_top is invalid. Received: " + tag);
      }
    }
    // Unreachable through getDataBinder's routing, which only sends numbers listed in this switch.
    return null;
  }

  /**
   * Resolves in three stages: resource id to local number, then the tag requirement, then dispatch
   * to a helper. A layout id not in the table returns null without touching the view. A known id
   * with an untagged view throws RuntimeException. A tagged view with the wrong string throws
   * IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Reads 0 when layoutId is not one of the 60 resources, because SparseIntArray.get defaults to
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not in the table skip the tag check and end at the final return null, so a caller
    // passing a foreign layout id must handle null.
    if(localizedLayoutId > 0) {
      // view must be non-null once the layout is known, since getTag is called on it. For layouts
      // not in the table the view is never read.
      final Object tag = view.getTag();
      // Rejecting a null tag here means both helpers always receive a non-null tag and their
      // equals tests never see null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The first group lists exactly the constants 1 to 50 and the second exactly 51 to 60. A
      // number left out of both groups ends at return null even when the table and a helper know
      // it.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYABOUTUS:
        case LAYOUT_ACTIVITYALLBRANDS:
        case LAYOUT_ACTIVITYALLCARTYPE:
        case LAYOUT_ACTIVITYBINDPHONE:
        case LAYOUT_ACTIVITYBUYCARAPPLY:
        case LAYOUT_ACTIVITYCARSALLCHINADETAIL:
        case LAYOUT_ACTIVITYCARSALLCHINADETAIL2:
        case LAYOUT_ACTIVITYCARSINGARAGE:
        case LAYOUT_ACTIVITYCARSINGARAGEDETAIL:
        case LAYOUT_ACTIVITYCARSLIST:
        case LAYOUT_ACTIVITYCARSNEWDETAIL:
        case LAYOUT_ACTIVITYCOMPLETE:
        case LAYOUT_ACTIVITYCOMPLETEEDT:
        case LAYOUT_ACTIVITYCUSTOMERSERVICE:
        case LAYOUT_ACTIVITYDISTRIBUTEALLCHINA:
        case LAYOUT_ACTIVITYDISTRIBUTEALLCHINA2:
        case LAYOUT_ACTIVITYDISTRIBUTEGARAGE:
        case LAYOUT_ACTIVITYDISTRIBUTENEW:
        case LAYOUT_ACTIVITYDISTRIBUTENEW2:
        case LAYOUT_ACTIVITYDISTRIBUTEWAITING:
        case LAYOUT_ACTIVITYEVALUATE:
        case LAYOUT_ACTIVITYEVALUATELIST:
        case LAYOUT_ACTIVITYFEEDBACK:
        case LAYOUT_ACTIVITYHOTTOP:
        case LAYOUT_ACTIVITYHOTTOPDETAIL:
        case LAYOUT_ACTIVITYINPUT:
        case LAYOUT_ACTIVITYINVITECODE:
        case LAYOUT_ACTIVITYLINEDETAIL:
        case LAYOUT_ACTIVITYLINESLIST:
        case LAYOUT_ACTIVITYLOGIN:
        case LAYOUT_ACTIVITYMAIN:
        case LAYOUT_ACTIVITYMESSAGEDETAIL:
        case LAYOUT_ACTIVITYMYCOLLECT:
        case LAYOUT_ACTIVITYMYDISTRIBUTE:
        case LAYOUT_ACTIVITYMYMESSAGELIST:
        case LAYOUT_ACTIVITYMYPOCKET:
        case LAYOUT_ACTIVITYONROADQUERY:
        case LAYOUT_ACTIVITYONROADQUERYMAP:
        case LAYOUT_ACTIVITYONROADQUERYNEXT:
        case LAYOUT_ACTIVITYORDER:
        case LAYOUT_ACTIVITYORDERDETAIL:
        case LAYOUT_ACTIVITYPASSAGEDETAIL:
        case LAYOUT_ACTIVITYPROFILE:
        case LAYOUT_ACTIVITYQUERYPRICE:
        case LAYOUT_ACTIVITYSEARCH:
        case LAYOUT_ACTIVITYSPLASH:
        case LAYOUT_ACTIVITYWAITING:
        case LAYOUT_ACTIVITYWANNADISTRIBUTE:
        case LAYOUT_ACTIVITYWANNADISTRIBUTESTEP1:
        case LAYOUT_ACTIVITYWANNATRANSPORTCAR: {
          // Passes the local number, not layoutId, so the helper's switch on the constants can
          // match.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case LAYOUT_ACTIVITYWANNATRANSPORTEDIT:
        case LAYOUT_ACTIVITYWELCOME:
        case LAYOUT_FRAGMENTCARSOURCELIST:
        case LAYOUT_FRAGMENTCHECK:
        case LAYOUT_FRAGMENTHOME:
        case LAYOUT_FRAGMENTMINE:
        case LAYOUT_FRAGMENTMYDISTRIBUTE:
        case LAYOUT_FRAGMENTSOURCE:
        case LAYOUT_FRGMENTORDER:
        case LAYOUT_HOMETITLETOP: {
          // Numbers 51 to 60 go to the second helper, which throws on a mismatched tag or returns
          // the built binding.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layout ids outside the table, and for any table number with no routing label.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It returns null for a null or empty array.
   * For a known layout it throws RuntimeException if the first view has no tag. The switch below
   * has no case labels, so every path that does not throw returns null, and none of the 60 layouts
   * is bound through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method, where 0 means the id is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is read, and it must be non-null for a known layout. Later elements
      // are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts and, since the switch above has no cases, for known ones whose
    // first view is tagged.
    return null;
  }

  /**
   * Reverses the helpers' tag checks by looking the tag string up in InnerLayoutIdLookup and
   * returning the R.layout id. Null and unknown tags both give 0. For example,
   * "layout/fragment_home_0" returns R.layout.fragment_home, which getDataBinder then resolves to
   * local number 55.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading the map.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here initializes that nested class, so its 60 puts run on
    // the first call rather than when this mapper's class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null test, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns "_all" for 0 and "model" for 1. Any other id gives null, because SparseArray.get
   * returns null for a missing key. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding one new mapper instance, so a caller that changes the
   * returned list does not affect later calls. The capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Uses the fully qualified name because that class has the same simple name as this one, and
    // Java does not allow importing a type whose simple name matches a type declared in the file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first reads sKeys, not when
   * the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 2, matching the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Only ids 0 and 1 have names, so convertBrIdToString returns null for everything else.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Holder for the tag-string-to-resource table that only getLayoutId reads. It is built on first
   * access rather than with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the helpers compare against, and values are the R.layout ids
     * used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Both tables cover the same 60 layouts, and 60 is
     * only an initial capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key must equal, character for character, the literal in that layout's helper case. If
      // the two differ, getLayoutId returns an id whose binding getDataBinder then refuses with
      // IllegalArgumentException.
      sKeys.put("layout/activity_about_us_0", com.lc.fanshucar.R.layout.activity_about_us);
      sKeys.put("layout/activity_all_brands_0", com.lc.fanshucar.R.layout.activity_all_brands);
      sKeys.put("layout/activity_all_car_type_0", com.lc.fanshucar.R.layout.activity_all_car_type);
      sKeys.put("layout/activity_bind_phone_0", com.lc.fanshucar.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_buy_car_apply_0", com.lc.fanshucar.R.layout.activity_buy_car_apply);
      sKeys.put("layout/activity_cars_all_china_detail_0", com.lc.fanshucar.R.layout.activity_cars_all_china_detail);
      sKeys.put("layout/activity_cars_all_china_detail2_0", com.lc.fanshucar.R.layout.activity_cars_all_china_detail2);
      sKeys.put("layout/activity_cars_in_garage_0", com.lc.fanshucar.R.layout.activity_cars_in_garage);
      sKeys.put("layout/activity_cars_in_garage_detail_0", com.lc.fanshucar.R.layout.activity_cars_in_garage_detail);
      sKeys.put("layout/activity_cars_list_0", com.lc.fanshucar.R.layout.activity_cars_list);
      sKeys.put("layout/activity_cars_new_detail_0", com.lc.fanshucar.R.layout.activity_cars_new_detail);
      sKeys.put("layout/activity_complete_0", com.lc.fanshucar.R.layout.activity_complete);
      sKeys.put("layout/activity_complete_edt_0", com.lc.fanshucar.R.layout.activity_complete_edt);
      sKeys.put("layout/activity_customer_service_0", com.lc.fanshucar.R.layout.activity_customer_service);
      sKeys.put("layout/activity_distribute_all_china_0", com.lc.fanshucar.R.layout.activity_distribute_all_china);
      sKeys.put("layout/activity_distribute_all_china2_0", com.lc.fanshucar.R.layout.activity_distribute_all_china2);
      sKeys.put("layout/activity_distribute_garage_0", com.lc.fanshucar.R.layout.activity_distribute_garage);
      sKeys.put("layout/activity_distribute_new_0", com.lc.fanshucar.R.layout.activity_distribute_new);
      sKeys.put("layout/activity_distribute_new2_0", com.lc.fanshucar.R.layout.activity_distribute_new2);
      sKeys.put("layout/activity_distribute_waiting_0", com.lc.fanshucar.R.layout.activity_distribute_waiting);
      sKeys.put("layout/activity_evaluate_0", com.lc.fanshucar.R.layout.activity_evaluate);
      sKeys.put("layout/activity_evaluate_list_0", com.lc.fanshucar.R.layout.activity_evaluate_list);
      sKeys.put("layout/activity_feedback_0", com.lc.fanshucar.R.layout.activity_feedback);
      sKeys.put("layout/activity_hot_top_0", com.lc.fanshucar.R.layout.activity_hot_top);
      sKeys.put("layout/activity_hot_top_detail_0", com.lc.fanshucar.R.layout.activity_hot_top_detail);
      sKeys.put("layout/activity_input_0", com.lc.fanshucar.R.layout.activity_input);
      sKeys.put("layout/activity_invite_code_0", com.lc.fanshucar.R.layout.activity_invite_code);
      sKeys.put("layout/activity_line_detail_0", com.lc.fanshucar.R.layout.activity_line_detail);
      sKeys.put("layout/activity_lines_list_0", com.lc.fanshucar.R.layout.activity_lines_list);
      sKeys.put("layout/activity_login_0", com.lc.fanshucar.R.layout.activity_login);
      // With this entry, getLayoutId("layout/activity_main_0") returns R.layout.activity_main,
      // which INTERNAL_LAYOUT_ID_LOOKUP maps to 31.
      sKeys.put("layout/activity_main_0", com.lc.fanshucar.R.layout.activity_main);
      sKeys.put("layout/activity_message_detail_0", com.lc.fanshucar.R.layout.activity_message_detail);
      sKeys.put("layout/activity_my_collect_0", com.lc.fanshucar.R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_distribute_0", com.lc.fanshucar.R.layout.activity_my_distribute);
      sKeys.put("layout/activity_my_message_list_0", com.lc.fanshucar.R.layout.activity_my_message_list);
      sKeys.put("layout/activity_my_pocket_0", com.lc.fanshucar.R.layout.activity_my_pocket);
      sKeys.put("layout/activity_on_road_query_0", com.lc.fanshucar.R.layout.activity_on_road_query);
      sKeys.put("layout/activity_on_road_query_map_0", com.lc.fanshucar.R.layout.activity_on_road_query_map);
      sKeys.put("layout/activity_on_road_query_next_0", com.lc.fanshucar.R.layout.activity_on_road_query_next);
      sKeys.put("layout/activity_order_0", com.lc.fanshucar.R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", com.lc.fanshucar.R.layout.activity_order_detail);
      sKeys.put("layout/activity_passage_detail_0", com.lc.fanshucar.R.layout.activity_passage_detail);
      sKeys.put("layout/activity_profile_0", com.lc.fanshucar.R.layout.activity_profile);
      sKeys.put("layout/activity_query_price_0", com.lc.fanshucar.R.layout.activity_query_price);
      sKeys.put("layout/activity_search_0", com.lc.fanshucar.R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", com.lc.fanshucar.R.layout.activity_splash);
      sKeys.put("layout/activity_waiting_0", com.lc.fanshucar.R.layout.activity_waiting);
      sKeys.put("layout/activity_wanna_distribute_0", com.lc.fanshucar.R.layout.activity_wanna_distribute);
      sKeys.put("layout/activity_wanna_distribute_step1_0", com.lc.fanshucar.R.layout.activity_wanna_distribute_step1);
      sKeys.put("layout/activity_wanna_transport_car_0", com.lc.fanshucar.R.layout.activity_wanna_transport_car);
      // First entry for a layout served by internalGetViewDataBinding1. The table's order does not
      // matter, since it is keyed by string.
      sKeys.put("layout/activity_wanna_transport_edit_0", com.lc.fanshucar.R.layout.activity_wanna_transport_edit);
      sKeys.put("layout/activity_welcome_0", com.lc.fanshucar.R.layout.activity_welcome);
      sKeys.put("layout/fragment_car_source_list_0", com.lc.fanshucar.R.layout.fragment_car_source_list);
      sKeys.put("layout/fragment_check_0", com.lc.fanshucar.R.layout.fragment_check);
      sKeys.put("layout/fragment_home_0", com.lc.fanshucar.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.lc.fanshucar.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_distribute_0", com.lc.fanshucar.R.layout.fragment_my_distribute);
      sKeys.put("layout/fragment_source_0", com.lc.fanshucar.R.layout.fragment_source);
      // Keeps the frgment spelling of both the tag checked in internalGetViewDataBinding1 and the
      // resource name, so the round trip from tag to id to binding stays consistent.
      sKeys.put("layout/frgment_order_0", com.lc.fanshucar.R.layout.frgment_order);
      // The sixtieth entry, matching the count of layouts in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/home_title_top_0", com.lc.fanshucar.R.layout.home_title_top);
    }
  }
}
