package com.valvotro.member.ui.activity.min;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.valvotro.member.R;

/**
 * Shows the diagnosis report (a PDF) whose address the Intent's "url" extra gives, as DocumentActivity does.
 */
public class ReviewDiagnosisReportActivity extends DocumentActivity {

    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    LinearLayout root;

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.review_report_title));
    }
}
