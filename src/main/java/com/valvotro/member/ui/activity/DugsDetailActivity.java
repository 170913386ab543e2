/*
 * Shows one drug from the search results, read from the "Drug" extra as a SearchEntity.DrugBean.
 * Its names, trade name and spelling fill four text rows. The title bar's right text links to
 * DugsDescriptionActivity. The drug is kept in a field because the click handler reads its
 * description later.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.ui.entity.SearchEntity;

/**
 * A drug found by the search (the extra "Drug"): its names, trade name and spelling; the title
 * bar's right text opens its description.
 */
public class DugsDetailActivity extends BasicActivity {

    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    TextView mName1;
    TextView mName2;
    TextView mTradeName;
    TextView nameSpell;

    @Override
    protected int initViewResId() {
        return R.layout.activity_dugs_detail;
    }

    private SearchEntity.DrugBean drug;

    @Override
    protected void initView() {
        initBackTitle("药品详情");
        tvRight.setText("说明书");
    }

    @Override
    protected void initData() {
        // The extra must be a DrugBean; the cast fails for any other type, and every row below
        // reads from it.
        drug = (SearchEntity.DrugBean) getIntent().getSerializableExtra("Drug");
        mName1.setText(drug.getDrugName());
        mName2.setText(drug.getEnglishName());
        mTradeName.setText("商品名：" + drug.getTradeName());
        nameSpell.setText("拼音：" + drug.getNameSpell());
    }

    @Override
    protected void initListener() {
        // Only the right text is registered here, so R.id.tv_right is the one id otherViewClick
        // handles.
        tvRight.setOnClickListener(this);
    }

    @Override
    protected void otherViewClick(View v) {
        if (v.getId() == R.id.tv_right) {
            Intent intent = new Intent(this, DugsDescriptionActivity.class);
            // Only the description string is passed on, not the whole drug, so the next screen
            // depends on nothing but this extra.
            intent.putExtra("Description", drug.getDescription());
            toActivity(intent);
        }
    }
}
