/*
 * Wires SystemSettingActivity's layout views into the activity's fields. Twelve of the views get a
 * listener that forwards clicks to the activity's single onViewClicked method. The constructor
 * finds, casts and assigns each view. Clickable views are also kept in fields of this binding.
 * unbind later nulls every activity field and detaches those listeners, and it can run once only.
 */
package com.valvotro.member.ui.activity.min;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.valvotro.member.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null afterwards is what makes a second unbind
   * throw.
   */
  private SystemSettingActivity target;

  /**
   * Each view7f… field keeps one clickable view only so unbind can remove its listener.
   */
  private View view7f090208;

  private View view7f090220;

  private View view7f09026c;

  private View view7f0901fd;

  private View view7f090298;

  private View view7f0901fe;

  private View view7f090397;

  private View view7f090469;

  private View view7f090431;

  private View view7f090456;

  private View view7f09043c;

  private View view7f09003e;

  /**
   * The decor view is the search root, so the activity's layout must already be set, or the
   * required lookups fail.
   */
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below searches only beneath source.
   */
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so one found view can be cast into the field and also receive
    // the listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // text names the field in that error.
    target.mCacheCount = Utils.findRequiredViewAsType(source, R.id.mCacheCount, "field 'mCacheCount'", TextView.class);
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.relatTitlebar = Utils.findRequiredViewAsType(source, R.id.relat_titlebar, "field 'relatTitlebar'", RelativeLayout.class);
    target.liearTitlebar = Utils.findRequiredViewAsType(source, R.id.liear_titlebar, "field 'liearTitlebar'", LinearLayout.class);
    // The view is looked up once, cast to the field's type, and then kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.mClearCache, "field 'mClearCache' and method 'onViewClicked'");
    target.mClearCache = Utils.castView(view, R.id.mClearCache, "field 'mClearCache'", RelativeLayout.class);
    view7f090208 = view;
    // The debouncing listener ignores rapid repeated clicks. All twelve listeners call the same
    // method, so onViewClicked must tell views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the constructor's target parameter, not this.target. Clicks would still reach
        // the activity after unbind if the listener were not removed there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mExitlogin, "field 'mExitlogin' and method 'onViewClicked'");
    target.mExitlogin = Utils.castView(view, R.id.mExitlogin, "field 'mExitlogin'", AppCompatButton.class);
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSuggesstion, "field 'mSuggesstion' and method 'onViewClicked'");
    target.mSuggesstion = Utils.castView(view, R.id.mSuggesstion, "field 'mSuggesstion'", RelativeLayout.class);
    view7f09026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mAboutUs, "field 'mAboutUs' and method 'onViewClicked'");
    target.mAboutUs = Utils.castView(view, R.id.mAboutUs, "field 'mAboutUs'", RelativeLayout.class);
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyPwd, "field 'modifyPwd' and method 'onViewClicked'");
    target.modifyPwd = Utils.castView(view, R.id.modifyPwd, "field 'modifyPwd'", RelativeLayout.class);
    view7f090298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is mAccount but the field is mAccont. The quoted message uses the field's spelling.
    view = Utils.findRequiredView(source, R.id.mAccount, "field 'mAccont' and method 'onViewClicked'");
    target.mAccont = Utils.castView(view, R.id.mAccount, "field 'mAccont'", TextView.class);
    view7f0901fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdebug, "field 'shopdebug' and method 'onViewClicked'");
    target.shopdebug = Utils.castView(view, R.id.shopdebug, "field 'shopdebug'", RelativeLayout.class);
    view7f090397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_start, tv_creatPatient, tv_openBluetooth and tv_getdata are bound as Button and also
    // route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", Button.class);
    view7f090469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_creatPatient, "field 'tvCreatPatient' and method 'onViewClicked'");
    target.tvCreatPatient = Utils.castView(view, R.id.tv_creatPatient, "field 'tvCreatPatient'", Button.class);
    view7f090431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openBluetooth, "field 'tvOpenBluetooth' and method 'onViewClicked'");
    target.tvOpenBluetooth = Utils.castView(view, R.id.tv_openBluetooth, "field 'tvOpenBluetooth'", Button.class);
    view7f090456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getdata, "field 'tvGetdata' and method 'onViewClicked'");
    target.tvGetdata = Utils.castView(view, R.id.tv_getdata, "field 'tvGetdata'", Button.class);
    view7f09043c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four text views are display-only here and get no listener.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvHeart = Utils.findRequiredViewAsType(source, R.id.tv_heart, "field 'tvHeart'", TextView.class);
    target.tvFw = Utils.findRequiredViewAsType(source, R.id.tv_fw, "field 'tvFw'", TextView.class);
    target.tvFn = Utils.findRequiredViewAsType(source, R.id.tv_Fn, "field 'tvFn'", TextView.class);
    // The last of the twelve clickable views. Its field in this binding is released in unbind like
    // the others.
    view = Utils.findRequiredView(source, R.id.account_zhuxiao, "field 'accountZhuxiao' and method 'onViewClicked'");
    target.accountZhuxiao = Utils.castView(view, R.id.account_zhuxiao, "field 'accountZhuxiao'", RelativeLayout.class);
    view7f09003e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without any listener. The last two lookups also fail hard if the layout lacks the ids.
    target.tuisongSwitch = Utils.findRequiredViewAsType(source, R.id.tuisong_switch, "field 'tuisongSwitch'", SwitchButton.class);
    target.reStatus = Utils.findRequiredViewAsType(source, R.id.re_status, "field 'reStatus'", RelativeLayout.class);
  }

  /**
   * Calling this a second time throws IllegalStateException, because target is already null.
   */
  @Override
  public void unbind() {
    // A local copy is needed because this.target is cleared next, while the activity's fields
    // still have to be nulled through it.
    SystemSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's 26 view fields drops its references to the views after unbinding.
    target.mCacheCount = null;
    target.topLeft = null;
    target.tvLeft = null;
    target.topTitle = null;
    target.topRight = null;
    target.tvRight = null;
    target.relatTitlebar = null;
    target.liearTitlebar = null;
    target.mClearCache = null;
    target.mExitlogin = null;
    target.mSuggesstion = null;
    target.mAboutUs = null;
    target.modifyPwd = null;
    target.mAccont = null;
    target.shopdebug = null;
    target.tvStart = null;
    target.tvCreatPatient = null;
    target.tvOpenBluetooth = null;
    target.tvGetdata = null;
    target.tvStatus = null;
    target.tvHeart = null;
    target.tvFw = null;
    target.tvFn = null;
    target.accountZhuxiao = null;
    target.tuisongSwitch = null;
    target.reStatus = null;

    // Removing each listener releases the activity captured by the anonymous listener. The view
    // field is then nulled as well.
    view7f090208.setOnClickListener(null);
    view7f090208 = null;
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
    view7f09026c.setOnClickListener(null);
    view7f09026c = null;
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
    view7f090298.setOnClickListener(null);
    view7f090298 = null;
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f090397.setOnClickListener(null);
    view7f090397 = null;
    view7f090469.setOnClickListener(null);
    view7f090469 = null;
    view7f090431.setOnClickListener(null);
    view7f090431 = null;
    view7f090456.setOnClickListener(null);
    view7f090456 = null;
    view7f09043c.setOnClickListener(null);
    view7f09043c = null;
    view7f09003e.setOnClickListener(null);
    view7f09003e = null;
  }
}
