/*
 * Runs one search over four result fragments that share a single container. A RadioGroup picks
 * which fragment is visible. The tabs and tabIds arrays are parallel, so the fragment at index i
 * belongs to radio button i. A search sends the trimmed keyword to all four fragments, so changing
 * tab shows results that are already loaded without searching again. showIntroduction stacks a
 * fragment over the results on the back stack, and both a tab change and a new search pop it
 * first.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.ui.fragment.IntroductionFragment;
import com.valvotro.member.ui.fragment.SearchAllFragment;
import com.valvotro.member.ui.fragment.SearchDiseaseFragment;
import com.valvotro.member.ui.fragment.SearchDoctorFragment;
import com.valvotro.member.ui.fragment.SearchDrugsFragment;

/**
 * The search opened from Home's search box: the search text goes to the four result tabs (all,
 * diseases, doctors, drugs).
 */
public class SearchActivity extends BasicActivity {

    private final SearchAllFragment searchAllFragment = new SearchAllFragment();
    private final SearchDiseaseFragment searchDiseaseFragment = new SearchDiseaseFragment();
    private final SearchDoctorFragment searchDoctorFragment = new SearchDoctorFragment();
    private final SearchDrugsFragment searchDrugsFragment = new SearchDrugsFragment();
    /**
     * Parallel to tabIds by index. Reordering one array without the other would show the wrong
     * fragment for a tab.
     */
    private final Fragment[] tabs = {searchAllFragment, searchDiseaseFragment, searchDoctorFragment, searchDrugsFragment};
    private final int[] tabIds = {R.id.search_tab_all, R.id.search_tab_disease, R.id.search_tab_doctor, R.id.search_tab_drugs};

    private EditText searchText;

    @Override
    protected int initViewResId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        initBackTitle("搜索");
        searchText = findViewById(R.id.search_text);
        // All four fragments are added up front and three are hidden, so the "all" tab shows
        // first. commitNow runs the transaction immediately instead of scheduling it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.search_container, tabs[0])
                .add(R.id.search_container, tabs[1]).hide(tabs[1])
                .add(R.id.search_container, tabs[2]).hide(tabs[2])
                .add(R.id.search_container, tabs[3]).hide(tabs[3])
                .commitNow();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.search_button).setOnClickListener(this);
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search action runs the search and returning true consumes it. Any
            // other action returns false and is left to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        ((RadioGroup) findViewById(R.id.search_tabs)).setOnCheckedChangeListener((group, checkedId) -> {
            // Removes an open introduction so it does not stay over the newly chosen tab.
            getSupportFragmentManager().popBackStack();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Shows the fragment whose tab id equals checkedId and hides every other one. An
            // unmatched id would hide all four.
            for (int i = 0; i < tabs.length; i++) {
                if (tabIds[i] == checkedId) {
                    transaction.show(tabs[i]);
                } else {
                    transaction.hide(tabs[i]);
                }
            }
            transaction.commitNow();
        });
    }

    @Override
    protected void otherViewClick(View v) {
        if (v.getId() == R.id.search_button) {
            search();
        }
    }

    private void search() {
        String keyword = searchText.getText().toString().trim();
        // Empty or whitespace-only input only shows a toast, because the text is trimmed first.
        if (keyword.isEmpty()) {
            toast("请输入搜索内容");
            return;
        }
        // Pops any introduction so the fresh results are visible.
        getSupportFragmentManager().popBackStack();
        searchAllFragment.search(keyword);
        searchDiseaseFragment.search(keyword);
        searchDoctorFragment.search(keyword);
        searchDrugsFragment.search(keyword);
    }

    /** Shows a found disease's introduction over the results; back returns to them. */
    public void showIntroduction(String name, String summary) {
        // The introduction is added rather than swapped in, so the result fragments stay in place
        // underneath. addToBackStack lets Back, or the pops in search and the tab listener, remove
        // it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.search_container, IntroductionFragment.newInstance(name, summary))
                .addToBackStack(null)
                .commit();
    }
}
