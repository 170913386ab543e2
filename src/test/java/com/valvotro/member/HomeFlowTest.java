/*
 * Robolectric tests of MainActivity's home and message tabs, signed in as account 1 against
 * TestServer data. Before each test, signIn stores the ids and builds the activity through setup.
 * The click helper taps a view, runs pending main-looper work and returns the Intent of the next
 * started screen. The count helper reads a list's row count, so tests can wait on it until the
 * server's answers have filled the lists.
 */
package com.valvotro.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valvotro.member.ui.activity.MainActivity;
import com.valvotro.member.ui.activity.PushListActivity;
import com.valvotro.member.ui.activity.SearchActivity;
import com.valvotro.member.ui.activity.ServiceListActivity;
import com.valvotro.member.ui.activity.min.WebHeadViewActivity;
import com.valvotro.member.ui.activity.min.WebViewActivity;
import com.valvotro.member.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home and message tabs of MainActivity, signed in as the seeded account. */
@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {

    /**
     * Kept so the message test can pause and resume the activity and make it fetch again.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void signIn() {
        TestServer.get();
        SpUtils.put("AccountId", 1);
        SpUtils.put("Id", 1);
        // setup takes the activity through create, start and resume, so its first requests go out
        // before a test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private Intent click(int id) {
        main.findViewById(id).performClick();
        // Idling the main looper runs work the click posted before the started-activity queue is
        // read; when nothing was started the result is null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private int count(int listId) {
        RecyclerView list = main.findViewById(listId);
        // Returns -1 when the view or its adapter is not there yet, so a wait on count stays false
        // instead of throwing.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void homeShowsItsDataAndItsTilesOpenTheirScreens() {
        TestServer.waitFor(() -> count(R.id.mRecommendFamousDoctor) == 2);
        assertEquals(1, count(R.id.mRecommendFamousBurse));
        assertEquals(2, ((LinearLayout) main.findViewById(R.id.dot_horizontal)).getChildCount());
        // nine tiles, eight to a page
        assertEquals(2, ((ViewPager) main.findViewById(R.id.tabviewpager1)).getAdapter().getCount());
        // One dot per tile page, so the pager's two pages give two dots.
        assertEquals(2, ((LinearLayout) main.findViewById(R.id.dot_horizontal1)).getChildCount());

        // WebViewActivity entries differ only by their int type extra, so the test checks that
        // value as well as the class.
        assertEquals(ServiceListActivity.class.getName(), click(R.id.mServicePackage).getComponent().getClassName());
        Intent doctors = click(R.id.mDoctorContainer);
        assertEquals(WebViewActivity.class.getName(), doctors.getComponent().getClassName());
        assertEquals(141, doctors.getIntExtra("type", 0));
        assertEquals(112, click(R.id.mAdTwo).getIntExtra("type", 0));
        assertEquals(WebHeadViewActivity.class.getName(), click(R.id.mIntroduce).getComponent().getClassName());
        assertEquals(PushListActivity.class.getName(), click(R.id.top_right).getComponent().getClassName());
        assertEquals(SearchActivity.class.getName(), click(R.id.et_patient_msg).getComponent().getClassName());
    }

    @Test
    public void functionGridShowsUnreadBadgesAndOpensTheTilesPage() {
        // Both the adapter count and the child count must reach 8: the adapter fills when the data
        // arrives, but getChildAt below needs the row views laid out.
        TestServer.waitFor(() -> count(R.id.function_list) == 8
                && ((RecyclerView) main.findViewById(R.id.function_list)).getChildCount() == 8);
        RecyclerView grid = main.findViewById(R.id.function_list);
        // "我的订单" counts the two unread order messages; "健康档案" counts none
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.unread_num_layout).getVisibility());
        assertEquals("2", ((TextView) grid.getChildAt(0).findViewById(R.id.unread_num)).getText().toString());
        assertEquals(View.INVISIBLE, grid.getChildAt(3).findViewById(R.id.unread_num_layout).getVisibility());

        grid.getChildAt(0).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(131, page.getIntExtra("type", 0));
    }

    @Test
    public void messageTabShowsEntriesWithUnreadCountsAndReadingClearsThem() {
        main.findViewById(R.id.tab_message).performClick();
        TextView orderUnread = main.findViewById(R.id.mOrderUnReadTv);
        // Both conditions must hold together before any badge is checked.
        TestServer.waitFor(() -> "2".equals(orderUnread.getText().toString()) && count(R.id.message_recycler_view) == 5);
        assertEquals(View.VISIBLE, main.findViewById(R.id.mOrderUnReadNumberContainer).getVisibility());
        assertEquals("您的服务包订单已取消", ((TextView) main.findViewById(R.id.mOrdercontent)).getText().toString());
        // the service message is read already
        assertEquals(View.GONE, main.findViewById(R.id.mServiceUnReadNumberContainer).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mSystemUnReadContainer).getVisibility());

        Intent system = click(R.id.mSystemContainer);
        assertEquals(5, system.getIntExtra("MessageType", 0));
        // Building the list for MessageType 5 loads its single message, which marks it read.
        PushListActivity list = Robolectric.buildActivity(PushListActivity.class, system).setup().get();
        RecyclerView messages = list.findViewById(R.id.message_recycler_view);
        TestServer.waitFor(() -> messages.getAdapter().getItemCount() == 1);
        // Pausing and resuming main makes it fetch the unread counts again, and the system badge
        // then hides.
        controller.pause().resume();
        TestServer.waitFor(() -> main.findViewById(R.id.mSystemUnReadContainer).getVisibility() == View.GONE);

        // no prescription messages: the empty state
        PushListActivity empty = Robolectric.buildActivity(PushListActivity.class,
                new Intent(main, PushListActivity.class).putExtra("MessageType", 3)).setup().get();
        // Message type 3 has no rows on the server, so the list hides its RecyclerView and shows
        // the no-data container.
        TestServer.waitFor(() -> empty.findViewById(R.id.mNodataContainer).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.message_recycler_view).getVisibility());
    }
}
