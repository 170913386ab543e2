/*
 * Binds the views of a UserNoteActivity to its fields and routes clicks on three of them to the
 * activity's onViewClicked. The constructor looks up required views under the given root, keeps
 * the clickable ones in private fields and attaches a debouncing listener to each. unbind nulls
 * the activity's fields and then detaches those listeners, and it can run only once per binding.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class UserNoteActivity_ViewBinding implements Unbinder {
  private UserNoteActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view instance it was attached to,
   * after the activity's field has already been nulled.
   */
  private View saveBtnView;
  private View patientRlView;
  private View pregnancyCycleRlView;

  public UserNoteActivity_ViewBinding(UserNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserNoteActivity_ViewBinding(final UserNoteActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the type check are separate steps because the raw View is needed both for the
    // typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap on save reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same handler, so the activity has to tell the views apart
        // by the id of v.
        target.onViewClicked(v);
      }
    });
    target.patientTv = Utils.findRequiredViewAsType(source, R.id.patient_tv, "field 'patientTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.patient_rl, "field 'patientRl' and method 'onViewClicked'");
    target.patientRl = Utils.castView(view, R.id.patient_rl, "field 'patientRl'", RelativeLayout.class);
    patientRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.defaultPatientTv = Utils.findRequiredViewAsType(source, R.id.default_patient_tv, "field 'defaultPatientTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pregnancy_cycle_rl, "field 'pregnancyCycleRl' and method 'onViewClicked'");
    target.pregnancyCycleRl = Utils.castView(view, R.id.pregnancy_cycle_rl, "field 'pregnancyCycleRl'", RelativeLayout.class);
    pregnancyCycleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pregnancyCycleTv = Utils.findRequiredViewAsType(source, R.id.pregnancy_cycle_tv, "field 'pregnancyCycleTv'", TextView.class);
    target.emergencyContactPersonEdt = Utils.findRequiredViewAsType(source, R.id.emergency_contact_person_edt, "field 'emergencyContactPersonEdt'", EditText.class);
    target.emergencyContactTelEdt = Utils.findRequiredViewAsType(source, R.id.emergency_contact_tel_edt, "field 'emergencyContactTelEdt'", EditText.class);
  }

  @Override
  public void unbind() {
    UserNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveBtn = null;
    target.patientTv = null;
    target.patientRl = null;
    target.defaultPatientTv = null;
    target.pregnancyCycleRl = null;
    target.pregnancyCycleTv = null;
    target.emergencyContactPersonEdt = null;
    target.emergencyContactTelEdt = null;

    // The listeners capture target, so detaching them keeps the views from holding the activity
    // after unbind.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    patientRlView.setOnClickListener(null);
    patientRlView = null;
    pregnancyCycleRlView.setOnClickListener(null);
    pregnancyCycleRlView = null;
  }
}
