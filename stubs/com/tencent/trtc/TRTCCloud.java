/*
 * Stand-in for the Tencent TRTC SDK's TRTCCloud (com.tencent.trtc, not served here): in-process rooms with
 * no network and no video. Entering a room calls back onEnterRoom; a member whose local video is on is
 * announced to the others with onUserVideoAvailable(userId, true) and, when it stops or leaves, with
 * false; exitRoom calls back onExitRoom. Callbacks come later on the main thread, as the SDK's do, to the
 * listener set at that time.
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class TRTCCloud {
    private static final Map<Integer, List<TRTCCloud>> rooms = new HashMap<>();
    private static TRTCCloud sharedInstance;

    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCVideoEncParam encoderParam;
    private String userId;
    private int roomId;
    private boolean inRoom;
    private boolean videoOn;
    private boolean audioOn;
    private boolean frontCamera;
    private long enterTime;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new TRTCCloud();
        }
        return sharedInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sharedInstance != null) {
            sharedInstance.leave();
        }
        sharedInstance = null;
    }

    /** A second member in the same process, e.g. for a second room. */
    public TRTCCloud createSubCloud() {
        return new TRTCCloud();
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        leave();
        userId = params.userId;
        roomId = params.roomId;
        enterTime = System.currentTimeMillis();
        List<TRTCCloud> members = rooms.computeIfAbsent(roomId, id -> new ArrayList<>());
        members.add(this);
        inRoom = true;
        callBack(l -> l.onEnterRoom(Math.max(1, System.currentTimeMillis() - enterTime)));
        for (TRTCCloud member : members) {
            if (member != this && member.videoOn) {
                String memberId = member.userId;
                callBack(l -> l.onUserVideoAvailable(memberId, true));
            }
        }
    }

    public void exitRoom() {
        leave();
        callBack(l -> l.onExitRoom(0));
    }

    /**
     * Only sets a flag; the SDK starts microphone capture and sends the audio, this stub captures
     * and sends none.
     */
    public void startLocalAudio() {
        audioOn = true;
    }

    public void stopLocalAudio() {
        audioOn = false;
    }

    /**
     * The view argument is ignored here: the SDK draws the camera picture in it, while this stub
     * only marks video on and tells the other room members.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        if (!videoOn) {
            videoOn = true;
            announceVideo(true);
        }
    }

    public void stopLocalPreview() {
        if (videoOn) {
            videoOn = false;
            announceVideo(false);
        }
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        encoderParam = param;
    }

    /**
     * Only records the view for the user; the SDK draws that user's video in it, this stub draws
     * nothing.
     */
    public void startRemoteView(String userId, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    private void leave() {
        if (!inRoom) {
            return;
        }
        if (videoOn) {
            announceVideo(false);
        }
        rooms.get(roomId).remove(this);
        remoteViews.clear();
        inRoom = false;
    }

    private void announceVideo(boolean available) {
        if (!inRoom) {
            return;
        }
        String id = userId;
        for (TRTCCloud member : new ArrayList<>(rooms.get(roomId))) {
            if (member != this) {
                member.callBack(l -> l.onUserVideoAvailable(id, available));
            }
        }
    }

    private void callBack(Consumer<TRTCCloudListener> call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TRTCCloudListener current = listener;
            if (current != null) {
                call.accept(current);
            }
        });
    }
}
