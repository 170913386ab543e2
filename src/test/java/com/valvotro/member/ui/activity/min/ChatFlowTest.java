/*
 * Robolectric tests that drive GroupChatActivity through the ChatTestSupport helpers and check
 * both its views and the greenDAO chat history table. The openChat helper builds the activity with
 * a fixed doctor id and name, and the dao helper reaches the table through the application's
 * DaoSession. The tests cover history paging and sending a message, consultation tips and ending a
 * consultation, switching between input panels, and a null-preserving database round trip.
 */
package com.valvotro.member.ui.activity.min;

import static com.valvotro.member.ChatTestSupport.idle;
import static com.valvotro.member.ChatTestSupport.received;
import static com.valvotro.member.ChatTestSupport.sendEvent;
import static com.valvotro.member.ChatTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvotro.member.MyApplication;
import com.valvotro.member.greendao.gen.ChatHistoryEntityDao;
import com.valvotro.member.ui.entity.ChatHistoryEntity;
import com.valvotro.member.ui.entity.CustomMessageEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatFlowTest {

    /**
     * Returns the controller rather than the activity so a test can drive later lifecycle steps,
     * as the consultation test does with pause().resume(); setup() takes the activity through
     * create, start and resume.
     */
    public static ActivityController<GroupChatActivity> openChat(String doctor) {
        Intent intent = new Intent(MyApplication.getContext(), GroupChatActivity.class)
                .putExtra("identifier", doctor).putExtra("DoctorId", 7).putExtra("name", "Dr. Wang");
        ActivityController<GroupChatActivity> controller = Robolectric.buildActivity(GroupChatActivity.class, intent).setup();
        idle();
        return controller;
    }

    /**
     * Fetches the DAO anew on each call from the application's current DaoSession.
     */
    private static ChatHistoryEntityDao dao() {
        return MyApplication.getInstance().getDaoSession().getChatHistoryEntityDao();
    }

    @Test
    public void chatShowsHistoryPullsOlderPageAndSendsStoredMessage() throws Exception {
        signIn("patient1");
        // Twenty-three messages are sent so the first page shows 20 and pulling to refresh adds
        // the remaining 3, giving 23.
        for (int i = 1; i <= 23; i++) {
            sendEvent("doctor1", "patient1", GroupChatActivity.TYPE_TEXT);
        }
        GroupChatActivity chat = openChat("doctor1").get();
        assertEquals(20, chat.chatRecyclerView.getAdapter().getItemCount());

        // SwipeRefreshLayout keeps its refresh listener in the private field mListener, and
        // calling onRefresh on it directly stands in for a drag gesture; if the library renames
        // that field, getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(chat.easylayout)).onRefresh();
        idle();
        assertEquals(23, chat.chatRecyclerView.getAdapter().getItemCount());
        // Every one of the 23 received events is also in the history table, not just the ones on
        // screen.
        assertEquals(23, dao().count());

        chat.input.setText("hello doctor");
        // Typing text must make the send button visible before it can be clicked.
        assertEquals(View.VISIBLE, chat.btnSend.getVisibility());
        chat.btnSend.performClick();
        idle();
        // The sent message is appended to the 23 loaded ones, giving 24, and the input is emptied
        // afterwards.
        assertEquals(24, chat.chatRecyclerView.getAdapter().getItemCount());
        assertEquals("", chat.input.getText().toString());
        // The body is matched as a substring with % on both sides, so the check does not depend on
        // the exact format of the stored body.
        List<ChatHistoryEntity> stored = dao().queryBuilder()
                .where(ChatHistoryEntityDao.Properties.MsgBody.like("%hello doctor%")).list();
        assertEquals(1, stored.size());
        assertEquals("patient1", stored.get(0).getFrom_Account());
        assertEquals("doctor1", stored.get(0).getTo_Account());
        List<CustomMessageEntity> atDoctor = received("doctor1", "patient1");
        assertEquals("hello doctor", atDoctor.get(atDoctor.size() - 1).getContent());
    }

    @Test
    public void doctorsConsultationEventsSetTheTipsAsTheyArrive() {
        signIn("patient2");
        ActivityController<GroupChatActivity> controller = openChat("doctor2");
        GroupChatActivity chat = controller.get();
        assertEquals(View.GONE, chat.acceptTip.getVisibility());

        sendEvent("doctor2", "patient2", GroupChatActivity.TYPE_ACCEPT);
        // This is checked without idle(), so the test expects the tip to change as the event
        // arrives.
        assertEquals(View.VISIBLE, chat.acceptTip.getVisibility());
        assertTrue(chat.acceptTime.getText().length() > 0);

        sendEvent("doctor2", "patient2", GroupChatActivity.TYPE_REJECT);
        // The reject state is checked after a pause and resume, so it must still hold once the
        // activity comes back.
        controller.pause().resume();
        idle();
        assertEquals(View.GONE, chat.acceptTip.getVisibility());
        assertEquals(View.VISIBLE, chat.rejectTip.getVisibility());

        // The end button sits in the panel that btnAdd opens, so that panel is opened first.
        chat.btnAdd.performClick();
        chat.endOfTheInterrogation.performClick();
        idle();
        assertEquals(View.VISIBLE, chat.llOverBottomMenu.getVisibility());
        assertEquals(View.GONE, chat.inputBorder.getVisibility());
        // The third message received by the doctor is expected to carry TYPE_END in its ext data.
        assertEquals(GroupChatActivity.TYPE_END, received("doctor2", "patient2").get(2).getExtData().getType());
    }

    @Test
    public void panelsToggleAndEmoticonsTypeIntoInput() {
        signIn("patient3");
        GroupChatActivity chat = openChat("doctor3").get();
        chat.btnAdd.performClick();
        assertEquals(View.VISIBLE, chat.morePanel.getVisibility());
        // Opening the emoticon panel must hide the more panel, so at most one of the two is shown.
        chat.btnEmoticon.performClick();
        assertEquals(View.GONE, chat.morePanel.getVisibility());
        assertEquals(View.VISIBLE, chat.emoticonPanel.getVisibility());
        // The first child of the pager's first page is clicked as an emoticon; after that, the
        // input holds text, so btnSend shows and btnAdd hides.
        idle();
        ((LinearLayout) chat.viewpager.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, chat.btnSend.getVisibility());
        assertEquals(View.GONE, chat.btnAdd.getVisibility());
        // A second click on the same button closes the emoticon panel.
        chat.btnEmoticon.performClick();
        assertEquals(View.GONE, chat.emoticonPanel.getVisibility());

        chat.btnVoice.performClick();
        assertEquals(View.VISIBLE, chat.voicePanel.getVisibility());
        assertEquals(View.GONE, chat.textPanel.getVisibility());
        chat.btnKeyboard.performClick();
        assertEquals(View.GONE, chat.voicePanel.getVisibility());
        assertEquals(View.VISIBLE, chat.textPanel.getVisibility());

        // Robolectric records the album intent instead of launching it, and getNextStartedActivity
        // reads that record.
        chat.btn_alb.performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(chat).getNextStartedActivity().getAction());
    }

    @Test
    public void daoRoundTripKeepsNullTextColumns() {
        signIn("patient4");
        ChatHistoryEntityDao dao = dao();
        // The constructor is positional: the id comes first, From_Account is the fifth argument,
        // MsgTimestamp the ninth and CreateTime the last.
        dao.insert(new ChatHistoryEntity(5, 1, 7, 9, "a", "b", 1, "{}", 100, "t", "r", "u", "c"));
        // Every text column is null here while the numeric columns keep their values.
        dao.insert(new ChatHistoryEntity(6, 2, 8, 10, null, null, 134, null, 200, null, null, null, null));
        // detachAll empties greenDAO's identity scope, so load reads the rows back from the
        // database instead of returning the inserted objects.
        dao.detachAll();
        ChatHistoryEntity full = dao.load(5L);
        assertEquals("a", full.getFrom_Account());
        assertEquals("c", full.getCreateTime());
        assertEquals(100, full.getMsgTimestamp());
        ChatHistoryEntity empty = dao.load(6L);
        assertEquals(2, empty.getPatientId());
        assertEquals(8, empty.getDoctorId());
        assertEquals(10, empty.getMsgSeq());
        assertEquals(134, empty.getMsgType());
        assertNull(empty.getFrom_Account());
        assertNull(empty.getTo_Account());
        assertNull(empty.getMsgBody());
        assertNull(empty.getMsgSendTime());
        assertNull(empty.getMsgRandom());
        assertNull(empty.getUpdateTime());
        assertNull(empty.getCreateTime());
        assertEquals(2, dao.loadAll().size());
    }
}
