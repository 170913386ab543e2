/*
 * Loads two things each time the tab resumes or is pulled down: a summary with one entry per
 * message kind, and the account's message list for the RecyclerView. The five kinds are fixed by
 * position: 1 follow-up, 2 order, 3 prescription, 4 service and 5 system. That same numbering
 * places each summary entry in its row and tells PushListActivity which kind to list when a row is
 * tapped. The two requests run side by side, and neither waits for the other.
 */
package com.valvotro.member.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.activity.PushListActivity;
import com.valvotro.member.ui.adapter.MessageAdapter;
import com.valvotro.member.ui.entity.MessageEntity;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.utils.HeadUitl;
import com.valvotro.member.utils.SpUtils;
import com.valvotro.member.views.VpSwipeRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

/**
 * The message tab: the follow-up, order, prescription, service and system entries with their latest
 * message and unread count, and the account's message list; pull to refresh reloads them. An entry
 * opens the list of its messages.
 */
public class MessageFragment extends BasicFragment {

    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    RecyclerView messageRecyclerView;
    ImageView mServiceAvator;
    TextView mServiceUnReadTv;
    LinearLayout mServiceUnReadNumberContainer;
    RelativeLayout mServiceContainer;
    TextView mServiceName;
    TextView mServicecontent;
    RelativeLayout mService;
    ImageView mSystemAvatar;
    TextView mSystemlUnReadTv;
    LinearLayout mSystemUnReadContainer;
    RelativeLayout mSystemAvataLayout;
    TextView mSystemName;
    TextView mSystemContent;
    RelativeLayout mSystemContainer;
    ImageView mOrderAvator;
    TextView mOrderUnReadTv;
    LinearLayout mOrderUnReadNumberContainer;
    RelativeLayout mOrderContainer;
    TextView mOrderName;
    TextView mOrdercontent;
    RelativeLayout mOrder;
    ImageView mPrescriptionAvatar;
    TextView mPrescriptionUnReadTv;
    LinearLayout mPrescriptionUnReadContainer;
    RelativeLayout mPrescriptionAvataLayout;
    TextView mPrescriptionName;
    TextView mPrescriptionContent;
    RelativeLayout mPrescriptionContainer;
    ImageView mFollowAvatar;
    TextView mFollowUnReadTv;
    LinearLayout mFollowUnReadContainer;
    RelativeLayout mFollowAvataLayout;
    TextView mFollowName;
    TextView mFollowContent;
    RelativeLayout mFollowContainer;
    VpSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created with the fragment and kept, so the RecyclerView keeps the same adapter and each load
     * only replaces its data.
     */
    private final MessageAdapter mMessageAdapter = new MessageAdapter();

    @Override
    protected int initViewResId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        topTitle.setText(R.string.tab_message);
        messageRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        messageRecyclerView.setAdapter(mMessageAdapter);
    }

    @Override
    protected void initData() {
    }

    /**
     * initData loads nothing, so this is where the first load happens, and the load repeats on
     * each return to the tab.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Counts change once an entry's messages are read.
        getMessages();
    }

    @Override
    protected void initListener() {
        swipeRefreshLayout.setOnRefreshListener(this::getMessages);
        // The array order fixes the message type: index 0 is type 1. Moving an entry here changes
        // which list it opens, and the order must match the one used in getMessages.
        View[] entries = {mFollowContainer, mOrder, mPrescriptionContainer, mService, mSystemContainer};
        for (int i = 0; i < entries.length; i++) {
            // A new local is made on each pass, so each click listener keeps its own type; the
            // loop counter itself cannot be captured by the lambda.
            int messageType = i + 1;
            entries[i].setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), PushListActivity.class);
                intent.putExtra("MessageType", messageType);
                toActivity(intent);
            });
        }
    }

    /**
     * Both requests use the same params map and header set. Only the summary request stops the
     * refresh spinner, so the spinner can stop before the list arrives.
     */
    private void getMessages() {
        Map<String, String> params = new HashMap<>();
        params.put("accountId", SpUtils.getInt("AccountId", 0) + "");
        mMyOkhttp.get().url(HttpUrl.GetMessageSummary)
                .params(params)
                .headers(HeadUitl.instance.getHeads())
                .tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<List<MessageEntity>>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<List<MessageEntity>> response) {
                        swipeRefreshLayout.setRefreshing(false);
                        if (response.getCode() != 0) {
                            CommonMethod.requestError(response.getCode(), response.getMessage());
                            return;
                        }
                        // These three arrays use the same order as the click entries, so index
                        // MessageType minus 1 reaches the matching row in each.
                        TextView[] contents = {mFollowContent, mOrdercontent, mPrescriptionContent, mServicecontent, mSystemContent};
                        TextView[] unreadTexts = {mFollowUnReadTv, mOrderUnReadTv, mPrescriptionUnReadTv, mServiceUnReadTv, mSystemlUnReadTv};
                        View[] unreadContainers = {mFollowUnReadContainer, mOrderUnReadNumberContainer, mPrescriptionUnReadContainer, mServiceUnReadNumberContainer, mSystemUnReadContainer};
                        for (MessageEntity entry : response.getData()) {
                            // MessageType must be 1 to 5. For example, an entry with MessageType 3
                            // and UnReadNum 2 sets the prescription text, shows "2" and makes its
                            // badge visible; a value outside that range would index past the
                            // arrays and throw.
                            int i = entry.getMessageType() - 1;
                            contents[i].setText(entry.getContent());
                            unreadTexts[i].setText(entry.getUnReadNum() + "");
                            // The badge hides at zero. Rows that the response leaves out keep
                            // whatever text and badge they showed before.
                            unreadContainers[i].setVisibility(entry.getUnReadNum() > 0 ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        swipeRefreshLayout.setRefreshing(false);
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
        mMyOkhttp.get().url(HttpUrl.GetMessageList)
                .params(params)
                .headers(HeadUitl.instance.getHeads())
                .tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<List<MessageEntity>>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<List<MessageEntity>> response) {
                        // A non-zero code here leaves the old list in place and shows no error,
                        // unlike the summary request, which reports it.
                        if (response.getCode() == 0) {
                            // setNewData replaces the whole list rather than appending to it.
                            mMessageAdapter.setNewData(response.getData());
                        }
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        // Failures are reported through the same CommonMethod.requestError, but
                        // the spinner is left to the summary request.
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
