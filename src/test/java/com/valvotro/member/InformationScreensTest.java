/*
 * Robolectric tests of screens that only show data: the disease introduction reached through
 * search, the patient card fragment, the device guide's page dots and the demo screens. The first
 * test opens SearchActivity on the disease tab and lays out the result list by hand before tapping
 * a row. The patient card is hosted in DemoActivity. The demo screens only need to be created.
 */
package com.valvotro.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valvotro.member.ui.activity.DemoActivity;
import com.valvotro.member.ui.activity.GuideOperateActivity;
import com.valvotro.member.ui.activity.SearchActivity;
import com.valvotro.member.ui.entity.PaintListEntity;
import com.valvotro.member.ui.fragment.PatientContentFragment;
import com.valvotro.member.views.baseitem.demo.ArrowActivity;
import com.valvotro.member.views.baseitem.demo.ButtonActivity;
import com.valvotro.member.views.baseitem.demo.MixActivity;
import com.valvotro.member.views.baseitem.demo.NormalActivity;
import com.valvotro.member.views.baseitem.demo.RedTextActivity;
import com.valvotro.member.views.baseitem.demo.TxtActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InformationScreensTest {

    /** A disease row shows its introduction over the results; a patient card shows its patient. */
    @Test
    public void introductionAndPatientCardShowTheirData() {
        TestServer.get();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.search_tab_disease)).setChecked(true);
        ((EditText) activity.findViewById(R.id.search_text)).setText("高血压");
        activity.findViewById(R.id.search_button).performClick();
        RecyclerView diseases = activity.findViewById(R.id.mDiseaseRecycleView);
        TestServer.waitFor(() -> diseases.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list by hand creates its row views, which getChildAt needs;
        // without it the child would be null under Robolectric.
        diseases.measure(0, 0);
        diseases.layout(0, 0, 1000, 1000);
        diseases.getChildAt(1).performClick();
        // The introduction views appear only after the tapped row's data arrives, so the wait is
        // on mName existing at all.
        TestServer.waitFor(() -> activity.findViewById(R.id.mName) != null);
        assertEquals("妊娠期高血压", ((TextView) activity.findViewById(R.id.mName)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.mSummary)).getText().toString().startsWith("妊娠与血压升高"));

        PaintListEntity.DataBean patient = new PaintListEntity.DataBean();
        patient.setPatientName("李四");
        patient.setPatientSex(2);
        patient.setAge("62");
        // DemoActivity serves as the host; the fragment goes into android.R.id.content, and
        // commitNow attaches it before the assertions read its views.
        DemoActivity host = Robolectric.buildActivity(DemoActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PatientContentFragment.newInstance(patient)).commitNow();
        assertEquals("李四", ((TextView) host.findViewById(R.id.name)).getText().toString());
        // Sex 2 shows as "女", followed by two spaces and the age; with no default flag set on the
        // bean, tv_default is hidden.
        assertEquals("女  62", ((TextView) host.findViewById(R.id.tv_sex_age)).getText().toString());
        assertEquals(View.GONE, host.findViewById(R.id.tv_default).getVisibility());
    }

    /** The device guide moves its dot with the pages; the demo screens open. */
    @Test
    public void guideDotsFollowPagesAndDemosOpen() {
        TestServer.get();
        GuideOperateActivity guide = Robolectric.buildActivity(GuideOperateActivity.class).setup().get();
        LinearLayout dots = guide.findViewById(R.id.ll);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // The dot for the current page is the disabled one: at page 0, dot 0 is disabled and dot 2
        // enabled, and after moving to page 2 the two swap.
        assertTrue(!dots.getChildAt(0).isEnabled() && dots.getChildAt(2).isEnabled());
        pager.setCurrentItem(2);
        assertTrue(dots.getChildAt(0).isEnabled() && !dots.getChildAt(2).isEnabled());

        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        assertEquals("长沙市", ((TextView) demo.findViewById(R.id.top_title)).getText().toString());
        for (Class<?> c : new Class<?>[]{ArrowActivity.class, ButtonActivity.class, MixActivity.class,
                NormalActivity.class, RedTextActivity.class, TxtActivity.class}) {
            // Each demo activity only has to get through setup without throwing; nothing in it is
            // checked.
            Robolectric.buildActivity(c.asSubclass(android.app.Activity.class)).setup();
        }
    }
}
