/*
 * Binds each message's title, content and creation time into the item_message layout; the list
 * starts empty, so rows appear only once data is set or added through the base adapter.
 */
package com.valvotro.member.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvotro.member.R;
import com.valvotro.member.ui.entity.MessageEntity;

import java.util.ArrayList;

/**
 * The rows of a message list: title, content and time.
 */
public class MessageAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_message, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        helper.setText(R.id.message_title, item.getTitle());
        helper.setText(R.id.message_content, item.getContent());
        helper.setText(R.id.message_time, item.getCreateTime());
    }
}
