/*
 * Displays the text of the "Description" extra that DugsDetailActivity passes; if the extra is
 * missing, the view is left empty.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

/**
 * A drug's description text (the extra "Description").
 */
public class DugsDescriptionActivity extends BasicActivity {

    TextView mContent;

    @Override
    protected int initViewResId() {
        return R.layout.activity_dugs_description;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        mContent.setText(getIntent().getStringExtra("Description"));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
