/*
 * Binds ReadingReportActivity's twenty-one view fields, one of them a FhrPlayView from the app's
 * own views package. Clicks on nstRatingTv, monitorDetailTv and askDoctorBtn go to the activity's
 * single onViewClicked(View). The constructor resolves every id in the given source view and
 * attaches a debounced listener to the three clickable views, keeping each one in a private field.
 * unbind may run once: it nulls every activity field and then detaches the three listeners through
 * the kept references.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.member.R;
import com.valvotro.member.views.FhrPlayView;

public class ReadingReportActivity_ViewBinding implements Unbinder {
  private ReadingReportActivity target;

  /**
   * These three fields keep the clickable views because unbind nulls the activity's fields before
   * it removes the listeners.
   */
  private View nstRatingTvClickView;

  private View monitorDetailTvClickView;

  private View askDoctorBtnClickView;

  /**
   * Binds against the window's decor view, so setContentView must already have run; otherwise the
   * first required lookup throws IllegalStateException.
   */
  public ReadingReportActivity_ViewBinding(ReadingReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this order, and a missing id or wrong class throws at that point, leaving the
   * fields assigned before it set on the activity.
   */
  public ReadingReportActivity_ViewBinding(final ReadingReportActivity target, View source) {
    this.target = target;

    View view;
    target.monitorDateTv = Utils.findRequiredViewAsType(source, R.id.monitor_date_tv, "field 'monitorDateTv'", TextView.class);
    target.consultingNumberTv = Utils.findRequiredViewAsType(source, R.id.consulting_number_tv, "field 'consultingNumberTv'", TextView.class);
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'usernameTv'", TextView.class);
    target.gestationalWeeksTv = Utils.findRequiredViewAsType(source, R.id.gestational_weeks_tv, "field 'gestationalWeeksTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'telTv'", TextView.class);
    target.monitorTimeTv = Utils.findRequiredViewAsType(source, R.id.monitor_time_tv, "field 'monitorTimeTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    // nstRatingTv is a TextView that also takes clicks: it is found untyped, cast into the field
    // and given a listener, so the field and the click source are the same instance.
    view = Utils.findRequiredView(source, R.id.nst_rating_tv, "field 'nstRatingTv' and method 'onViewClicked'");
    target.nstRatingTv = Utils.castView(view, R.id.nst_rating_tv, "field 'nstRatingTv'", TextView.class);
    nstRatingTvClickView = view;
    // All three listeners call onViewClicked, which must branch on the clicked view. The debounce
    // drops a click that arrives before the previous debounced click's re-enable has run on the
    // main thread, and this holds across all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nstScoreTv = Utils.findRequiredViewAsType(source, R.id.nst_score_tv, "field 'nstScoreTv'", TextView.class);
    target.nstResultTv = Utils.findRequiredViewAsType(source, R.id.nst_result_tv, "field 'nstResultTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.monitor_detail_tv, "field 'monitorDetailTv' and method 'onViewClicked'");
    target.monitorDetailTv = Utils.castView(view, R.id.monitor_detail_tv, "field 'monitorDetailTv'", TextView.class);
    monitorDetailTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.doctorAdviceTv = Utils.findRequiredViewAsType(source, R.id.doctor_advice_tv, "field 'doctorAdviceTv'", TextView.class);
    target.doctorNameTv = Utils.findRequiredViewAsType(source, R.id.doctor_name_tv, "field 'doctorNameTv'", TextView.class);
    target.readTimeTv = Utils.findRequiredViewAsType(source, R.id.read_time_tv, "field 'readTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ask_doctor_btn, "field 'askDoctorBtn' and method 'onViewClicked'");
    target.askDoctorBtn = Utils.castView(view, R.id.ask_doctor_btn, "field 'askDoctorBtn'", Button.class);
    askDoctorBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // askDoctorRl is bound as a plain field with no listener; only askDoctorBtn inside the binding
    // receives clicks.
    target.askDoctorRl = Utils.findRequiredViewAsType(source, R.id.ask_doctor_rl, "field 'askDoctorRl'", RelativeLayout.class);
    // The custom FhrPlayView passes through the same cast check as the stock widgets, so the view
    // at playdemoView must be that class or a subclass of it.
    target.playdemoView = Utils.findRequiredViewAsType(source, R.id.playdemoView, "field 'playdemoView'", FhrPlayView.class);
    // Field names and ids differ here (tv_heart_number into rateTv, tv_gongsuo_number into
    // tocoTv), and error messages quote the field names.
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.tv_heart_number, "field 'rateTv'", TextView.class);
    target.tocoTv = Utils.findRequiredViewAsType(source, R.id.tv_gongsuo_number, "field 'tocoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target and then clearing this.target makes a second unbind throw at the null
    // check instead of repeating the cleanup.
    ReadingReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's references to its views are gone, so any later access to
    // these fields gets a NullPointerException.
    target.monitorDateTv = null;
    target.consultingNumberTv = null;
    target.usernameTv = null;
    target.gestationalWeeksTv = null;
    target.ageTv = null;
    target.telTv = null;
    target.monitorTimeTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.nstRatingTv = null;
    target.nstScoreTv = null;
    target.nstResultTv = null;
    target.monitorDetailTv = null;
    target.doctorAdviceTv = null;
    target.doctorNameTv = null;
    target.readTimeTv = null;
    target.askDoctorBtn = null;
    target.askDoctorRl = null;
    target.playdemoView = null;
    target.rateTv = null;
    target.tocoTv = null;

    // Listeners are removed last, through the kept views, since nstRatingTv, monitorDetailTv and
    // askDoctorBtn on the activity are already null.
    nstRatingTvClickView.setOnClickListener(null);
    nstRatingTvClickView = null;
    monitorDetailTvClickView.setOnClickListener(null);
    monitorDetailTvClickView = null;
    askDoctorBtnClickView.setOnClickListener(null);
    askDoctorBtnClickView = null;
  }
}
