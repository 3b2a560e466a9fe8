/*
 * Resolves data-binding objects for the app's layouts. getDataBinder turns a layout resource id
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag
 * names the same layout, and builds the matching binding class. getLayoutId runs the reverse path,
 * from a tag string such as "layout/item_sort_0" back to the resource id, through a map held in a
 * nested class. convertBrIdToString turns a small integer property id into its name, and
 * collectDependencies returns two further mappers from library packages. Every table is filled in
 * a static initializer, and within this class it is only read after that.
 */
package com.jallalix.qnscan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallalix.qnscan.databinding.ActivityCameraBindingImpl;
import com.jallalix.qnscan.databinding.ActivityCardScanningBindingImpl;
import com.jallalix.qnscan.databinding.ActivityCountsBindingImpl;
import com.jallalix.qnscan.databinding.ActivityCropBindingImpl;
import com.jallalix.qnscan.databinding.ActivityFormBindingImpl;
import com.jallalix.qnscan.databinding.ActivityIdentifyBindingImpl;
import com.jallalix.qnscan.databinding.ActivityIdentifyFromBindingImpl;
import com.jallalix.qnscan.databinding.ActivityMain2BindingImpl;
import com.jallalix.qnscan.databinding.ActivityMainBindingImpl;
import com.jallalix.qnscan.databinding.ActivityOcrBindingImpl;
import com.jallalix.qnscan.databinding.ActivityPhotoBindingImpl;
import com.jallalix.qnscan.databinding.ActivityRecordBindingImpl;
import com.jallalix.qnscan.databinding.ActivityScanFileBindingImpl;
import com.jallalix.qnscan.databinding.ActivityScanningBindingImpl;
import com.jallalix.qnscan.databinding.ActivityScanningTextBindingImpl;
import com.jallalix.qnscan.databinding.ActivityScanningTranslateBindingImpl;
import com.jallalix.qnscan.databinding.ActivitySensorBindingImpl;
import com.jallalix.qnscan.databinding.CustomAlertDialogBindingImpl;
import com.jallalix.qnscan.databinding.DialogAddTipsBindingImpl;
import com.jallalix.qnscan.databinding.DialogImageLoadBindingImpl;
import com.jallalix.qnscan.databinding.DialogIndetifyFromBindingImpl;
import com.jallalix.qnscan.databinding.DialogOcrBindingImpl;
import com.jallalix.qnscan.databinding.DialogSelectTypeShareBindingImpl;
import com.jallalix.qnscan.databinding.DialogShareBindingImpl;
import com.jallalix.qnscan.databinding.DialogTranslateSelectorBindingImpl;
import com.jallalix.qnscan.databinding.FragmentCutOutBindingImpl;
import com.jallalix.qnscan.databinding.FragmentDocumentBindingImpl;
import com.jallalix.qnscan.databinding.FragmentExtractTextBindingImpl;
import com.jallalix.qnscan.databinding.FragmentExtractTextUpgradeBindingImpl;
import com.jallalix.qnscan.databinding.FragmentFilterBindingImpl;
import com.jallalix.qnscan.databinding.FragmentFromBindingImpl;
import com.jallalix.qnscan.databinding.FragmentHomeBindingImpl;
import com.jallalix.qnscan.databinding.FragmentHomeDefaultBindingImpl;
import com.jallalix.qnscan.databinding.FragmentNotificationsBindingImpl;
import com.jallalix.qnscan.databinding.FragmentScanFileBindingImpl;
import com.jallalix.qnscan.databinding.FragmentSelectAlbumBindingImpl;
import com.jallalix.qnscan.databinding.FragmentSortBindingImpl;
import com.jallalix.qnscan.databinding.FragmentTakePhotoBindingImpl;
import com.jallalix.qnscan.databinding.FragmentTranslateBindingImpl;
import com.jallalix.qnscan.databinding.ItemCameraResultBindingImpl;
import com.jallalix.qnscan.databinding.ItemCardScanningBindingImpl;
import com.jallalix.qnscan.databinding.ItemCutOutBindingImpl;
import com.jallalix.qnscan.databinding.ItemDocumentBindingImpl;
import com.jallalix.qnscan.databinding.ItemExtractResultBindingImpl;
import com.jallalix.qnscan.databinding.ItemExtractTextBindingImpl;
import com.jallalix.qnscan.databinding.ItemFilterFileBindingImpl;
import com.jallalix.qnscan.databinding.ItemHomeTagBindingImpl;
import com.jallalix.qnscan.databinding.ItemLoadingBindingImpl;
import com.jallalix.qnscan.databinding.ItemRecordBindingImpl;
import com.jallalix.qnscan.databinding.ItemScanFileBindingImpl;
import com.jallalix.qnscan.databinding.ItemShareImageBindingImpl;
import com.jallalix.qnscan.databinding.ItemSortBindingImpl;
import com.jallalix.qnscan.databinding.ItemTranslateInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same way and share the static
 * tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 53 with no gaps, one per layout, in alphabetical order of
   * the layout names. 0 is kept free because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout. A new layout needs four things: a fresh positive
   * number here, a put in the static block, a case in the switch and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYCARDSCANNING = 2;

  private static final int LAYOUT_ACTIVITYCOUNTS = 3;

  private static final int LAYOUT_ACTIVITYCROP = 4;

  private static final int LAYOUT_ACTIVITYFORM = 5;

  private static final int LAYOUT_ACTIVITYIDENTIFY = 6;

  private static final int LAYOUT_ACTIVITYIDENTIFYFROM = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN2 = 9;

  private static final int LAYOUT_ACTIVITYOCR = 10;

  private static final int LAYOUT_ACTIVITYPHOTO = 11;

  private static final int LAYOUT_ACTIVITYRECORD = 12;

  private static final int LAYOUT_ACTIVITYSCANFILE = 13;

  private static final int LAYOUT_ACTIVITYSCANNING = 14;

  private static final int LAYOUT_ACTIVITYSCANNINGTEXT = 15;

  private static final int LAYOUT_ACTIVITYSCANNINGTRANSLATE = 16;

  private static final int LAYOUT_ACTIVITYSENSOR = 17;

  /**
   * Numbers 18 to 25 cover the dialog-named layouts; custom_alert_dialog gets 18 because it sorts
   * between the activity_ and dialog_ names.
   */
  private static final int LAYOUT_CUSTOMALERTDIALOG = 18;

  private static final int LAYOUT_DIALOGADDTIPS = 19;

  private static final int LAYOUT_DIALOGIMAGELOAD = 20;

  private static final int LAYOUT_DIALOGINDETIFYFROM = 21;

  private static final int LAYOUT_DIALOGOCR = 22;

  private static final int LAYOUT_DIALOGSELECTTYPESHARE = 23;

  private static final int LAYOUT_DIALOGSHARE = 24;

  private static final int LAYOUT_DIALOGTRANSLATESELECTOR = 25;

  /**
   * Numbers 26 to 39 cover the fragment_ layouts.
   */
  private static final int LAYOUT_FRAGMENTCUTOUT = 26;

  private static final int LAYOUT_FRAGMENTDOCUMENT = 27;

  private static final int LAYOUT_FRAGMENTEXTRACTTEXT = 28;

  private static final int LAYOUT_FRAGMENTEXTRACTTEXTUPGRADE = 29;

  private static final int LAYOUT_FRAGMENTFILTER = 30;

  private static final int LAYOUT_FRAGMENTFROM = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTHOMEDEFAULT = 33;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 34;

  private static final int LAYOUT_FRAGMENTSCANFILE = 35;

  private static final int LAYOUT_FRAGMENTSELECTALBUM = 36;

  private static final int LAYOUT_FRAGMENTSORT = 37;

  private static final int LAYOUT_FRAGMENTTAKEPHOTO = 38;

  private static final int LAYOUT_FRAGMENTTRANSLATE = 39;

  /**
   * Numbers 40 to 53 cover the item_ layouts, closing the sequence that began at 1.
   */
  private static final int LAYOUT_ITEMCAMERARESULT = 40;

  private static final int LAYOUT_ITEMCARDSCANNING = 41;

  private static final int LAYOUT_ITEMCUTOUT = 42;

  private static final int LAYOUT_ITEMDOCUMENT = 43;

  private static final int LAYOUT_ITEMEXTRACTRESULT = 44;

  private static final int LAYOUT_ITEMEXTRACTTEXT = 45;

  private static final int LAYOUT_ITEMFILTERFILE = 46;

  private static final int LAYOUT_ITEMHOMETAG = 47;

  private static final int LAYOUT_ITEMLOADING = 48;

  private static final int LAYOUT_ITEMRECORD = 49;

  private static final int LAYOUT_ITEMSCANFILE = 50;

  private static final int LAYOUT_ITEMSHAREIMAGE = 51;

  private static final int LAYOUT_ITEMSORT = 52;

  /**
   * 53 is the highest local number and also the initial capacity given to both lookup tables;
   * going past it only makes those tables grow and does not break lookups.
   */
  private static final int LAYOUT_ITEMTRANSLATEINFO = 53;

  // Maps layout resource ids to the local LAYOUT_* ids used by getDataBinder
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each put keys an R.layout resource id to its local number. This indirection lets the switch
    // below use the fixed numbers 1 to 53 as case labels, whatever values the resource ids hold.
    // Putting the same resource id twice would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_scanning, LAYOUT_ACTIVITYCARDSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_counts, LAYOUT_ACTIVITYCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form, LAYOUT_ACTIVITYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify, LAYOUT_ACTIVITYIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify_from, LAYOUT_ACTIVITYIDENTIFYFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // activity_main and activity_main2 are separate entries with separate numbers, 8 and 9, and
    // separate binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ocr, LAYOUT_ACTIVITYOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_file, LAYOUT_ACTIVITYSCANFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanning, LAYOUT_ACTIVITYSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanning_text, LAYOUT_ACTIVITYSCANNINGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanning_translate, LAYOUT_ACTIVITYSCANNINGTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sensor, LAYOUT_ACTIVITYSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_dialog, LAYOUT_CUSTOMALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_tips, LAYOUT_DIALOGADDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_load, LAYOUT_DIALOGIMAGELOAD);
    // The name dialog_indetify_from is used exactly as spelled. The tag literal in the switch and
    // the key in InnerLayoutIdLookup use the same spelling, and all three must stay identical for
    // the lookups to agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_indetify_from, LAYOUT_DIALOGINDETIFYFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ocr, LAYOUT_DIALOGOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_type_share, LAYOUT_DIALOGSELECTTYPESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_translate_selector, LAYOUT_DIALOGTRANSLATESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cut_out, LAYOUT_FRAGMENTCUTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extract_text, LAYOUT_FRAGMENTEXTRACTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extract_text_upgrade, LAYOUT_FRAGMENTEXTRACTTEXTUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_from, LAYOUT_FRAGMENTFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_default, LAYOUT_FRAGMENTHOMEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_file, LAYOUT_FRAGMENTSCANFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_album, LAYOUT_FRAGMENTSELECTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort, LAYOUT_FRAGMENTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_photo, LAYOUT_FRAGMENTTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translate, LAYOUT_FRAGMENTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_result, LAYOUT_ITEMCAMERARESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_scanning, LAYOUT_ITEMCARDSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cut_out, LAYOUT_ITEMCUTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_extract_result, LAYOUT_ITEMEXTRACTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_extract_text, LAYOUT_ITEMEXTRACTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_file, LAYOUT_ITEMFILTERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tag, LAYOUT_ITEMHOMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, LAYOUT_ITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_file, LAYOUT_ITEMSCANFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_image, LAYOUT_ITEMSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort, LAYOUT_ITEMSORT);
    // This is the last of the 53 entries. Each local number from 1 to 53 is put exactly once, so
    // no two resource ids share a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_translate_info, LAYOUT_ITEMTRANSLATEINFO);
  }

  /**
   * Builds the binding for a single root view. It returns a new binding object when layoutId is
   * one of the registered layouts and the tag matches, and null when layoutId is not registered.
   * It throws when the tag is missing or names a different layout. The component argument is
   * passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_sort yields 52 and selects the LAYOUT_ITEMSORT case, while any
    // resource id that was never put yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts reach the tag checks. Anything else falls through to the null return
    // without reading the view's tag, so an untagged view with an unknown layout id does not
    // throw.
    if(localizedLayoutId > 0) {
      // For registered layouts the view must be non-null, since getTag is called on it directly.
      // The tag is read once and reused by whichever case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected before the switch, so each case below only has to compare the
        // tag's value.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so for the numbers 1 to 53 control never
      // leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          // The string literal is the receiver of equals, so a tag that is not a String just
          // compares false and leads to the throw. For example, a view tagged
          // "layout/activity_camera_0" gets an ActivityCameraBindingImpl. A view tagged
          // "layout/activity_crop_0" passed with the activity_camera id is refused.
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          // Reached when layoutId and the tag disagree, such as a view inflated from one layout
          // but passed with another layout's id. The message includes the received tag so the
          // mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDSCANNING: {
          if ("layout/activity_card_scanning_0".equals(tag)) {
            return new ActivityCardScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTS: {
          if ("layout/activity_counts_0".equals(tag)) {
            return new ActivityCountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_counts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORM: {
          if ("layout/activity_form_0".equals(tag)) {
            return new ActivityFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTIFY: {
          if ("layout/activity_identify_0".equals(tag)) {
            return new ActivityIdentifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTIFYFROM: {
          if ("layout/activity_identify_from_0".equals(tag)) {
            return new ActivityIdentifyFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identify_from is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Case 9 accepts only "layout/activity_main2_0". A view tagged "layout/activity_main_0"
        // belongs to case 8 and is refused here with an IllegalArgumentException.
        case  LAYOUT_ACTIVITYMAIN2: {
          if ("layout/activity_main2_0".equals(tag)) {
            return new ActivityMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOCR: {
          if ("layout/activity_ocr_0".equals(tag)) {
            return new ActivityOcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ocr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTO: {
          if ("layout/activity_photo_0".equals(tag)) {
            return new ActivityPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANFILE: {
          if ("layout/activity_scan_file_0".equals(tag)) {
            return new ActivityScanFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNING: {
          if ("layout/activity_scanning_0".equals(tag)) {
            return new ActivityScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNINGTEXT: {
          if ("layout/activity_scanning_text_0".equals(tag)) {
            return new ActivityScanningTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanning_text is invalid. Received: " + tag);
        }
        // Every case follows one pattern: the only accepted tag is "layout/" plus the layout name
        // plus "_0". A tag with any other suffix is refused for every layout in this switch.
        case  LAYOUT_ACTIVITYSCANNINGTRANSLATE: {
          if ("layout/activity_scanning_translate_0".equals(tag)) {
            return new ActivityScanningTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanning_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENSOR: {
          if ("layout/activity_sensor_0".equals(tag)) {
            return new ActivitySensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sensor is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMALERTDIALOG: {
          if ("layout/custom_alert_dialog_0".equals(tag)) {
            return new CustomAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTIPS: {
          if ("layout/dialog_add_tips_0".equals(tag)) {
            return new DialogAddTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGELOAD: {
          if ("layout/dialog_image_load_0".equals(tag)) {
            return new DialogImageLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_load is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINDETIFYFROM: {
          if ("layout/dialog_indetify_from_0".equals(tag)) {
            return new DialogIndetifyFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_indetify_from is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOCR: {
          if ("layout/dialog_ocr_0".equals(tag)) {
            return new DialogOcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ocr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTYPESHARE: {
          if ("layout/dialog_select_type_share_0".equals(tag)) {
            return new DialogSelectTypeShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_type_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSLATESELECTOR: {
          if ("layout/dialog_translate_selector_0".equals(tag)) {
            return new DialogTranslateSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_translate_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUTOUT: {
          if ("layout/fragment_cut_out_0".equals(tag)) {
            return new FragmentCutOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cut_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENT: {
          if ("layout/fragment_document_0".equals(tag)) {
            return new FragmentDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTRACTTEXT: {
          if ("layout/fragment_extract_text_0".equals(tag)) {
            return new FragmentExtractTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extract_text is invalid. Received: " + tag);
        }
        // fragment_extract_text and fragment_extract_text_upgrade are distinct cases. The test is
        // equals, not a prefix match, so "layout/fragment_extract_text_upgrade_0" can never
        // satisfy case 28, and "layout/fragment_extract_text_0" can never satisfy case 29.
        case  LAYOUT_FRAGMENTEXTRACTTEXTUPGRADE: {
          if ("layout/fragment_extract_text_upgrade_0".equals(tag)) {
            return new FragmentExtractTextUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extract_text_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFROM: {
          if ("layout/fragment_from_0".equals(tag)) {
            return new FragmentFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_from is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // As with the extract-text pair, "layout/fragment_home_0" is refused here and accepted
        // only by case 32, because the comparison is an exact string match.
        case  LAYOUT_FRAGMENTHOMEDEFAULT: {
          if ("layout/fragment_home_default_0".equals(tag)) {
            return new FragmentHomeDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_default is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANFILE: {
          if ("layout/fragment_scan_file_0".equals(tag)) {
            return new FragmentScanFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTALBUM: {
          if ("layout/fragment_select_album_0".equals(tag)) {
            return new FragmentSelectAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORT: {
          if ("layout/fragment_sort_0".equals(tag)) {
            return new FragmentSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAKEPHOTO: {
          if ("layout/fragment_take_photo_0".equals(tag)) {
            return new FragmentTakePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_take_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATE: {
          if ("layout/fragment_translate_0".equals(tag)) {
            return new FragmentTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERARESULT: {
          if ("layout/item_camera_result_0".equals(tag)) {
            return new ItemCameraResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDSCANNING: {
          if ("layout/item_card_scanning_0".equals(tag)) {
            return new ItemCardScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUTOUT: {
          if ("layout/item_cut_out_0".equals(tag)) {
            return new ItemCutOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cut_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENT: {
          if ("layout/item_document_0".equals(tag)) {
            return new ItemDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTRACTRESULT: {
          if ("layout/item_extract_result_0".equals(tag)) {
            return new ItemExtractResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extract_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTRACTTEXT: {
          if ("layout/item_extract_text_0".equals(tag)) {
            return new ItemExtractTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extract_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERFILE: {
          if ("layout/item_filter_file_0".equals(tag)) {
            return new ItemFilterFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETAG: {
          if ("layout/item_home_tag_0".equals(tag)) {
            return new ItemHomeTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORD: {
          if ("layout/item_record_0".equals(tag)) {
            return new ItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCANFILE: {
          if ("layout/item_scan_file_0".equals(tag)) {
            return new ItemScanFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scan_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREIMAGE: {
          if ("layout/item_share_image_0".equals(tag)) {
            return new ItemShareImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORT: {
          if ("layout/item_sort_0".equals(tag)) {
            return new ItemSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
        }
        // This is the final case, number 53. There is no default branch, so a number outside 1 to
        // 53 would skip the switch and reach the null return, which the table filled above never
        // produces.
        case  LAYOUT_ITEMTRANSLATEINFO: {
          if ("layout/item_translate_info_0".equals(tag)) {
            return new ItemTranslateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_translate_info is invalid. Received: " + tag);
        }
      }
    }
    // Returned only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout given as an array of root views. In this class it never produces a
   * binding: every path that does not throw returns null. Its only observable effect is the
   * exception for a registered layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null first, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This uses the same unknown-layout rule as the single-view method: a lookup result of 0 means
    // the layout is not registered.
    if(localizedLayoutId <= 0) {
      return null;
    }
    // Only the first view's tag is examined, and the remaining views are not read. The first
    // element must be non-null, because getTag is called on it directly.
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its R.layout id. For example, "layout/item_sort_0"
   * gives R.layout.item_sort, which getDataBinder then maps to local number 52, so the two methods
   * meet at the same case.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, which is the same answer as for any unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class. The tag
    // map is therefore built on the first call, not when this mapper's class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags, including ones with a suffix other than "_0", get null from the map and
    // therefore 0. The Integer is unboxed only when it is non-null, so no NullPointerException
    // arises.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small integer property id to its name through InnerBrLookup. Ids 0 to 5 are known; for
   * example, 2 gives "model" and 5 gives "url". Any other id, such as 6 or -1, yields null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup.sKeys runs that class's static initializer, so the name table
    // is built on demand.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers for the caller to consult alongside this one. A fresh list and
   * fresh mapper instances are built on every call; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters package, placed first in the returned
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.drake.brv package, placed second; the order of the adds is the order of
    // the returned list.
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the property-id-to-name table in its own class, so the table is initialized only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", and ids 1 to 5 follow in alphabetical order of their names with no
      // gaps: max, model, model1, progress, url.
      sKeys.put(0, "_all");
      sKeys.put(1, "max");
      sKeys.put(2, "model");
      sKeys.put(3, "model1");
      sKeys.put(4, "progress");
      sKeys.put(5, "url");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. Like InnerBrLookup, it is initialized
   * lazily on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by String is used here, unlike the SparseArray tables, because the keys are
     * tag strings rather than ints. Its keys must match the tag literals in getDataBinder
     * character for character.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key has the form "layout/<name>_0". Each value is the same resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to the local number for that name, so getLayoutId followed
      // by getDataBinder lands on the matching case.
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_card_scanning_0", R.layout.activity_card_scanning);
      sKeys.put("layout/activity_counts_0", R.layout.activity_counts);
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/activity_form_0", R.layout.activity_form);
      sKeys.put("layout/activity_identify_0", R.layout.activity_identify);
      sKeys.put("layout/activity_identify_from_0", R.layout.activity_identify_from);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout/activity_ocr_0", R.layout.activity_ocr);
      sKeys.put("layout/activity_photo_0", R.layout.activity_photo);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_scan_file_0", R.layout.activity_scan_file);
      sKeys.put("layout/activity_scanning_0", R.layout.activity_scanning);
      sKeys.put("layout/activity_scanning_text_0", R.layout.activity_scanning_text);
      sKeys.put("layout/activity_scanning_translate_0", R.layout.activity_scanning_translate);
      sKeys.put("layout/activity_sensor_0", R.layout.activity_sensor);
      sKeys.put("layout/custom_alert_dialog_0", R.layout.custom_alert_dialog);
      sKeys.put("layout/dialog_add_tips_0", R.layout.dialog_add_tips);
      sKeys.put("layout/dialog_image_load_0", R.layout.dialog_image_load);
      sKeys.put("layout/dialog_indetify_from_0", R.layout.dialog_indetify_from);
      sKeys.put("layout/dialog_ocr_0", R.layout.dialog_ocr);
      sKeys.put("layout/dialog_select_type_share_0", R.layout.dialog_select_type_share);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_translate_selector_0", R.layout.dialog_translate_selector);
      sKeys.put("layout/fragment_cut_out_0", R.layout.fragment_cut_out);
      sKeys.put("layout/fragment_document_0", R.layout.fragment_document);
      sKeys.put("layout/fragment_extract_text_0", R.layout.fragment_extract_text);
      sKeys.put("layout/fragment_extract_text_upgrade_0", R.layout.fragment_extract_text_upgrade);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_from_0", R.layout.fragment_from);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_default_0", R.layout.fragment_home_default);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_scan_file_0", R.layout.fragment_scan_file);
      sKeys.put("layout/fragment_select_album_0", R.layout.fragment_select_album);
      sKeys.put("layout/fragment_sort_0", R.layout.fragment_sort);
      sKeys.put("layout/fragment_take_photo_0", R.layout.fragment_take_photo);
      sKeys.put("layout/fragment_translate_0", R.layout.fragment_translate);
      sKeys.put("layout/item_camera_result_0", R.layout.item_camera_result);
      sKeys.put("layout/item_card_scanning_0", R.layout.item_card_scanning);
      sKeys.put("layout/item_cut_out_0", R.layout.item_cut_out);
      sKeys.put("layout/item_document_0", R.layout.item_document);
      sKeys.put("layout/item_extract_result_0", R.layout.item_extract_result);
      sKeys.put("layout/item_extract_text_0", R.layout.item_extract_text);
      sKeys.put("layout/item_filter_file_0", R.layout.item_filter_file);
      sKeys.put("layout/item_home_tag_0", R.layout.item_home_tag);
      sKeys.put("layout/item_loading_0", R.layout.item_loading);
      sKeys.put("layout/item_record_0", R.layout.item_record);
      sKeys.put("layout/item_scan_file_0", R.layout.item_scan_file);
      sKeys.put("layout/item_share_image_0", R.layout.item_share_image);
      sKeys.put("layout/item_sort_0", R.layout.item_sort);
      // This is the last of the 53 tag entries, mirroring the last put in
      // INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout to one table without the other makes
      // getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/item_translate_info_0", R.layout.item_translate_info);
    }
  }
}
