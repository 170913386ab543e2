/*
 * Stand-in for the Tencent video SDK's TXCloudVideoView (com.tencent.rtmp.ui, not served here): the view a
 * local or remote video is drawn in. With no video in this stand-in it stays an empty frame.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
