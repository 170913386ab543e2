/*
 * Looks up the back button and the province and city lists in CityPickerActivity's layout and
 * stores them in the activity's fields. unbind nulls them again. A second unbind throws
 * IllegalStateException because target is already cleared.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class CityPickerActivity_ViewBinding implements Unbinder {
  private CityPickerActivity target;

  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityPickerActivity_ViewBinding(CityPickerActivity target, View source) {
    this.target = target;

    // This binding attaches no click listeners, so unbind only has fields to clear.
    target.ibLeftBack = Utils.findRequiredViewAsType(source, R.id.ib_left_back, "field 'ibLeftBack'", ImageButton.class);
    target.lvProvence = Utils.findRequiredViewAsType(source, R.id.lv_provence, "field 'lvProvence'", ListView.class);
    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", ListView.class);
  }

  @Override
  public void unbind() {
    CityPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibLeftBack = null;
    target.lvProvence = null;
    target.lvCity = null;
  }
}
