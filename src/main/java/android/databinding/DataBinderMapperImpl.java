/*
 * Translates between layout resource ids, view tags and bindable-field ids for a set of data-bound
 * layouts. getDataBinder takes a layout id and a root view, checks that the view's tag names the
 * same layout, and builds the matching binding class. getLayoutId works the other way, turning a
 * tag string such as "layout/item_yl_test_0" into the layout id. The two switches must agree: for
 * each layout, the id getLayoutId returns for its tag has to be the id getDataBinder switches on,
 * and the tag getDataBinder accepts has to be the string getLayoutId maps. convertBrIdToString
 * reads a fixed three-entry table held in a nested class. No instance state is kept, so the
 * methods can be called in any order and from any instance.
 */
package android.databinding;

import android.view.View;

import com.melteza.R;
import com.melteza.databinding.ItemModelChartBinding;
import com.melteza.databinding.ItemModelPageBinding;
import com.melteza.databinding.ItemModelToolbarBinding;
import com.melteza.databinding.ItemStringTypeContextBinding;
import com.melteza.databinding.ItemYlCloudHomeContextBinding;
import com.melteza.databinding.ItemYlCloudHomeType0Binding;
import com.melteza.databinding.ItemYlCloudHomeType1Binding;
import com.melteza.databinding.ItemYlCloudHomeType2Binding;
import com.melteza.databinding.ItemYlCloudHomeType3Binding;
import com.melteza.databinding.ItemYlCloudMineAboutInfoBinding;
import com.melteza.databinding.ItemYlCloudMineContextBinding;
import com.melteza.databinding.ItemYlCloudMineEquipmentInfoAddBinding;
import com.melteza.databinding.ItemYlCloudMineEquipmentInfoBinding;
import com.melteza.databinding.ItemYlCloudMineEquipmentInfoChartBinding;
import com.melteza.databinding.ItemYlCloudMineEquipmentInfoDetailBinding;
import com.melteza.databinding.ItemYlCloudMineEquipmentInfoTableBinding;
import com.melteza.databinding.ItemYlCloudMineFeedbackInfoBinding;
import com.melteza.databinding.ItemYlCloudMineMerchantInfoBinding;
import com.melteza.databinding.ItemYlCloudStoreContextBinding;
import com.melteza.databinding.ItemYlCloudStoreDetailContextBinding;
import com.melteza.databinding.ItemYlCloudStoreDetailFlowBinding;
import com.melteza.databinding.ItemYlCloudStoreHeadBinding;
import com.melteza.databinding.ItemYlCloudStoreInfoAddEntranceBinding;
import com.melteza.databinding.ItemYlCloudStoreInfoBinding;
import com.melteza.databinding.ItemYlCloudStoreInfoDetailBinding;
import com.melteza.databinding.ItemYlCloudStoreInfoEntranceBinding;
import com.melteza.databinding.ItemYlCloudSubordinateHeadBinding;
import com.melteza.databinding.ItemYlCloudSubordinateInfoBinding;
import com.melteza.databinding.ItemYlCloudSubordinateInfoDetailBinding;
import com.melteza.databinding.ItemYlCloudUserInfoBinding;
import com.melteza.databinding.ItemYlCloudWorkAddTextContextBinding;
import com.melteza.databinding.ItemYlCloudWorkContextBinding;
import com.melteza.databinding.ItemYlCloudWorkDetailCommentsBinding;
import com.melteza.databinding.ItemYlCloudWorkDetailContextBinding;
import com.melteza.databinding.ItemYlFlowAnalysisCardBinding;
import com.melteza.databinding.ItemYlFlowAnalysisDetailHeadBinding;
import com.melteza.databinding.ItemYlFlowAnalysisDetailTableBinding;
import com.melteza.databinding.ItemYlFlowAnalysisHeadBinding;
import com.melteza.databinding.ItemYlFlowAnalysisNoBinding;
import com.melteza.databinding.ItemYlFlowAnalysisTitelBinding;
import com.melteza.databinding.ItemYlFlowContrastContextBinding;
import com.melteza.databinding.ItemYlFlowContrastDetailBinding;
import com.melteza.databinding.ItemYlFlowPosContextBinding;
import com.melteza.databinding.ItemYlFlowPosRecordContextBinding;
import com.melteza.databinding.ItemYlFlowPosRecordHeadBinding;
import com.melteza.databinding.ItemYlFlowRankingCardBinding;
import com.melteza.databinding.ItemYlFlowRankingDetailBinding;
import com.melteza.databinding.ItemYlFlowRankingDetailChartFlowBinding;
import com.melteza.databinding.ItemYlFlowRankingDetailChartSaleBinding;
import com.melteza.databinding.ItemYlFlowRankingHeadBinding;
import com.melteza.databinding.ItemYlOtherExperienceBinding;
import com.melteza.databinding.ItemYlOtherExperienceRegisterBinding;
import com.melteza.databinding.ItemYlOtherForgotPasswordBinding;
import com.melteza.databinding.ItemYlOtherFullScreenChartBinding;
import com.melteza.databinding.ItemYlOtherNodeBinding;
import com.melteza.databinding.ItemYlOtherNodeStoreBinding;
import com.melteza.databinding.ItemYlTestBinding;

