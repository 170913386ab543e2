/*
 * Helpers for chat tests run against the in-process IM. signIn starts the test backend, stores the
 * patient's account fields in SpUtils and logs that identifier in to the IM. received and
 * sendEvent act as another user through as. It logs in as the owner, runs one IM call, logs back
 * in as whoever was logged in before, and idles the main looper so posted callbacks run. Messages
 * travel as a custom element holding a CustomMessageEntity as JSON bytes.
 */
package com.valvotro.member;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.valvotro.member.ui.entity.CustomMessageEntity;
import com.valvotro.member.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/** Chat tests: a signed-in patient (also logged in to the IM), and the doctor's side of the in-process IM. */
public final class ChatTestSupport {

    /**
     * Every login here uses this callback, which ignores both success and error.
     */
    private static final TIMCallBack NO_CALLBACK = new TIMCallBack() {
        @Override
        public void onError(int code, String desc) {
        }

        @Override
        public void onSuccess() {
        }
    };

    public static void signIn(String identifier) {
        TestServer.get();
        // These SpUtils keys hold the signed-in account, patient and IM identity that the app
        // reads.
        SpUtils.put("AccountId", 1);
        SpUtils.put("Id", 1);
        SpUtils.put("Identifier", identifier);
        SpUtils.put("userSig", "sig");
        SpUtils.put("Name", "Li Lei");
        TIMManager.getInstance().login(identifier, "sig", NO_CALLBACK);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages the owner's conversation with the peer holds, oldest first. */
    public static List<CustomMessageEntity> received(String owner, String peer) {
        // The callback fills this list, so it only holds messages if getLocalMessage answers
        // before as returns.
        List<CustomMessageEntity> found = new ArrayList<>();
        as(owner, () -> TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer)
                .getLocalMessage(100, null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> messages) {
                        for (TIMMessage message : messages) {
                            // Every message is read as a custom element at index 0, its bytes
                            // decoded as JSON.
                            String body = new String(((TIMCustomElem) message.getElement(0)).getData());
                            // Adding at index 0 reverses the order getLocalMessage delivers them
                            // in.
                            found.add(0, new Gson().fromJson(body, CustomMessageEntity.class));
                        }
                    }
                }));
        return found;
    }

    /** The owner sends the peer a consultation event of the given type. */
    public static void sendEvent(String owner, String peer, int type) {
        // Only extData's type is set; every other field of the message stays at its default.
        CustomMessageEntity message = new CustomMessageEntity();
        CustomMessageEntity.ExtDataBean extData = new CustomMessageEntity.ExtDataBean();
        extData.setType(type);
        message.setExtData(extData);
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(new Gson().toJson(message).getBytes());
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        as(owner, () -> TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer)
                .sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(TIMMessage sent) {
                    }
                }));
    }

    /**
     * self is read before switching so the previous IM user is restored after run, then the looper
     * is idled.
     */
    private static void as(String owner, Runnable run) {
        String self = TIMManager.getInstance().getLoginUser();
        TIMManager.getInstance().login(owner, "", NO_CALLBACK);
        run.run();
        TIMManager.getInstance().login(self, "", NO_CALLBACK);
        idle();
    }
}
