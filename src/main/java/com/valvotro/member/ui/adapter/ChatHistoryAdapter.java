/*
 * Renders each stored chat row by parsing its MsgBody JSON into a CustomMessageEntity and picking
 * the look from MsgType. Text and picture types become a bubble placed by sender, and every other
 * type becomes a centred line. The sender is found by comparing From_Account with the account
 * string given to the constructor. Accept, reject and end events show fixed strings, and hang-up
 * shows text built by GroupChatActivity.callText instead of the body's Content.
 */
package com.valvotro.member.ui.adapter;

import android.view.Gravity;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.member.R;
import com.valvotro.member.ui.activity.min.GroupChatActivity;
import com.valvotro.member.ui.entity.ChatHistoryEntity;
import com.valvotro.member.ui.entity.CustomMessageEntity;
import com.valvotro.member.utils.GlideMediaLoader;

import java.util.List;

/**
 * The chat list: texts and pictures in bubbles (own ones on the right), consultation events as a
 * centred line.
 */
public class ChatHistoryAdapter extends BaseQuickAdapter<ChatHistoryEntity, BaseViewHolder> {

    private final String mSelf;
    private final Gson mGson = new Gson();

    public ChatHistoryAdapter(List<ChatHistoryEntity> data, String self) {
        super(R.layout.item_chat_message, data);
        mSelf = self;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatHistoryEntity item) {
        // The body is parsed again on every bind, because the row keeps only the raw JSON string.
        CustomMessageEntity message = mGson.fromJson(item.getMsgBody(), CustomMessageEntity.class);
        // mSelf is dereferenced here, so the constructor must receive a non-null account; a null
        // From_Account simply counts as the peer.
        boolean self = mSelf.equals(item.getFrom_Account());
        int type = item.getMsgType();
        boolean bubble = type == GroupChatActivity.TYPE_TEXT || type == GroupChatActivity.TYPE_PICTURE;
        ((LinearLayout) helper.getView(R.id.chat_item)).setGravity(!bubble ? Gravity.CENTER_HORIZONTAL : self ? Gravity.END : Gravity.START);
        helper.setText(R.id.chat_send_time, item.getMsgSendTime());
        // The two setGone calls show exactly one view: the picture for TYPE_PICTURE, the text view
        // for every other type.
        helper.setGone(R.id.chat_picture, type == GroupChatActivity.TYPE_PICTURE);
        helper.setGone(R.id.chat_content, type != GroupChatActivity.TYPE_PICTURE);
        helper.getView(R.id.chat_content).setBackgroundResource(!bubble ? R.color.chat_background : self ? R.color.chat_bubble_self : R.color.chat_bubble_peer);
        switch (type) {
            case GroupChatActivity.TYPE_PICTURE:
                GlideMediaLoader.load(mContext, helper.getView(R.id.chat_picture), message.getContent());
                break;
            case GroupChatActivity.TYPE_ACCEPT:
                helper.setText(R.id.chat_content, mContext.getString(R.string.chat_accepted));
                break;
            case GroupChatActivity.TYPE_REJECT:
                helper.setText(R.id.chat_content, mContext.getString(R.string.chat_rejected));
                break;
            case GroupChatActivity.TYPE_END:
                helper.setText(R.id.chat_content, mContext.getString(R.string.chat_ended));
                break;
            case GroupChatActivity.TYPE_HANG_UP:
                helper.setText(R.id.chat_content, GroupChatActivity.callText(mContext, message));
                break;
            // This also covers TYPE_TEXT and any type not listed above, which show the body's
            // Content unchanged.
            default:
                helper.setText(R.id.chat_content, message.getContent());
        }
    }
}