import io.dradevo.bindingadapter.databinding.LayoutHolderBinding;

/**
 * Concrete mapper for the data binding library's DataBinderMapper contract. It is package-private,
 * so only code in the android.databinding package can name it directly. Every lookup is a switch
 * over constants or a read of a static array. Adding a data-bound layout means adding a case to
 * each of the two switches, plus an import for its binding class.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty constructor. With no fields to set up, every instance behaves the same way, and creating
   * one has no side effects.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Resolves a single root view to its binding in three stages. The layout id picks a case. The
   * view's tag must then be non-null and equal the layout's "layout/<name>_0" string. Only then is
   * the binding constructed with the given component and view. For example, layoutId
   * R.layout.item_model_toolbar with tag "layout/item_model_toolbar_0" yields an
   * ItemModelToolbarBinding. The same id with tag "layout/item_model_page_0" throws
   * IllegalArgumentException naming item_model_toolbar. An id with no case returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every case label here must be a compile-time constant int, and all labels must be distinct.
    // So the R fields used below have to be constant expressions, and two layouts sharing an id
    // value would stop the switch from compiling. Ids come from two R classes, the imported one
    // and com.qualetor.kotlinmodel.R. Each layout must use the same class here and in getLayoutId, or
    // the tag to id to binding round trip can land on a different value.
    switch (layoutId) {
      // Both the id and the tag check use the imported R, and the binding class comes from the
      // io.dradevo.bindingadapter package rather than com.melteza. getLayoutId returns
      // R.layout.layout_holder for "layout/layout_holder_0".
      case    R.layout.layout_holder: {
        // The tag is read once into a final local, so the null check, the comparison and the error
        // message all see the same object. Because it is typed Object, a tag that is not a String,
        // such as an Integer, passes the null check but fails equals and ends in the
        // IllegalArgumentException below.
        final Object tag = view.getTag();
        // A missing tag raises a plain RuntimeException, while a wrong tag raises
        // IllegalArgumentException, which is a subclass of RuntimeException. A caller catching
        // only IllegalArgumentException therefore sees the wrong-tag case but not the missing-tag
        // case. Catching RuntimeException covers both.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Calling equals on the literal rather than on the tag puts the comparison on a String
        // that is never null. The comparison is exact and case-sensitive, so
        // "layout/layout_holder_0 " with a trailing space, or "Layout/layout_holder_0", is
        // rejected.
        if ("layout/layout_holder_0".equals(tag)) {
          return new LayoutHolderBinding(bindingComponent, view);
        }
        // Reached only when the tag is non-null and differs from the expected literal. String
        // concatenation calls the tag's toString, so the message shows whatever object was stored.
        // For a String tag, that is the received text itself.
        throw new IllegalArgumentException("The tag for layout_holder is invalid. Received: " + tag);
      }
      // This id comes from com.qualetor.kotlinmodel.R. The "layout/item_model_chart_0" entry in
      // getLayoutId returns the same constant, which keeps the round trip consistent.
      case    com.qualetor.kotlinmodel.R.layout.item_model_chart: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_model_chart_0".equals(tag)) {
          return new ItemModelChartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_model_chart is invalid. Received: " + tag);
      }
      // Keyed by the imported R rather than com.qualetor.kotlinmodel.R. getLayoutId mirrors this with
      // R.layout.item_model_page, so changing the class on only one side breaks the round trip.
      case    R.layout.item_model_page: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_model_page_0".equals(tag)) {
          return new ItemModelPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_model_page is invalid. Received: " + tag);
      }
      // Keyed on the imported R, like layout_holder and item_model_page above it. Its getLayoutId
      // entry also returns R.layout.item_model_toolbar. If either side moves to the other R class,
      // the two must move together.
      case    R.layout.item_model_toolbar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_model_toolbar_0".equals(tag)) {
          return new ItemModelToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_model_toolbar is invalid. Received: " + tag);
      }
      // From here the keys switch to the second R class, and most of the remaining cases stay with
      // it. Which class a case uses is fixed per layout, not by position, so a layout added near
      // these cases still needs its own choice of R checked against getLayoutId.
      case    com.qualetor.kotlinmodel.R.layout.item_string_type_context: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_string_type_context_0".equals(tag)) {
          return new ItemStringTypeContextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_string_type_context is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_home_context: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_home_context_0".equals(tag)) {
          return new ItemYlCloudHomeContextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_home_context is invalid. Received: " + tag);
      }
      // The tag is the layout name followed by "_0", so layout item_yl_cloud_home_type0 expects
      // "layout/item_yl_cloud_home_type0_0". A view tagged for type1 but passed with the type0 id
      // fails the equals check and throws, rather than being bound as type1.
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_home_type0: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_home_type0_0".equals(tag)) {
          return new ItemYlCloudHomeType0Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_home_type0 is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_home_type1: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_home_type1_0".equals(tag)) {
          return new ItemYlCloudHomeType1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_home_type1 is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_home_type2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_home_type2_0".equals(tag)) {
          return new ItemYlCloudHomeType2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_home_type2 is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_home_type3: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_home_type3_0".equals(tag)) {
          return new ItemYlCloudHomeType3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_home_type3 is invalid. Received: " + tag);
      }
      // Each case body sits in its own braces. That is what lets every case declare its own final
      // Object tag: without the braces, all those declarations would share the switch's single
      // scope and the repeated name would not compile.
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_about_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_mine_about_info_0".equals(tag)) {
          return new ItemYlCloudMineAboutInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_mine_about_info is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_context: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_mine_context_0".equals(tag)) {
          return new ItemYlCloudMineContextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_mine_context is invalid. Received: " + tag);
      }
      // item_yl_cloud_mine_equipment_info heads a family of five related layouts. The first three
      // cases of that family, this one, the _add variant and the _chart variant, are separate
      // labels with separate ids. Nothing here links them: a view is matched to exactly one of
      // them by its tag string alone.
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_equipment_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_mine_equipment_info_0".equals(tag)) {
          return new ItemYlCloudMineEquipmentInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_mine_equipment_info is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_equipment_info_add: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_mine_equipment_info_add_0".equals(tag)) {
          return new ItemYlCloudMineEquipmentInfoAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_mine_equipment_info_add is invalid. Received: " + tag);
      }
      // This chart layout is keyed on the imported R, while its equipment_info siblings on either
      // side use the second R class. Moving this layout between resource sets means changing this
      // label and its getLayoutId return together, and the import only if the R class itself
      // changes.
      case    R.layout.item_yl_cloud_mine_equipment_info_chart: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_mine_equipment_info_chart_0".equals(tag)) {
          return new ItemYlCloudMineEquipmentInfoChartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_mine_equipment_info_chart is invalid. Received: " + tag);
      }
      // Its tag, "layout/item_yl_cloud_mine_equipment_info_detail_0", starts with the text of the
      // plain equipment_info tag. That overlap has no effect, because equals matches the whole
      // string; a view tagged for the plain layout is rejected here.
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_equipment_info_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_mine_equipment_info_detail_0".equals(tag)) {
          return new ItemYlCloudMineEquipmentInfoDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_mine_equipment_info_detail is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_equipment_info_table: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_mine_equipment_info_table_0".equals(tag)) {
          return new ItemYlCloudMineEquipmentInfoTableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_mine_equipment_info_table is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_feedback_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_mine_feedback_info_0".equals(tag)) {
          return new ItemYlCloudMineFeedbackInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_mine_feedback_info is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_merchant_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_mine_merchant_info_0".equals(tag)) {
          return new ItemYlCloudMineMerchantInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_mine_merchant_info is invalid. Received: " + tag);
      }
      // item_yl_cloud_store_context and the store cases after it all use the second R class except
      // store_head below. The binding constructors take the same two arguments in every case, so
      // the component passed in reaches whichever binding class is chosen unchanged.
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_store_context: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_store_context_0".equals(tag)) {
          return new ItemYlCloudStoreContextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_store_context is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_store_detail_context: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_store_detail_context_0".equals(tag)) {
          return new ItemYlCloudStoreDetailContextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_store_detail_context is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_store_detail_flow: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_store_detail_flow_0".equals(tag)) {
          return new ItemYlCloudStoreDetailFlowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_store_detail_flow is invalid. Received: " + tag);
      }
      // Another imported-R key, in the middle of a run of second-R store layouts. Its getLayoutId
      // entry returns R.layout.item_yl_cloud_store_head to match. If this label moved to the
      // second R class while the getLayoutId entry stayed, a tag lookup would return an id this
      // switch does not hold, and getDataBinder would return null for it.
      case    R.layout.item_yl_cloud_store_head: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_store_head_0".equals(tag)) {
          return new ItemYlCloudStoreHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_store_head is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_store_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_store_info_0".equals(tag)) {
          return new ItemYlCloudStoreInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_store_info is invalid. Received: " + tag);
      }
      // The info_add_entrance and info_entrance cases both end in "_entrance" but have distinct
      // ids and tags. Each throws with its own layout name in the message, which shows which case
      // rejected the view.
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_store_info_add_entrance: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_store_info_add_entrance_0".equals(tag)) {
          return new ItemYlCloudStoreInfoAddEntranceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_store_info_add_entrance is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_store_info_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_store_info_detail_0".equals(tag)) {
          return new ItemYlCloudStoreInfoDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_store_info_detail is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_store_info_entrance: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_store_info_entrance_0".equals(tag)) {
          return new ItemYlCloudStoreInfoEntranceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_store_info_entrance is invalid. Received: " + tag);
      }
      // The subordinate layouts follow the same head, info and info_detail pattern as the store
      // layouts, each with its own id, tag literal and binding class. Order among the cases does
      // not matter, because the switch matches a single label exactly.
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_subordinate_head: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_subordinate_head_0".equals(tag)) {
          return new ItemYlCloudSubordinateHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_subordinate_head is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_subordinate_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_subordinate_info_0".equals(tag)) {
          return new ItemYlCloudSubordinateInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_subordinate_info is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_subordinate_info_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_subordinate_info_detail_0".equals(tag)) {
          return new ItemYlCloudSubordinateInfoDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_subordinate_info_detail is invalid. Received: " + tag);
      }
      // Every binding here is returned as ViewDataBinding, so the compiler accepts any binding
      // class in any case. A case that constructs the wrong class, for example
      // ItemYlCloudWorkContextBinding under this label, would compile. It would only show up when
      // that binding was used against this layout.
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_user_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_user_info_0".equals(tag)) {
          return new ItemYlCloudUserInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_user_info is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_work_add_text_context: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_work_add_text_context_0".equals(tag)) {
          return new ItemYlCloudWorkAddTextContextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_work_add_text_context is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_work_context: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_work_context_0".equals(tag)) {
          return new ItemYlCloudWorkContextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_work_context is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_work_detail_comments: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_work_detail_comments_0".equals(tag)) {
          return new ItemYlCloudWorkDetailCommentsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_work_detail_comments is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_work_detail_context: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_cloud_work_detail_context_0".equals(tag)) {
          return new ItemYlCloudWorkDetailContextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_cloud_work_detail_context is invalid. Received: " + tag);
      }
      // The flow_analysis layouts are covered by six cases from here to the titel case, all keyed
      // on the second R class. None shares an id with another case, which the switch needs in
      // order to compile.
      case    com.qualetor.kotlinmodel.R.layout.item_yl_flow_analysis_card: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_flow_analysis_card_0".equals(tag)) {
          return new ItemYlFlowAnalysisCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_flow_analysis_card is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_flow_analysis_detail_head: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_flow_analysis_detail_head_0".equals(tag)) {
          return new ItemYlFlowAnalysisDetailHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_flow_analysis_detail_head is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_flow_analysis_detail_table: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_flow_analysis_detail_table_0".equals(tag)) {
          return new ItemYlFlowAnalysisDetailTableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_flow_analysis_detail_table is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_flow_analysis_head: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_flow_analysis_head_0".equals(tag)) {
          return new ItemYlFlowAnalysisHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_flow_analysis_head is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_flow_analysis_no: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_flow_analysis_no_0".equals(tag)) {
          return new ItemYlFlowAnalysisNoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_flow_analysis_no is invalid. Received: " + tag);
      }
      // The layout is spelled "titel" in the label, the tag literal, the error message and the
      // binding class name, and the same spelling appears in getLayoutId. Renaming the layout
      // means changing all of these together, or the tag check and the round trip stop lining up.
      case    com.qualetor.kotlinmodel.R.layout.item_yl_flow_analysis_titel: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_flow_analysis_titel_0".equals(tag)) {
          return new ItemYlFlowAnalysisTitelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_flow_analysis_titel is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_flow_contrast_context: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_flow_contrast_context_0".equals(tag)) {
          return new ItemYlFlowContrastContextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_flow_contrast_context is invalid. Received: " + tag);
      }
      // contrast_detail and contrast_context differ only in their last word. The message text
      // repeats the layout name, so a failure report identifies which of the two cases refused the
      // tag.
      case    com.qualetor.kotlinmodel.R.layout.item_yl_flow_contrast_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_flow_contrast_detail_0".equals(tag)) {
          return new ItemYlFlowContrastDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_flow_contrast_detail is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_flow_pos_context: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_flow_pos_context_0".equals(tag)) {
          return new ItemYlFlowPosContextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_flow_pos_context is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_flow_pos_record_context: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_flow_pos_record_context_0".equals(tag)) {
          return new ItemYlFlowPosRecordContextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_flow_pos_record_context is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_flow_pos_record_head: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_flow_pos_record_head_0".equals(tag)) {
          return new ItemYlFlowPosRecordHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_flow_pos_record_head is invalid. Received: " + tag);
      }
      // ranking_card, ranking_detail and the two detail_chart layouts below are separate cases. A
      // view inflated from one of the chart layouts is matched only when the id and the tag both
      // name that same chart layout.
      case    com.qualetor.kotlinmodel.R.layout.item_yl_flow_ranking_card: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_flow_ranking_card_0".equals(tag)) {
          return new ItemYlFlowRankingCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_flow_ranking_card is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_flow_ranking_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_flow_ranking_detail_0".equals(tag)) {
          return new ItemYlFlowRankingDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_flow_ranking_detail is invalid. Received: " + tag);
      }
      // chart_flow and chart_sale have the same shape. Swapping their constructors would still
      // compile, since each case only has to return a ViewDataBinding. Keep each binding class
      // paired with the layout named in its own tag literal.
      case    com.qualetor.kotlinmodel.R.layout.item_yl_flow_ranking_detail_chart_flow: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_flow_ranking_detail_chart_flow_0".equals(tag)) {
          return new ItemYlFlowRankingDetailChartFlowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_flow_ranking_detail_chart_flow is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_flow_ranking_detail_chart_sale: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_flow_ranking_detail_chart_sale_0".equals(tag)) {
          return new ItemYlFlowRankingDetailChartSaleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_flow_ranking_detail_chart_sale is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_flow_ranking_head: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_flow_ranking_head_0".equals(tag)) {
          return new ItemYlFlowRankingHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_flow_ranking_head is invalid. Received: " + tag);
      }
      // The tag "layout/item_yl_other_experience_0" does not match
      // "layout/item_yl_other_experience_register_0" or the reverse, because equals compares whole
      // strings, not prefixes.
      case    com.qualetor.kotlinmodel.R.layout.item_yl_other_experience: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_other_experience_0".equals(tag)) {
          return new ItemYlOtherExperienceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_other_experience is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_other_experience_register: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_other_experience_register_0".equals(tag)) {
          return new ItemYlOtherExperienceRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_other_experience_register is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_other_forgot_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_other_forgot_password_0".equals(tag)) {
          return new ItemYlOtherForgotPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_other_forgot_password is invalid. Received: " + tag);
      }
      // The full_screen_chart binding is built the same way as the other cases: the tag check
      // comes first, and the constructor runs only after it passes. A view that throws here has no
      // binding created, and the component argument goes unused.
      case    com.qualetor.kotlinmodel.R.layout.item_yl_other_full_screen_chart: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_other_full_screen_chart_0".equals(tag)) {
          return new ItemYlOtherFullScreenChartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_other_full_screen_chart is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_other_node: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_other_node_0".equals(tag)) {
          return new ItemYlOtherNodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_other_node is invalid. Received: " + tag);
      }
      case    com.qualetor.kotlinmodel.R.layout.item_yl_other_node_store: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_other_node_store_0".equals(tag)) {
          return new ItemYlOtherNodeStoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yl_other_node_store is invalid. Received: " + tag);
      }
      // The last case. Any layoutId that matches none of the labels, including 0, falls out of the
      // switch to the null return below.
      case    com.qualetor.kotlinmodel.R.layout.item_yl_test: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_yl_test_0".equals(tag)) {
          return new ItemYlTestBinding(bindingComponent, view);
        }
        // As in every case, the exception is thrown only after the tag has been read and compared.
        // Nothing has been constructed or changed by the time this line runs.
        throw new IllegalArgumentException("The tag for item_yl_test is invalid. Received: " + tag);
      }
    }
    // An unknown layout id produces null, not an exception. For example, getLayoutId returns 0 for
    // an unknown tag; passing that 0 here matches no case and returns null, so callers must check
    // for null.
    return null;
  }

  /**
   * The overload for several root views returns null for every input, including ids that the
   * single-view method handles. A layout whose root produces multiple views gets no binding from
   * this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: maps the exact tag string to the layout id that
   * method switches on. For example, "layout/item_yl_test_0" returns the second R class's
   * item_yl_test, and passing that id with the same tag to getDataBinder builds ItemYlTestBinding.
   * A tag with a different suffix, such as "layout/item_yl_test_1", matches no case and returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a String throws NullPointerException when the value is null. This check turns a
    // null tag into 0 instead, the same result as an unrecognized tag.
    if (tag == null) {
      return 0;
    }
    // The string switch compares whole tags exactly, case-sensitively. The labels are listed in a
    // different order from getDataBinder's cases, which has no effect on results, but every label
    // must be unique. A duplicate tag string would not compile.
    switch(tag) {
      // Returns the second R class's id, the same constant getDataBinder switches on for this
      // layout. That is the pairing each entry must keep.
      case "layout/item_yl_cloud_mine_equipment_info_detail_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_equipment_info_detail;
      }
      case "layout/item_yl_other_full_screen_chart_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_other_full_screen_chart;
      }
      case "layout/item_yl_cloud_store_detail_flow_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_store_detail_flow;
      }
      case "layout/item_yl_other_forgot_password_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_other_forgot_password;
      }
      case "layout/item_yl_cloud_mine_equipment_info_table_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_equipment_info_table;
      }
      case "layout/item_yl_cloud_subordinate_head_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_subordinate_head;
      }
      // The experience_register tag is a separate label from the plain experience tag further
      // down. Each maps to its own id, so the longer tag never resolves to the shorter layout's
      // id.
      case "layout/item_yl_other_experience_register_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_other_experience_register;
      }
      case "layout/item_yl_cloud_subordinate_info_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_subordinate_info;
      }
      case "layout/item_yl_flow_contrast_detail_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_flow_contrast_detail;
      }
      // The chart_flow and chart_sale tags appear in separate places in this list. Each returns
      // its own id, and those ids are what getDataBinder needs to reach the matching case.
      case "layout/item_yl_flow_ranking_detail_chart_flow_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_flow_ranking_detail_chart_flow;
      }
      case "layout/item_yl_other_experience_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_other_experience;
      }
      case "layout/item_yl_cloud_mine_context_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_context;
      }
      case "layout/item_yl_flow_pos_record_head_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_flow_pos_record_head;
      }
      case "layout/item_yl_cloud_work_context_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_work_context;
      }
      case "layout/item_yl_other_node_store_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_other_node_store;
      }
      case "layout/item_yl_cloud_store_context_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_store_context;
      }
      // One of the imported-R entries. It must return the same R.layout.item_yl_cloud_store_head
      // that getDataBinder switches on. Otherwise a view tagged
      // "layout/item_yl_cloud_store_head_0" would resolve to an id with no case there, and the
      // binding would come back null.
      case "layout/item_yl_cloud_store_head_0": {
        return R.layout.item_yl_cloud_store_head;
      }
      case "layout/item_yl_cloud_store_info_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_store_info;
      }
      case "layout/item_yl_flow_pos_context_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_flow_pos_context;
      }
      case "layout/item_yl_flow_ranking_detail_chart_sale_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_flow_ranking_detail_chart_sale;
      }
      case "layout/item_yl_flow_ranking_card_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_flow_ranking_card;
      }
      case "layout/item_yl_cloud_mine_equipment_info_add_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_equipment_info_add;
      }
      case "layout/item_yl_flow_ranking_head_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_flow_ranking_head;
      }
      // All four item_yl_cloud_home layouts (context and type0 through type3) map to second-R ids
      // here, matching the second-R keys in getDataBinder.
      case "layout/item_yl_cloud_home_context_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_home_context;
      }
      case "layout/item_yl_cloud_store_info_entrance_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_store_info_entrance;
      }
      case "layout/item_yl_cloud_work_detail_context_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_work_detail_context;
      }
      case "layout/item_yl_flow_contrast_context_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_flow_contrast_context;
      }
      case "layout/item_yl_cloud_mine_feedback_info_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_feedback_info;
      }
      // This entry, and those for item_yl_cloud_store_head,
      // item_yl_cloud_mine_equipment_info_chart, layout_holder and item_model_toolbar, return ids
      // from the imported R. All other entries use com.qualetor.kotlinmodel.R. Each entry must return
      // exactly the constant its layout is keyed by in getDataBinder.
      case "layout/item_model_page_0": {
        return    R.layout.item_model_page;
      }
      case "layout/item_yl_cloud_store_info_detail_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_store_info_detail;
      }
      case "layout/item_yl_cloud_mine_merchant_info_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_merchant_info;
      }
      case "layout/item_yl_other_node_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_other_node;
      }
      case "layout/item_model_chart_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_model_chart;
      }
      case "layout/item_yl_flow_analysis_detail_table_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_flow_analysis_detail_table;
      }
      case "layout/item_yl_flow_analysis_no_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_flow_analysis_no;
      }
      // Returns the imported R's chart id, while the equipment_info_detail entry at the top of
      // this switch returns a second-R id. Both agree with getDataBinder, where the same split
      // appears.
      case "layout/item_yl_cloud_mine_equipment_info_chart_0": {
        return R.layout.item_yl_cloud_mine_equipment_info_chart;
      }
      case "layout/item_yl_cloud_home_type0_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_home_type0;
      }
      case "layout/item_yl_cloud_home_type1_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_home_type1;
      }
      case "layout/item_yl_cloud_home_type2_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_home_type2;
      }
      case "layout/item_yl_cloud_home_type3_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_home_type3;
      }
      // The only tag in this switch whose binding class comes from the io.dradevo.bindingadapter
      // package. The id returned here still has to be the one getDataBinder switches on for
      // layout_holder.
      case "layout/layout_holder_0": {
        return    R.layout.layout_holder;
      }
      case "layout/item_yl_flow_pos_record_context_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_flow_pos_record_context;
      }
      // A view carrying this exact tag maps to item_yl_test. Any other text that starts with
      // "layout/item_yl_test" matches no label and falls through to the 0 return.
      case "layout/item_yl_test_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_test;
      }
      case "layout/item_yl_flow_analysis_titel_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_flow_analysis_titel;
      }
      case "layout/item_yl_cloud_work_detail_comments_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_work_detail_comments;
      }
      case "layout/item_yl_cloud_subordinate_info_detail_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_subordinate_info_detail;
      }
      case "layout/item_yl_cloud_user_info_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_user_info;
      }
      case "layout/item_yl_cloud_store_detail_context_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_store_detail_context;
      }
      case "layout/item_yl_flow_ranking_detail_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_flow_ranking_detail;
      }
      case "layout/item_string_type_context_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_string_type_context;
      }
      case "layout/item_yl_cloud_mine_about_info_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_about_info;
      }
      case "layout/item_yl_cloud_work_add_text_context_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_work_add_text_context;
      }
      // Imported-R entry for the toolbar layout, in line with the imported-R key in getDataBinder.
      case "layout/item_model_toolbar_0": {
        return R.layout.item_model_toolbar;
      }
      case "layout/item_yl_cloud_mine_equipment_info_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_mine_equipment_info;
      }
      case "layout/item_yl_flow_analysis_card_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_flow_analysis_card;
      }
      case "layout/item_yl_cloud_store_info_add_entrance_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_cloud_store_info_add_entrance;
      }
      case "layout/item_yl_flow_analysis_detail_head_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_flow_analysis_detail_head;
      }
      // The last entry. Every tag not listed above, including the empty string, skips the switch
      // and gets 0, the same value a null tag gets.
      case "layout/item_yl_flow_analysis_head_0": {
        return    com.qualetor.kotlinmodel.R.layout.item_yl_flow_analysis_head;
      }
    }
    // end switch
    return 0;
  }

  /**
   * Looks up the name of a bindable-field id by using it as an index into sKeys. Only 0 to
   * sKeys.length - 1 are valid. For example, id 1 returns "item" and id 2 returns "presenter",
   * while id 3 or -1 fails the bounds check and returns null instead of throwing
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both ends are checked because a negative index would also throw. The upper bound is read
    // from the array, so adding or removing a key moves the valid range without changing this
    // method.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Nested holder for the key table. Java initializes a static nested class only when it is first
   * used, so the array is created on the first call to convertBrIdToString, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * The position of each name is its id: "_all" is 0, "item" is 1 and "presenter" is 2.
     * Inserting or reordering entries changes which name every later id returns.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"item"
      ,"presenter"};
  }
}
