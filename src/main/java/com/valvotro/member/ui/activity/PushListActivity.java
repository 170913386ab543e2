/*
 * Lists pushed messages of one type, or shows the empty state. The type comes from the
 * "MessageType" extra; it picks the title and is sent as the request's "messageType", together
 * with the stored account id. On success the adapter receives the list, and exactly one of the
 * list and the empty container is visible.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.adapter.MessageAdapter;
import com.valvotro.member.ui.entity.MessageEntity;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.utils.HeadUitl;
import com.valvotro.member.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

/**
 * The pushed messages of one kind ("MessageType" 1-5; all kinds without it), or the empty state.
 */
public class PushListActivity extends BasicActivity {

    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    RecyclerView messageRecyclerView;
    ImageView ivNo;
    RelativeLayout mNodataContainer;
    /**
     * Created with the activity and attached in initView, so setNewData can run whenever the
     * response arrives.
     */
    private final MessageAdapter mMessageAdapter = new MessageAdapter();
    /**
     * Indexed by MessageType: 0 gives the all-messages title and 1 to 5 the kinds in this order.
     * The extra must lie in 0–5, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] TITLES = {R.string.tab_message, R.string.message_follow, R.string.message_order,
            R.string.message_prescription, R.string.message_service, R.string.message_system};

    @Override
    protected int initViewResId() {
        return R.layout.activity_push_list;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(TITLES[getIntent().getIntExtra("MessageType", 0)]));
        messageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        messageRecyclerView.setAdapter(mMessageAdapter);
    }

    @Override
    protected void initData() {
        Map<String, String> params = new HashMap<>();
        // A missing account id or type sends "0".
        params.put("accountId", SpUtils.getInt("AccountId", 0) + "");
        params.put("messageType", getIntent().getIntExtra("MessageType", 0) + "");
        mMyOkhttp.get().url(HttpUrl.GetMessageList)
                .params(params)
                .headers(HeadUitl.instance.getHeads())
                .tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<List<MessageEntity>>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<List<MessageEntity>> response) {
                        if (response.getCode() != 0) {
                            // A non-zero code goes to the same helper as a network failure, with
                            // the server's code in place of the status.
                            CommonMethod.requestError(response.getCode(), response.getMessage());
                            return;
                        }
                        // A null list counts as empty; for example, an empty result shows the
                        // no-data container and hides the list.
                        boolean empty = response.getData() == null || response.getData().isEmpty();
                        mNodataContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
                        messageRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                        mMessageAdapter.setNewData(response.getData());
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
