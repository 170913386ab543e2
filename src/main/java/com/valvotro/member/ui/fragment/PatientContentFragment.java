package com.valvotro.member.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;
import com.valvotro.member.ui.entity.PaintListEntity;
import com.valvotro.member.utils.GlideMediaLoader;
import com.valvotro.member.views.CircleImageView;

/**
 * A patient card: picture, name, sex and age, and the default mark for the account's default
 * patient; the patient is the argument "Patient".
 */
public class PatientContentFragment extends BasicFragment {

    TextView name;
    CircleImageView civImg;
    TextView tvSexAge;
    TextView tvDefault;
    TextView tvPatient;

    public static PatientContentFragment newInstance(PaintListEntity.DataBean patient) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Patient", patient);
        PatientContentFragment fragment = new PatientContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initViewResId() {
        return R.layout.fragment_patient_content;
    }

    @Override
    protected void initView() {
        PaintListEntity.DataBean patient = (PaintListEntity.DataBean) getArguments().getSerializable("Patient");
        GlideMediaLoader.loadPhoto(mContext, civImg, patient.getPicturePath());
        name.setText(patient.getPatientName());
        // Sex code 1 shows as male and 2 as female, as on the ECG home.
        String sex = patient.getPatientSex() == 1 ? "男" : patient.getPatientSex() == 2 ? "女" : "未知";
        tvSexAge.setText(sex + "  " + patient.getAge());
        tvDefault.setVisibility(patient.getDefaultPatient() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
