/*
 * Binds RoomActivity's package-private view fields to views found by id, and clears them again.
 * The one-argument constructor searches the window's decor view, and the two-argument form
 * searches any given root. findRequiredViewAsType fails when an id is absent or of the wrong type,
 * so the layout must hold every listed id. unbind drops the activity reference first, so a second
 * call throws.
 */
package com.valvotro.member.ui.activity.IM;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;
import com.valvotro.member.views.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class RoomActivity_ViewBinding implements Unbinder {
  private RoomActivity target;

  public RoomActivity_ViewBinding(RoomActivity target) {
    // The decor view holds the content set by the activity, so all ids are looked up across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RoomActivity_ViewBinding(RoomActivity target, View source) {
    this.target = target;

    // The string names the field in the failure message raised when the view is absent or of a
    // different class.
    target.arvRoot = Utils.findRequiredViewAsType(source, R.id.arv_root, "field 'arvRoot'", TXCloudVideoView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.faceUrl = Utils.findRequiredViewAsType(source, R.id.face_url, "field 'faceUrl'", CircleImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.userDataLayout = Utils.findRequiredViewAsType(source, R.id.user_data_layout, "field 'userDataLayout'", LinearLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.svScroll = Utils.findRequiredViewAsType(source, R.id.sv_scroll, "field 'svScroll'", ScrollView.class);
    target.btnEnd = Utils.findRequiredViewAsType(source, R.id.btn_end, "field 'btnEnd'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.ivRole = Utils.findRequiredViewAsType(source, R.id.iv_role, "field 'ivRole'", ImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.ivFlash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'ivFlash'", ImageView.class);
    target.ivMic = Utils.findRequiredViewAsType(source, R.id.iv_mic, "field 'ivMic'", ImageView.class);
    target.llController = Utils.findRequiredViewAsType(source, R.id.ll_controller, "field 'llController'", LinearLayout.class);
    target.arvWatcher = Utils.findRequiredViewAsType(source, R.id.arv_watcher, "field 'arvWatcher'", TXCloudVideoView.class);
  }

  @Override
  public void unbind() {
    RoomActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views; later access to them in RoomActivity then throws a
    // NullPointerException.
    target.arvRoot = null;
    target.tvStatus = null;
    target.faceUrl = null;
    target.nickName = null;
    target.userDataLayout = null;
    target.tvMsg = null;
    target.svScroll = null;
    target.btnEnd = null;
    target.chronometer = null;
    target.ivSwitch = null;
    target.ivInfo = null;
    target.ivRole = null;
    target.ivCamera = null;
    target.ivFlash = null;
    target.ivMic = null;
    target.llController = null;
    target.arvWatcher = null;
  }
}
