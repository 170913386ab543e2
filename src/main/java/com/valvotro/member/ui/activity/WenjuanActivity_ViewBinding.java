/*
 * Connects each view field of WenjuanActivity to its view in the layout and later clears those
 * fields. The constructor looks up every id under a root view, which is the window's decor view
 * when only the activity is given, and assigns each result to the matching field. unbind sets the
 * same thirty fields back to null and can run only once per binding.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;

/**
 * Keeps the bound activity so that unbind knows which fields to clear.
 */
public class WenjuanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private WenjuanActivity target;

  public WenjuanActivity_ViewBinding(WenjuanActivity target) {
    // Uses the decor view as the root, so the lookup sees the whole window content, including the
    // title bar views.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses ButterKnife's required lookup, which throws if the id is absent under source
   * or the view is not of the stated class. The quoted field name is used only in that error
   * message.
   */
  public WenjuanActivity_ViewBinding(WenjuanActivity target, View source) {
    this.target = target;

    // The title bar views are bound here even though the activity's own code does not use them
    // directly.
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.relatTitlebar = Utils.findRequiredViewAsType(source, R.id.relat_titlebar, "field 'relatTitlebar'", RelativeLayout.class);
    target.liearTitlebar = Utils.findRequiredViewAsType(source, R.id.liear_titlebar, "field 'liearTitlebar'", LinearLayout.class);
    target.btnMeasureStop = Utils.findRequiredViewAsType(source, R.id.btn_measure_stop, "field 'btnMeasureStop'", AppCompatButton.class);
    target.imPingjing = Utils.findRequiredViewAsType(source, R.id.im_pingjing, "field 'imPingjing'", ImageView.class);
    target.lvPingjing = Utils.findRequiredViewAsType(source, R.id.lv_pingjing, "field 'lvPingjing'", LinearLayout.class);
    target.imSport = Utils.findRequiredViewAsType(source, R.id.im_sport, "field 'imSport'", ImageView.class);
    target.lvSport = Utils.findRequiredViewAsType(source, R.id.lv_sport, "field 'lvSport'", LinearLayout.class);
    target.imLightSport = Utils.findRequiredViewAsType(source, R.id.im_light_sport, "field 'imLightSport'", ImageView.class);
    target.lvLightSport = Utils.findRequiredViewAsType(source, R.id.lv_light_sport, "field 'lvLightSport'", LinearLayout.class);
    target.lvShushi = Utils.findRequiredViewAsType(source, R.id.lv_shushi, "field 'lvShushi'", LinearLayout.class);
    target.imXiongbubushi = Utils.findRequiredViewAsType(source, R.id.im_xiongbubushi, "field 'imXiongbubushi'", ImageView.class);
    target.lvXiongbubushi = Utils.findRequiredViewAsType(source, R.id.lv_xiongbubushi, "field 'lvXiongbubushi'", LinearLayout.class);
    target.imXinzangbushi = Utils.findRequiredViewAsType(source, R.id.im_xinzangbushi, "field 'imXinzangbushi'", ImageView.class);
    target.lvXinzangbushi = Utils.findRequiredViewAsType(source, R.id.lv_xinzangbushi, "field 'lvXinzangbushi'", LinearLayout.class);
    target.imToububushi = Utils.findRequiredViewAsType(source, R.id.im_toububushi, "field 'imToububushi'", ImageView.class);
    target.lvToububushi = Utils.findRequiredViewAsType(source, R.id.lv_toububushi, "field 'lvToububushi'", LinearLayout.class);
    target.imOthers = Utils.findRequiredViewAsType(source, R.id.im_others, "field 'imOthers'", ImageView.class);
    target.lvOthers = Utils.findRequiredViewAsType(source, R.id.lv_others, "field 'lvOthers'", LinearLayout.class);
    // imShushi is looked up after the other rows. The order does not matter, because each lookup
    // is independent.
    target.imShushi = Utils.findRequiredViewAsType(source, R.id.im_shushi, "field 'imShushi'", ImageView.class);
    target.lvRecodeBloodPressure = Utils.findRequiredViewAsType(source, R.id.lv_recode_blood_pressure, "field 'lvRecodeBloodPressure'", LinearLayout.class);
    target.lvRecodeBloodSugar = Utils.findRequiredViewAsType(source, R.id.lv_recode_blood_sugar, "field 'lvRecodeBloodSugar'", LinearLayout.class);
    target.tvBloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure, "field 'tvBloodPressure'", TextView.class);
    target.tvBloodPressureTime = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_time, "field 'tvBloodPressureTime'", TextView.class);
    target.tvBloodSuager = Utils.findRequiredViewAsType(source, R.id.tv_blood_suager, "field 'tvBloodSuager'", TextView.class);
    target.tvBloodSuagerTime = Utils.findRequiredViewAsType(source, R.id.tv_blood_suager_time, "field 'tvBloodSuagerTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local variable before clearing the field, so the fields below can
    // still be reached.
    WenjuanActivity target = this.target;
    // A second unbind finds the target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views. Any code that uses these
    // fields after unbind will find null.
    target.topLeft = null;
    target.tvLeft = null;
    target.topTitle = null;
    target.topRight = null;
    target.tvRight = null;
    target.relatTitlebar = null;
    target.liearTitlebar = null;
    target.btnMeasureStop = null;
    target.imPingjing = null;
    target.lvPingjing = null;
    target.imSport = null;
    target.lvSport = null;
    target.imLightSport = null;
    target.lvLightSport = null;
    target.lvShushi = null;
    target.imXiongbubushi = null;
    target.lvXiongbubushi = null;
    target.imXinzangbushi = null;
    target.lvXinzangbushi = null;
    target.imToububushi = null;
    target.lvToububushi = null;
    target.imOthers = null;
    target.lvOthers = null;
    target.imShushi = null;
    target.lvRecodeBloodPressure = null;
    target.lvRecodeBloodSugar = null;
    target.tvBloodPressure = null;
    target.tvBloodPressureTime = null;
    target.tvBloodSuager = null;
    target.tvBloodSuagerTime = null;
  }
}
