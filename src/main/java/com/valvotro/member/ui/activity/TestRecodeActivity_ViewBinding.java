/*
 * Binds each of TestRecodeActivity's seventeen view fields to the view with the matching id under
 * a root view, checking its type, and nulls them all again in unbind. The one-argument constructor
 * uses the window's decor view as the root. The layout must already be set at that point, because
 * a missing id makes findRequiredViewAsType throw.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;
import com.valvotro.member.views.CircleImageView;

public class TestRecodeActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind. A null value afterwards marks the binding as
     * cleared.
     */
    private TestRecodeActivity target;

    public TestRecodeActivity_ViewBinding(TestRecodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TestRecodeActivity_ViewBinding(TestRecodeActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the id is absent or the
        // view has a different type.
        target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.relatTitlebar = Utils.findRequiredViewAsType(source, R.id.relat_titlebar, "field 'relatTitlebar'", RelativeLayout.class);
        target.liearTitlebar = Utils.findRequiredViewAsType(source, R.id.liear_titlebar, "field 'liearTitlebar'", LinearLayout.class);
        target.headicon = Utils.findRequiredViewAsType(source, R.id.headicon, "field 'headicon'", CircleImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.lvTimeselect = Utils.findRequiredViewAsType(source, R.id.lv_timeselect, "field 'lvTimeselect'", LinearLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tvRecode = Utils.findRequiredViewAsType(source, R.id.tv_recode, "field 'tvRecode'", TextView.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
        target.tvNameAge = Utils.findRequiredViewAsType(source, R.id.tv_name_age, "field 'tvNameAge'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvChoosePatient = Utils.findRequiredViewAsType(source, R.id.tv_choosePatient, "field 'tvChoosePatient'", TextView.class);
        target.btnMeasureStart = Utils.findRequiredViewAsType(source, R.id.btn_measure_start, "field 'btnMeasureStart'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        TestRecodeActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to the views found in the
        // constructor.
        target.topLeft = null;
        target.tvLeft = null;
        target.topTitle = null;
        target.topRight = null;
        target.tvRight = null;
        target.relatTitlebar = null;
        target.liearTitlebar = null;
        target.headicon = null;
        target.tvTime = null;
        target.lvTimeselect = null;
        target.viewpager = null;
        target.tvRecode = null;
        target.tvReport = null;
        target.tvNameAge = null;
        target.tvName = null;
        target.tvChoosePatient = null;
        target.btnMeasureStart = null;
    }
}
