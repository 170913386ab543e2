/*
 * Runs a one-to-one doctor chat whose visible list always comes from the local
 * ChatHistoryEntityDao rather than directly from the IM. Messages arrive by three paths: the live
 * listener, a successful send, and syncConversation's page of local IM messages. Each path first
 * writes them with saveMessage and then calls showHistory, which reloads the newest mShown rows
 * for this patient and doctor. Pulling down raises mShown by PAGE and fetches the page older than
 * mLast. showHistory also scans the loaded rows to set the accept, reject and end tips and the
 * hang-up call line.
 */
package com.valvotro.member.ui.activity.min;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.valvotro.member.MyApplication;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.greendao.gen.ChatHistoryEntityDao;
import com.valvotro.member.ui.activity.IM.RoomActivity;
import com.valvotro.member.ui.activity.ServiceListActivity;
import com.valvotro.member.ui.adapter.ChatHistoryAdapter;
import com.valvotro.member.ui.entity.ChatHistoryEntity;
import com.valvotro.member.ui.entity.CustomMessageEntity;
import com.valvotro.member.ui.entity.RejectCallTip;
import com.valvotro.member.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Chat with a doctor (extras "identifier": the doctor's IM account, "DoctorId", "name"). Messages go
 * through the IM as CustomMessageEntity JSON and are kept in ChatHistoryEntityDao; the list shows the
 * stored history, a page more on each pull. The latest consultation event sets the tips; a message the
 * doctor sends shows as it arrives, and a reject closes the waiting call (RejectCallTip).
 */
public class GroupChatActivity extends BasicActivity {

    /**
     * Type codes carried in a custom message's extData.type; plain text carries no extData and is
     * read back as TYPE_TEXT.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * 130, 131 and 133 are consultation events; showHistory reflects only the latest one among the
     * loaded rows.
     */
    public static final int TYPE_ACCEPT = 130;
    public static final int TYPE_REJECT = 131;
    public static final int TYPE_END = 133;
    /** The hang-up message RoomActivity sends. */
    public static final int TYPE_HANG_UP = 134;
    /**
     * The number of rows added per pull and asked of the IM per fetch; mShown starts at one page.
     */
    private static final int PAGE = 20;
    private static final int REQUEST_ALBUM = 1;


    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    TextView rejectTip;
    TextView countTime;
    LinearLayout countTimeBorder;
    LinearLayout acceptLayout;
    ImageButton btnVoice;
    ImageButton btnKeyboard;
    TextView voicePanel;
    EditText input;
    ImageButton btnEmoticon;
    LinearLayout textPanel;
    ImageButton btnAdd;
    ImageButton btnSend;
    LinearLayout input1;
    LinearLayout btnImage;
    LinearLayout addYourResume;
    LinearLayout theChatMoreContinuation;
    LinearLayout endOfTheInterrogation;
    LinearLayout doctorFirstPage;
    LinearLayout videoInterrogation;
    LinearLayout morePanel;
    RelativeLayout inputLayout;
    LinearLayout inputBorder;
    FrameLayout frame;
    TextView status;
    TextView acceptTime;
    RelativeLayout acceptTip;
    RecyclerView chatRecyclerView;
    ImageView voiceSending;
    TextView cancleVoiceSending;
    ImageView mEndIcon;
    LinearLayout emoticonPanel;
    EasyRefreshLayout easylayout;
    LinearLayout btn_alb;
    LinearLayout llOverBottomMenu;
    TextView tvOnlineImage;
    TextView tvOnlineVideo;
    TextView tvOnlineContinuation;
    TextView tvServicePackage;
    ImageView ivPictureText;
    LinearLayout llPictureText;
    ImageView ivVideo;
    LinearLayout llVideo;
    ImageView ivOnlineContinue;
    LinearLayout llOnlineContinue;
    ImageView ivService;
    LinearLayout llService;
    ImageView ivOnlineHuli;
    TextView tvOnlineHuli;
    LinearLayout llOnlineHuli;
    ImageView ivOnlineYuancheng;
    TextView tvOnlineYuancheng;
    LinearLayout llOnlineYuancheng;
    LinearLayout videoRecode;
    ViewPager viewpager;
    LinearLayout dotHorizontal;

    private ChatHistoryEntityDao mChatHistoryEntityDao;
    private ChatHistoryAdapter mAdapter;
    private TIMConversation mConversation;
    private String mIdentifier;
    private String mPeer;
    private String mName;
    private int mPatientId;
    private int mDoctorId;
    /**
     * The number of stored rows showHistory loads; it only grows, by PAGE per pull-to-refresh.
     */
    private int mShown = PAGE;
    /** The oldest IM message got, the anchor of the next page. */
    private TIMMessage mLast;
    /**
     * Messages from other senders are not stored, but the history still reloads for each batch.
     * Only a reject from the peer is broadcast, so a waiting call screen can close. Returning
     * false does not stop other registered listeners from getting the batch.
     */
    private final TIMMessageListener mListener = messages -> {
        for (TIMMessage message : messages) {
            if (message.getSender().equals(mPeer) && saveMessage(message) == TYPE_REJECT) {
                EventBus.getDefault().post(new RejectCallTip(true));
            }
        }
        showHistory();
        return false;
    };

    @Override
    protected int initViewResId() {
        return R.layout.activity_group_chat;
    }

    @Override
    protected void initView() {
        // Identifier, Id and userSig are the values LoginActivity stored after login; Id falls
        // back to 0 when absent.
        mIdentifier = SpUtils.getString("Identifier");
        mPatientId = SpUtils.getInt("Id", 0);
        mPeer = getIntent().getStringExtra("identifier");
        mName = getIntent().getStringExtra("name");
        mDoctorId = getIntent().getIntExtra("DoctorId", 0);
        initBackTitle(mName);
        mAdapter = new ChatHistoryAdapter(new ArrayList<>(), mIdentifier);
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatRecyclerView.setAdapter(mAdapter);
        // Only pull-down is used, to load older history; load-more at the bottom is switched off.
        easylayout.setLoadMoreModel(LoadModel.NONE);
        initEmoticons();
    }

    @Override
    protected void initData() {
        mChatHistoryEntityDao = MyApplication.getInstance().getDaoSession().getChatHistoryEntityDao();
        // Stored history shows at once, before the IM login finishes.
        showHistory();
        TIMManager.getInstance().login(mIdentifier, SpUtils.getString("userSig"), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                toast(desc);
            }

            @Override
            public void onSuccess() {
                // The conversation and the listener exist only after login succeeds; until then
                // sendContent sends nothing and onResume skips syncing.
                mConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, mPeer);
                TIMManager.getInstance().addMessageListener(mListener);
                // null asks for the newest page, which also sets mLast for the first time.
                syncConversation(null);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This must be the same mListener instance added in initData; removing it stops callbacks
        // into a destroyed activity.
        TIMManager.getInstance().removeMessageListener(mListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before login finishes mConversation is null and the first sync comes from initData;
        // later resumes fetch the newest page again.
        if (mConversation != null) {
            syncConversation(null);
        }
    }

    @Override
    protected void initListener() {
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefreshing() {
                // mShown grows even before the IM is ready, so a pull still reveals older stored
                // rows.
                mShown += PAGE;
                if (mConversation != null) {
                    // mLast anchors the fetch so the IM returns the page older than it; the new
                    // rows then show up to the raised mShown.
                    syncConversation(mLast);
                } else {
                    showHistory();
                }
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send and add trade places: typed text shows send, and an empty input shows add.
                btnSend.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                btnAdd.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        // Views without their own case in otherViewClick, such as the service and online-care
        // rows, fall to its default branch and open ServiceListActivity.
        for (View view : new View[]{btnSend, btnEmoticon, btnAdd, btnVoice, btnKeyboard, btnImage, btn_alb,
                videoInterrogation, endOfTheInterrogation, theChatMoreContinuation, llPictureText, llVideo,
                llOnlineContinue, llService, llOnlineHuli, llOnlineYuancheng}) {
            view.setOnClickListener(this);
        }
    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                // Text that is empty after trimming is not sent, and the input is left as it is.
                String text = input.getText().toString().trim();
                if (text.length() > 0) {
                    sendContent(TYPE_TEXT, text);
                    input.setText("");
                }
                break;
            case R.id.btnEmoticon:
                showPanel(emoticonPanel);
                break;
            case R.id.btn_add:
                showPanel(morePanel);
                break;
            case R.id.btn_voice:
            case R.id.btn_keyboard:
                // One case serves both buttons: voice mode shows the voice panel and the keyboard
                // button, keyboard mode does the reverse, and either one closes the more and
                // emoticon panels.
                boolean voice = v == btnVoice;
                voicePanel.setVisibility(voice ? View.VISIBLE : View.GONE);
                btnKeyboard.setVisibility(voice ? View.VISIBLE : View.GONE);
                textPanel.setVisibility(voice ? View.GONE : View.VISIBLE);
                btnVoice.setVisibility(voice ? View.GONE : View.VISIBLE);
                morePanel.setVisibility(View.GONE);
                emoticonPanel.setVisibility(View.GONE);
                break;
            case R.id.btn_image:
            case R.id.btn_alb:
                // The picked image comes back in onActivityResult under REQUEST_ALBUM.
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_ALBUM);
                break;
            case R.id.video_interrogation:
            case R.id.ll_video:
                Intent intent = new Intent(mContext, RoomActivity.class);
                // The patient's own id goes as callId, and the doctor's IM identifier as the peer
                // to call.
                intent.putExtra("callId", mPatientId);
                intent.putExtra("identifier", mPeer);
                intent.putExtra("target", mName);
                intent.putExtra("action", "call");
                toActivity(intent);
                break;
            case R.id.end_of_the_interrogation:
                // The end event has no content; once it is sent and stored, showHistory swaps the
                // input bar for the end menu.
                sendContent(TYPE_END, null);
                break;
            default:
                toActivity(new Intent(mContext, ServiceListActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALBUM && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The picked image's content URI string is sent as the message content, not the image
            // bytes.
            sendContent(TYPE_PICTURE, data.getData().toString());
        }
    }

    /** Opens the panel, or closes it when it is open; the other panel closes. */
    private void showPanel(View panel) {
        // The state is read before the hide calls below, since they would make the panel look
        // closed.
        boolean open = panel.getVisibility() != View.VISIBLE;
        morePanel.setVisibility(View.GONE);
        emoticonPanel.setVisibility(View.GONE);
        panel.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    private void sendContent(int type, String content) {
        CustomMessageEntity message = new CustomMessageEntity();
        message.setIsSystem(false);
        message.setContent(content);
        // Text carries no extData, which saveMessage reads back as TYPE_TEXT; every other type
        // puts its code in extData.type.
        if (type != TYPE_TEXT) {
            CustomMessageEntity.ExtDataBean extData = new CustomMessageEntity.ExtDataBean();
            extData.setType(type);
            message.setExtData(extData);
        }
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(mGson.toJson(message).getBytes());
        elem.setDesc("");
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        // Before the IM login succeeds the message is built but not sent, and no row is stored.
        if (mConversation == null) {
            return;
        }
        mConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                toast(desc);
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                // A sent message is stored only after the IM confirms it, so a failed send leaves
                // no row.
                saveMessage(sent);
                showHistory();
            }
        });
    }

    /**
     * Stores a page of the IM's messages of this conversation (sent or received) older than lastMsg (the
     * latest when null), then shows the history.
     */
    private void syncConversation(TIMMessage lastMsg) {
        mConversation.getLocalMessage(PAGE, lastMsg, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                // An error only ends the refresh spinner; the list stays as it was.
                easylayout.refreshComplete();
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                for (TIMMessage message : messages) {
                    saveMessage(message);
                }
                // mLast moves only on an older-page fetch or on the first fetch, so a null fetch
                // on resume does not reset the anchor. The last element is taken as the oldest.
                if (messages.size() > 0 && (lastMsg != null || mLast == null)) {
                    mLast = messages.get(messages.size() - 1);
                }
                showHistory();
            }
        });
    }

    /** Stores the message; answers its type (0 when it is no custom message). */
    private int saveMessage(TIMMessage msg) {
        // Only the first element is read, and only when it is a custom element; anything else
        // returns 0 and is not stored.
        if (msg.getElementCount() == 0 || !(msg.getElement(0) instanceof TIMCustomElem)) {
            return 0;
        }
        String body = new String(((TIMCustomElem) msg.getElement(0)).getData());
        CustomMessageEntity message = mGson.fromJson(body, CustomMessageEntity.class);
        // timestamp() is in seconds, so it is multiplied by 1000 for Date's milliseconds.
        String sendTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(msg.timestamp() * 1000));
        int type = message.getExtData() == null ? TYPE_TEXT : message.getExtData().getType();
        // insertOrReplace replaces a row with the same key instead of failing, so a message seen
        // by the listener, the send callback and a sync does not raise an error. A message this
        // user sent is recorded with mPeer as receiver, and an incoming one with mIdentifier.
        mChatHistoryEntityDao.insertOrReplace(new ChatHistoryEntity(msg.getMsgUniqueId(), mPatientId, mDoctorId,
                msg.getSeq(), msg.getSender(), msg.isSelf() ? mPeer : mIdentifier,
                type, body, msg.timestamp(),
                sendTime, String.valueOf(msg.getRand()), null, sendTime));
        return type;
    }

    private void showHistory() {
        // Sorting newest first with a limit keeps the latest mShown rows, with Id breaking ties
        // within one second; the reverse below puts the oldest at the top of the list.
        List<ChatHistoryEntity> history = new ArrayList<>(mChatHistoryEntityDao.queryBuilder()
                .where(ChatHistoryEntityDao.Properties.PatientId.eq(mPatientId), ChatHistoryEntityDao.Properties.DoctorId.eq(mDoctorId))
                .orderDesc(ChatHistoryEntityDao.Properties.MsgTimestamp, ChatHistoryEntityDao.Properties.Id)
                .limit(mShown).list());
        Collections.reverse(history);
        mAdapter.setNewData(history);
        // During a pull the list keeps its place, so the older rows just loaded stay in view;
        // otherwise it jumps to the newest.
        if (!easylayout.isRefreshing() && history.size() > 0) {
            chatRecyclerView.scrollToPosition(history.size() - 1);
        }
        easylayout.refreshComplete();
        ChatHistoryEntity event = null;
        ChatHistoryEntity hangUp = null;
        // Rows run oldest to newest, so each match overwrites the one before it. event ends as the
        // latest consultation event among the loaded rows and hangUp as the latest hang-up; rows
        // beyond mShown are not seen.
        for (ChatHistoryEntity item : history) {
            int type = item.getMsgType();
            if (type == TYPE_ACCEPT || type == TYPE_REJECT || type == TYPE_END) {
                event = item;
            } else if (type == TYPE_HANG_UP) {
                hangUp = item;
            }
        }
        // 0 means no event yet: all three tips hide and the input bar shows.
        int state = event == null ? 0 : event.getMsgType();
        acceptTip.setVisibility(state == TYPE_ACCEPT ? View.VISIBLE : View.GONE);
        acceptTime.setText(state == TYPE_ACCEPT ? event.getMsgSendTime() : "");
        rejectTip.setVisibility(state == TYPE_REJECT ? View.VISIBLE : View.GONE);
        llOverBottomMenu.setVisibility(state == TYPE_END ? View.VISIBLE : View.GONE);
        inputBorder.setVisibility(state == TYPE_END ? View.GONE : View.VISIBLE);
        videoRecode.setVisibility(hangUp == null ? View.GONE : View.VISIBLE);
        if (hangUp != null) {
            // The stored body is parsed again to read the call time.
            countTime.setText(callText(this, mGson.fromJson(hangUp.getMsgBody(), CustomMessageEntity.class)));
        }
    }

    /** The line of a hang-up message: the call time, or "not connected" when the call never started. */
    public static String callText(Context context, CustomMessageEntity message) {
        // For rows typed TYPE_HANG_UP, extData is not null, since saveMessage takes the type from
        // extData only when it is present.
        CustomMessageEntity.ExtDataBean.DataBean data = message.getExtData().getData();
        String time = data == null ? null : data.getTime();
        // A null time and an empty time both count as not connected; otherwise the time fills the
        // chat_video_call format.
        return time == null || time.isEmpty() ? context.getString(R.string.chat_video_not_connected)
                : context.getString(R.string.chat_video_call, time);
    }

    /** Emoticon pages of six, each face typed into the input on a click; one dot per page. */
    private void initEmoticons() {
        // Fourteen faces, for example, make pages of 6, 6 and 2, with three dots.
        String[] emoticons = getResources().getStringArray(R.array.chat_emoticons);
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < emoticons.length; i += 6) {
            LinearLayout page = new LinearLayout(this);
            for (int j = i; j < Math.min(i + 6, emoticons.length); j++) {
                TextView face = new TextView(this);
                face.setText(emoticons[j]);
                face.setTextSize(24);
                face.setGravity(Gravity.CENTER);
                face.setOnClickListener(v -> input.append(((TextView) v).getText()));
                // Width 0 with weight 1 splits the page width equally among its faces, so a short
                // last page gets wider cells.
                page.addView(face, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            pages.add(page);
            View dot = new View(this);
            dot.setBackgroundResource(R.color.chat_dot);
            // Only the first dot starts fully opaque, matching page 0, which shows first.
            dot.setAlpha(pages.size() == 1 ? 1f : 0.3f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
            params.setMargins(6, 0, 6, 0);
            dotHorizontal.addView(dot, params);
        }
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are built once and reused: instantiateItem adds the stored view, and
                // destroyItem only detaches it.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Dots are indexed like pages, so position picks the one to highlight.
                for (int i = 0; i < dotHorizontal.getChildCount(); i++) {
                    dotHorizontal.getChildAt(i).setAlpha(i == position ? 1f : 0.3f);
                }
            }
        });
    }
}
