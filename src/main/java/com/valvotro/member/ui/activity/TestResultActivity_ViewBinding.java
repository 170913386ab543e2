/*
 * Binds the views of a TestResultActivity to its fields, and later clears them, through
 * ButterKnife's Unbinder contract. The two-argument constructor looks up each required view id
 * under a root view and stores it, cast to its widget class, in the matching activity field. The
 * one-argument form uses the window's decor view as that root. unbind drops the activity reference
 * first and then nulls every field the constructor set, so each binding can be released only once.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class TestResultActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value marks the binding as already released,
   * and a second unbind then throws.
   */
  private TestResultActivity target;

  /**
   * For an activity whose content view is already set: the decor view spans the whole window, so
   * every id in the layout can be found under it. Called before the layout is inflated, the
   * required lookups below would throw.
   */
  public TestResultActivity_ViewBinding(TestResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description that ButterKnife puts into its exception message, so a
   * missing id or a view of the wrong class fails here rather than leaving a null field for later
   * code to trip over.
   */
  public TestResultActivity_ViewBinding(TestResultActivity target, View source) {
    this.target = target;

    // The lookups are independent of each other, so their order does not matter; the first one
    // that fails stops the binding.
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.relatTitlebar = Utils.findRequiredViewAsType(source, R.id.relat_titlebar, "field 'relatTitlebar'", RelativeLayout.class);
    target.liearTitlebar = Utils.findRequiredViewAsType(source, R.id.liear_titlebar, "field 'liearTitlebar'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMeasurePosition = Utils.findRequiredViewAsType(source, R.id.tv_MeasurePosition, "field 'tvMeasurePosition'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPhysicalState = Utils.findRequiredViewAsType(source, R.id.tv_PhysicalState, "field 'tvPhysicalState'", TextView.class);
    target.tvFeel = Utils.findRequiredViewAsType(source, R.id.tv_Feel, "field 'tvFeel'", TextView.class);
    target.tvPressureLevelValue = Utils.findRequiredViewAsType(source, R.id.tv_PressureLevelValue, "field 'tvPressureLevelValue'", TextView.class);
    target.tvPressure = Utils.findRequiredViewAsType(source, R.id.tv_Pressure, "field 'tvPressure'", TextView.class);
    target.tvPulse = Utils.findRequiredViewAsType(source, R.id.tv_Pulse, "field 'tvPulse'", TextView.class);
    target.tvTimePressure = Utils.findRequiredViewAsType(source, R.id.tv_time_pressure, "field 'tvTimePressure'", TextView.class);
    target.tvSugarLevelValue = Utils.findRequiredViewAsType(source, R.id.tv_SugarLevelValue, "field 'tvSugarLevelValue'", TextView.class);
    target.tvSugarType = Utils.findRequiredViewAsType(source, R.id.tv_SugarType, "field 'tvSugarType'", TextView.class);
    target.tvSugar = Utils.findRequiredViewAsType(source, R.id.tv_sugar, "field 'tvSugar'", TextView.class);
    target.tvTimeBlood = Utils.findRequiredViewAsType(source, R.id.tv_time_blood, "field 'tvTimeBlood'", TextView.class);
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_HeartRate, "field 'tvHeartRate'", TextView.class);
    target.tvHeartStatus = Utils.findRequiredViewAsType(source, R.id.tv_heart_status, "field 'tvHeartStatus'", TextView.class);
    // Image and layout fields are checked against their declared class: if R.id.im_PhysicalState
    // were a TextView in the layout, this cast check would throw.
    target.imPhysicalState = Utils.findRequiredViewAsType(source, R.id.im_PhysicalState, "field 'imPhysicalState'", ImageView.class);
    target.imFeel = Utils.findRequiredViewAsType(source, R.id.im_Feel, "field 'imFeel'", ImageView.class);
    target.tvZixunyisheng = Utils.findRequiredViewAsType(source, R.id.tv_zixunyisheng, "field 'tvZixunyisheng'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    target.lvReport = Utils.findRequiredViewAsType(source, R.id.lv_report, "field 'lvReport'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before clearing means a repeated call finds null
    // and throws IllegalStateException instead of running the clearing again.
    TestResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view reference stops the activity from holding the view tree after teardown;
    // this list matches the constructor's assignments one for one, so a field added there must
    // also be cleared here.
    target.topLeft = null;
    target.tvLeft = null;
    target.topTitle = null;
    target.topRight = null;
    target.tvRight = null;
    target.relatTitlebar = null;
    target.liearTitlebar = null;
    target.tvName = null;
    target.tvMeasurePosition = null;
    target.tvTime = null;
    target.tvPhysicalState = null;
    target.tvFeel = null;
    target.tvPressureLevelValue = null;
    target.tvPressure = null;
    target.tvPulse = null;
    target.tvTimePressure = null;
    target.tvSugarLevelValue = null;
    target.tvSugarType = null;
    target.tvSugar = null;
    target.tvTimeBlood = null;
    target.tvHeartRate = null;
    target.tvHeartStatus = null;
    target.imPhysicalState = null;
    target.imFeel = null;
    target.tvZixunyisheng = null;
    target.tvBack = null;
    target.tvReport = null;
    target.lvReport = null;
  }
}
