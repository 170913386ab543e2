/*
 * Robolectric tests of the video consultation between a signed-in patient and a doctor. A room
 * activity is opened from the chat screen, from a bare call intent or from the incoming-call
 * dialog, and the doctor's side is played by a second TRTC instance entering the same room.
 * Outcomes are read from the screen's views and from the newest custom message exchanged between
 * the two identifiers. Tests follow one order: sign in, open the room, let the doctor join,
 * advance the main looper clock, then end the call.
 */
package com.valvotro.member.ui.activity.IM;

import static com.valvotro.member.ChatTestSupport.idle;
import static com.valvotro.member.ChatTestSupport.received;
import static com.valvotro.member.ChatTestSupport.sendEvent;
import static com.valvotro.member.ChatTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.valvotro.member.MyApplication;
import com.valvotro.member.R;
import com.valvotro.member.ui.activity.DialogActivity;
import com.valvotro.member.ui.activity.min.ChatFlowTest;
import com.valvotro.member.ui.activity.min.GroupChatActivity;
import com.valvotro.member.ui.entity.CustomMessageEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    /**
     * Runs the whole create/start/resume lifecycle, then idles through the shared helper so work
     * posted while the room starts has run before any assertion.
     */
    private static ActivityController<RoomActivity> openRoom(Intent intent) {
        ActivityController<RoomActivity> controller = Robolectric.buildActivity(RoomActivity.class, intent).setup();
        idle();
        return controller;
    }

    /**
     * Carries the two extras the room reads: the int "callId" used as the room number and the
     * doctor's "identifier", the same keys the incoming-call dialog forwards.
     */
    private static Intent callIntent(int room, String doctor) {
        return new Intent(MyApplication.getContext(), RoomActivity.class).putExtra("callId", room).putExtra("identifier", doctor);
    }

    /** The doctor enters the room with video on. */
    private static TRTCCloud doctorJoins(int room, String doctor) {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = doctor;
        params.roomId = room;
        // A sub-cloud is a second TRTC instance in this process, so the doctor becomes a room
        // member separate from the patient's own instance.
        TRTCCloud cloud = TRTCCloud.sharedInstance(MyApplication.getContext()).createSubCloud();
        cloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        // Publishing local video is what the patient's screen reacts to; the cloud is returned so
        // a test can later make this member leave.
        cloud.startLocalPreview(true, null);
        idle();
        return cloud;
    }

    /**
     * Takes the newest received message; an empty list makes get(-1) throw rather than return
     * null.
     */
    private static CustomMessageEntity.ExtDataBean lastAt(String doctor, String patient) {
        List<CustomMessageEntity> messages = received(doctor, patient);
        return messages.get(messages.size() - 1).getExtData();
    }

    @Test
    public void videoConsultationEntersRoomAndHangsUpWithCallTime() {
        signIn("patient5");
        ActivityController<GroupChatActivity> chat = ChatFlowTest.openChat("doctor5");
        chat.get().findViewById(R.id.video_interrogation).performClick();
        Intent started = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), started.getComponent().getClassName());
        chat.pause();

        ActivityController<RoomActivity> controller = openRoom(started);
        RoomActivity room = controller.get();
        // The doctor joins room 1, the room this test expects the chat-launched call to use.
        doctorJoins(1, "doctor5");
        assertEquals(View.VISIBLE, room.arvWatcher.getVisibility());
        assertEquals(View.VISIBLE, room.chronometer.getVisibility());
        assertEquals(View.GONE, room.userDataLayout.getVisibility());

        // 65 400 ms of looper time is 65 whole seconds, i.e. 1 min 5 s, so the hang-up message
        // must carry "01:05"; the extra 400 ms never reaches the next second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(65400));
        room.btnEnd.performClick();
        idle();
        assertTrue(room.isFinishing());
        CustomMessageEntity.ExtDataBean hangUp = lastAt("doctor5", "patient5");
        assertEquals(GroupChatActivity.TYPE_HANG_UP, hangUp.getType());
        assertEquals("01:05", hangUp.getData().getTime());
        assertEquals("Li Lei", hangUp.getData().getTargets());
        controller.destroy();

        // The chat was paused while the call ran; resuming it is when the call record with its
        // duration must appear.
        chat.resume();
        idle();
        assertEquals(View.VISIBLE, chat.get().findViewById(R.id.video_recode).getVisibility());
        assertEquals("视频通话 01:05", ((TextView) chat.get().findViewById(R.id.count_time)).getText().toString());
    }

    @Test
    public void doctorsRejectClosesTheWaitingCall() {
        signIn("patient9");
        ActivityController<GroupChatActivity> chat = ChatFlowTest.openChat("doctor9");
        chat.get().findViewById(R.id.video_interrogation).performClick();
        ActivityController<RoomActivity> room = openRoom(shadowOf(chat.get()).getNextStartedActivity());
        // A reject event from the doctor while the patient still waits must finish the room
        // without any button press.
        sendEvent("doctor9", "patient9", GroupChatActivity.TYPE_REJECT);
        assertTrue(room.get().isFinishing());
        room.destroy();
    }

    @Test
    public void hangUpBeforeTheCallStartedSendsNoTime() {
        signIn("patient6");
        ActivityController<RoomActivity> controller = openRoom(callIntent(602, "doctor6"));
        controller.get().btnEnd.performClick();
        idle();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        CustomMessageEntity.ExtDataBean hangUp = lastAt("doctor6", "patient6");
        assertEquals(GroupChatActivity.TYPE_HANG_UP, hangUp.getType());
        // No one joined, so the hang-up message carries no call time.
        assertEquals("", hangUp.getData().getTime());
    }

    @Test
    public void remoteLeaveEndsCallAndLaterExitsAreHarmless() {
        signIn("patient7");
        ActivityController<RoomActivity> controller = openRoom(callIntent(703, "doctor7"));
        RoomActivity room = controller.get();
        TRTCCloud doctor = doctorJoins(703, "doctor7");
        // A second doctor instance joins with the same user id; only the first is kept, so one
        // exit below leaves the other still in the room.
        doctorJoins(703, "doctor7");
        assertEquals(View.VISIBLE, room.arvWatcher.getVisibility());

        // After the tracked doctor exits, the remote view hides but the room stays open.
        doctor.exitRoom();
        idle();
        assertEquals(View.GONE, room.arvWatcher.getVisibility());
        assertFalse(room.isFinishing());
        // Pressing the switch control after the remote side left must not throw.
        room.ivSwitch.performClick();
        // the room was left: a new member's video no longer reaches this screen
        doctorJoins(703, "nurse7");
        assertEquals(View.GONE, room.arvWatcher.getVisibility());

        // The timer keeps counting after the remote leave: 3 more seconds give "00:03" at hang-up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        room.btnEnd.performClick();
        idle();
        controller.destroy();
        assertEquals("00:03", lastAt("doctor7", "patient7").getData().getTime());
    }

    @Test
    public void incomingCallAcceptOpensRoomAndRejectClosesIt() {
        signIn("patient8");
        Intent call = new Intent(MyApplication.getContext(), DialogActivity.class)
                .putExtra("title", "Dr. Zhao").putExtra("callId", 804).putExtra("identifier", "doctor8");
        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, call).setup().get();
        assertEquals("Dr. Zhao", ((TextView) dialog.findViewById(R.id.tv_title_custom_dialog)).getText().toString());
        dialog.findViewById(R.id.btn_positive_custom_dialog).performClick();
        Intent started = shadowOf(dialog).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(804, started.getIntExtra("callId", 0));
        assertEquals("doctor8", started.getStringExtra("identifier"));
        ActivityController<RoomActivity> room = openRoom(started);

        // A second dialog for the same call id: its negative button must finish both itself and
        // the room already opened from the first dialog.
        DialogActivity second = Robolectric.buildActivity(DialogActivity.class, call).setup().get();
        second.findViewById(R.id.btn_negative_custom_dialog).performClick();
        idle();
        assertTrue(second.isFinishing());
        assertTrue(room.get().isFinishing());
        room.destroy();
    }
}
