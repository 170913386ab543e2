/*
 * Robolectric tests of SearchActivity and the drug screens it leads to, against TestServer
 * results. The search helper builds the activity, types a query and taps search. The fragment
 * helper finds the activity's result fragment of a given type, and rows counts a list in it, so
 * each test waits on rows for answers to arrive. The tests cover the mixed result lists, the path
 * from a drug row to its detail and description, empty input and empty results, and paging of the
 * drug list by ten.
 */
package com.valvotro.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.valvotro.member.ui.activity.DugsDescriptionActivity;
import com.valvotro.member.ui.activity.DugsDetailActivity;
import com.valvotro.member.ui.activity.SearchActivity;
import com.valvotro.member.ui.fragment.SearchAllFragment;
import com.valvotro.member.ui.fragment.SearchDrugsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchFlowTest {

    private SearchActivity search(String text) {
        TestServer.get();
        // TestServer.get() runs before the activity is built and the query is sent.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent(MyApplication.getContext(), SearchActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.search_text)).setText(text);
        activity.findViewById(R.id.search_button).performClick();
        return activity;
    }

    private static <T extends Fragment> T fragment(SearchActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type; if none matches, it throws an
        // AssertionError carrying the type's simple name, so the failure says which fragment was
        // missing.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static int rows(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    /** The search finds diseases, doctors and drugs; a drug opens its detail, then its description. */
    @Test
    public void searchOpensDrugDetailAndDescription() {
        // The query matches three diseases, three doctors and two drugs in TestServer's data.
        SearchActivity activity = search("心");
        View all = fragment(activity, SearchAllFragment.class).getView();
        TestServer.waitFor(() -> rows(all, R.id.mDugsRecycleView) > 0);
        assertEquals(3, rows(all, R.id.mDiseaseRecycleView));
        assertEquals(3, rows(all, R.id.mDoctorRecycleView));
        assertEquals(2, rows(all, R.id.mDugsRecycleView));

        RecyclerView drugs = all.findViewById(R.id.mDugsRecycleView);
        // Manual measure and layout create the drug row views, so the second row can be clicked.
        drugs.measure(0, 0);
        drugs.layout(0, 0, 1000, 1000);
        drugs.getChildAt(1).performClick();
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DugsDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        DugsDetailActivity detail = Robolectric.buildActivity(DugsDetailActivity.class, detailIntent).setup().get();
        assertEquals("速效救心丸", ((TextView) detail.findViewById(R.id.mName1)).getText().toString());
        assertEquals("拼音：suxiaojiuxinwan", ((TextView) detail.findViewById(R.id.nameSpell)).getText().toString());
        // the title bar's right text sits at its right edge, clear of the back arrow
        assertEquals(detail.findViewById(R.id.relat_titlebar).getWidth(), detail.findViewById(R.id.tv_right).getRight());
        // tv_right opens the description screen, whose content holds the drug's name under its
        // heading.
        detail.findViewById(R.id.tv_right).performClick();
        Intent descriptionIntent = shadowOf(detail).getNextStartedActivity();
        DugsDescriptionActivity description = Robolectric.buildActivity(DugsDescriptionActivity.class, descriptionIntent).setup().get();
        assertTrue(((TextView) description.findViewById(R.id.mContent)).getText().toString().contains("【药品名称】速效救心丸"));
        // top_left finishes the detail screen.
        detail.findViewById(R.id.top_left).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void emptyQuerySendsNothingAndEmptyResultShowsNoData() {
        // Two spaces count as empty: the toast asks for input and no request goes out, so the
        // drugs fragment does not show its no-data state.
        SearchActivity activity = search("  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        View drugs = fragment(activity, SearchDrugsFragment.class).getView();
        assertEquals(View.GONE, drugs.findViewById(R.id.mNodataContainer).getVisibility());

        ((EditText) activity.findViewById(R.id.search_text)).setText("不存在的药");
        // A query with no matching drug makes the fragment swap the refresh layout for the no-data
        // container and leave the list with 0 rows.
        activity.findViewById(R.id.search_button).performClick();
        TestServer.waitFor(() -> drugs.findViewById(R.id.mNodataContainer).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, drugs.findViewById(R.id.easylayout).getVisibility());
        assertEquals(0, rows(drugs, R.id.mDugsRecycleView));
    }

    @Test
    public void drugsArePagedByTenUntilAShortPage() {
        // The query matches 11 drugs: the first page holds 10, so load-more stays on.
        SearchActivity activity = search("片");
        View drugs = fragment(activity, SearchDrugsFragment.class).getView();
        EasyRefreshLayout easylayout = drugs.findViewById(R.id.easylayout);
        TestServer.waitFor(() -> rows(drugs, R.id.mDugsRecycleView) == 10);
        assertEquals(LoadModel.COMMON_MODEL, easylayout.getLoadMoreModel());

        // Load-more fetches page 2, whose single row is short of 10; 10 + 1 = 11 rows, and
        // load-more turns off.
        easylayout.loadMore();
        TestServer.waitFor(() -> rows(drugs, R.id.mDugsRecycleView) == 11);
        assertEquals(LoadModel.NONE, easylayout.getLoadMoreModel());

        // a new search starts again at page 1 and turns load-more back on
        activity.findViewById(R.id.search_button).performClick();
        // The same query is sent again, so page 1's 10 rows replace the list rather than being
        // appended.
        TestServer.waitFor(() -> rows(drugs, R.id.mDugsRecycleView) == 10);
        assertEquals(LoadModel.COMMON_MODEL, easylayout.getLoadMoreModel());
    }
}
