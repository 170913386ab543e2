/*
 * Edits the fetal monitoring user note. It loads the saved note for the stored account and patient
 * id, and lets the user choose a patient (any DefaultPatientEntity.DataBean posted on EventBus), a
 * pregnancy week from 20 to 42, and an emergency contact name and phone. The fields patient and
 * pregnancyCycle hold the choices, and save() requires both of them plus a non-empty contact
 * before posting. The screen registers with EventBus in initView and unregisters in onDestroy.
 * When "go_path" is "webView", a successful save forwards every incoming extra plus the patient to
 * OrderNoteActivity; in either case the screen then finishes.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.activity.min.WebViewActivity;
import com.valvotro.member.ui.entity.DefaultPatientEntity;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.ui.entity.UserNoteEntity;
import com.valvotro.member.utils.HeadUitl;
import com.valvotro.member.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

/**
 * The fetal monitoring user note: the patient, the pregnancy week and an emergency contact, saved to
 * the backend. Coming from a service pack ("go_path" = "webView"), saving goes on to the order.
 */
public class UserNoteActivity extends BasicActivity {

    Button saveBtn;
    TextView patientTv;
    RelativeLayout patientRl;
    TextView defaultPatientTv;
    RelativeLayout pregnancyCycleRl;
    TextView pregnancyCycleTv;
    EditText emergencyContactPersonEdt;
    EditText emergencyContactTelEdt;

    /**
     * Null until a loaded note carries a patient or a patient event arrives. save() refuses to
     * post without it.
     */
    private DefaultPatientEntity.DataBean patient;
    /**
     * The chosen week as a string, for example "28". It stays null until it is chosen or loaded.
     */
    private String pregnancyCycle;

    @Override
    protected int initViewResId() {
        return R.layout.activity_user_note;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.fetal_user_note));
        // While registered, every posted DataBean replaces the current patient. The matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        Map<String, String> params = new HashMap<>();
        // Account and patient ids are read from SpUtils and default to 0.
        params.put("accountId", SpUtils.getInt("AccountId", 0) + "");
        params.put("patientId", SpUtils.getInt("Id", 0) + "");
        mMyOkhttp.get().url(HttpUrl.GetUserNote).params(params).headers(HeadUitl.instance.getHeads()).tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<UserNoteEntity>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<UserNoteEntity> response) {
                        if (response.getCode() != 0) {
                            toast(response.getMessage());
                            return;
                        }
                        UserNoteEntity note = response.getData();
                        // Null patient or week values leave those rows unset, so save() stays
                        // blocked until the user picks them.
                        if (note.getPatient() != null) {
                            recevieSelectPatient(note.getPatient());
                        }
                        if (note.getPregnancyCycle() != null) {
                            setPregnancyCycle(note.getPregnancyCycle());
                        }
                        // The contact fields are written even when the note has no values for
                        // them.
                        emergencyContactPersonEdt.setText(note.getContactPerson());
                        emergencyContactTelEdt.setText(note.getContactTel());
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }

    /** The patient chosen on the patient page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieSelectPatient(DefaultPatientEntity.DataBean item) {
        patient = item;
        patientTv.setText(item.getPatientName());
        // The default-patient marker shows only when the chosen patient's id equals the stored
        // "Id".
        defaultPatientTv.setVisibility(item.getPatientId() == SpUtils.getInt("Id", 0) ? View.VISIBLE : View.GONE);
    }

    private void setPregnancyCycle(String weeks) {
        pregnancyCycle = weeks;
        pregnancyCycleTv.setText(getString(R.string.fetal_pregnancy_weeks, weeks));
    }

    void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.patient_rl:
                Intent intentWeb = new Intent(this, WebViewActivity.class);
                intentWeb.putExtra("type", 58);
                toActivity(intentWeb);
                break;
            case R.id.pregnancy_cycle_rl:
                // 43 - 20 gives 23 entries, weeks 20 to 42. The tapped index maps straight into
                // weeks, so which = 8 picks "28".
                final String[] weeks = new String[43 - 20];
                String[] items = new String[weeks.length];
                for (int i = 0; i < weeks.length; i++) {
                    weeks[i] = String.valueOf(20 + i);
                    items[i] = getString(R.string.fetal_pregnancy_weeks, weeks[i]);
                }
                new AlertDialog.Builder(this).setTitle(R.string.fetal_pregnancy_cycle)
                        .setItems(items, (dialog, which) -> setPregnancyCycle(weeks[which])).show();
                break;
            case R.id.save_btn:
                save();
                break;
        }
    }

    private void save() {
        String person = emergencyContactPersonEdt.getText().toString().trim();
        String tel = emergencyContactTelEdt.getText().toString().trim();
        if (patient == null) {
            toast(getString(R.string.pleaseFillPatientInfo));
            return;
        }
        // Week, contact name and phone are all required. The trimmed text means whitespace-only
        // input also fails.
        if (pregnancyCycle == null || TextUtils.isEmpty(person) || TextUtils.isEmpty(tel)) {
            toast(getString(R.string.fetal_fill_note));
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The POST uses capitalized keys, unlike the lowercase ones sent by the GET in initData.
        params.put("AccountId", SpUtils.getInt("AccountId", 0) + "");
        params.put("PatientId", patient.getPatientId() + "");
        params.put("PregnancyCycle", pregnancyCycle);
        params.put("ContactPerson", person);
        params.put("ContactTel", tel);
        mMyOkhttp.post().url(HttpUrl.SaveUserNote).params(params).headers(HeadUitl.instance.getHeads()).tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<UserNoteEntity>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<UserNoteEntity> response) {
                        if (response.getCode() != 0) {
                            toast(response.getMessage());
                            return;
                        }
                        toast(getString(R.string.fetal_saved));
                        // putExtras copies every extra this screen received, such as a service
                        // pack's order extras. The PatientName and Patient set next replace any
                        // copies with the same keys.
                        if ("webView".equals(getIntent().getStringExtra("go_path"))) {
                            Intent intent = new Intent(UserNoteActivity.this, OrderNoteActivity.class).putExtras(getIntent());
                            intent.putExtra("PatientName", patient.getPatientName());
                            intent.putExtra("Patient", patient);
                            toActivity(intent);
                        }
                        // Finishes in both cases, so Back from OrderNoteActivity skips this
                        // screen.
                        finish();
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in initView, so events stop reaching a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
