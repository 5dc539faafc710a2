/*
 * Binds the views of the dialog_flash_sale_auto layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by id and
 * passes all of them to the private constructor. The result exposes a border view, an image,
 * LinearLayoutCompat containers named for day, hour, minute and second, and a text view plus a
 * description text view for each of those four units. Every field is final, so one binding always
 * points at the views of one inflated tree.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogFlashSaleAutoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to fill both this field and lnLayoutSale, so the two
   * always hold the same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View border1;

  @NonNull
  public final AppCompatImageView ivFlashSale;

  @NonNull
  public final LinearLayoutCompat lnDay;

  @NonNull
  public final LinearLayoutCompat lnHour;

  @NonNull
  public final LinearLayoutCompat lnLayoutSale;

  @NonNull
  public final LinearLayoutCompat lnMinute;

  @NonNull
  public final LinearLayoutCompat lnSecond;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDayDesc;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvHourDesc;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvMinuteDesc;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvSecondDesc;

  /**
   * Private, so instances come only from bind, directly or through inflate, which ensures every
   * argument was found before construction.
   */
  private DialogFlashSaleAutoBinding(@NonNull LinearLayoutCompat rootView, @NonNull View border1,
      @NonNull AppCompatImageView ivFlashSale, @NonNull LinearLayoutCompat lnDay,
      @NonNull LinearLayoutCompat lnHour, @NonNull LinearLayoutCompat lnLayoutSale,
      @NonNull LinearLayoutCompat lnMinute, @NonNull LinearLayoutCompat lnSecond,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvDayDesc,
      @NonNull AppCompatTextView tvHour, @NonNull AppCompatTextView tvHourDesc,
      @NonNull AppCompatTextView tvMinute, @NonNull AppCompatTextView tvMinuteDesc,
      @NonNull AppCompatTextView tvSecond, @NonNull AppCompatTextView tvSecondDesc) {
    this.rootView = rootView;
    this.border1 = border1;
    this.ivFlashSale = ivFlashSale;
    this.lnDay = lnDay;
    this.lnHour = lnHour;
    this.lnLayoutSale = lnLayoutSale;
    this.lnMinute = lnMinute;
    this.lnSecond = lnSecond;
    this.tvDay = tvDay;
    this.tvDayDesc = tvDayDesc;
    this.tvHour = tvHour;
    this.tvHourDesc = tvHourDesc;
    this.tvMinute = tvMinute;
    this.tvMinuteDesc = tvMinuteDesc;
    this.tvSecond = tvSecond;
    this.tvSecondDesc = tvSecondDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to any view group.
   */
  @NonNull
  public static DialogFlashSaleAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params suit that container, but always passes
   * false to the inflater and adds the view by hand only when attachToParent is true. bind then
   * runs on the root either way. attachToParent true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static DialogFlashSaleAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_flash_sale_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id not found under rootView, or
   * ClassCastException if rootView is not a LinearLayoutCompat. On success every field holds a
   * found view.
   */
  @NonNull
  public static DialogFlashSaleAutoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block before the return and falls through to the error path,
    // with id still holding the lookup that failed. For example, if tvHour is absent, id is
    // R.id.tvHour and nothing after it is searched.
    missingId: {
      id = R.id.border_1;
      View border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.ivFlashSale;
      AppCompatImageView ivFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashSale == null) {
        break missingId;
      }

      id = R.id.lnDay;
      LinearLayoutCompat lnDay = ViewBindings.findChildViewById(rootView, id);
      if (lnDay == null) {
        break missingId;
      }

      id = R.id.lnHour;
      LinearLayoutCompat lnHour = ViewBindings.findChildViewById(rootView, id);
      if (lnHour == null) {
        break missingId;
      }

      // The root itself fills this role, so it is cast rather than searched for, since
      // findChildViewById looks only below the view it is given. A root of another type throws
      // ClassCastException here, after the four lookups above have already run.
      LinearLayoutCompat lnLayoutSale = (LinearLayoutCompat) rootView;

      id = R.id.lnMinute;
      LinearLayoutCompat lnMinute = ViewBindings.findChildViewById(rootView, id);
      if (lnMinute == null) {
        break missingId;
      }

      id = R.id.lnSecond;
      LinearLayoutCompat lnSecond = ViewBindings.findChildViewById(rootView, id);
      if (lnSecond == null) {
        break missingId;
      }

      id = R.id.tvDay;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayDesc;
      AppCompatTextView tvDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDesc == null) {
        break missingId;
      }

      id = R.id.tvHour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvHourDesc;
      AppCompatTextView tvHourDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHourDesc == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvMinuteDesc;
      AppCompatTextView tvMinuteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteDesc == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSecondDesc;
      AppCompatTextView tvSecondDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDesc == null) {
        break missingId;
      }

      return new DialogFlashSaleAutoBinding((LinearLayoutCompat) rootView, border1, ivFlashSale,
          lnDay, lnHour, lnLayoutSale, lnMinute, lnSecond, tvDay, tvDayDesc, tvHour, tvHourDesc,
          tvMinute, tvMinuteDesc, tvSecond, tvSecondDesc);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
