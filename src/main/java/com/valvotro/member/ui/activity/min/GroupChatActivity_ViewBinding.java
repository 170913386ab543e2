/*
 * Binds 62 views of the GroupChatActivity layout to activity fields by resource id, using
 * Butterknife's required-lookup helpers, and clears them again in unbind. No click listeners are
 * attached, so any interaction handling for these views must be installed by the activity after
 * binding. Lookups run in sequence and stop at the first id that is missing or has the wrong type.
 * That failure throws IllegalStateException with the quoted field name. unbind may be called
 * exactly once; afterwards the activity's view fields are null, so code that runs later must not
 * rely on them.
 */
package com.valvotro.member.ui.activity.min;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.member.R;

public class GroupChatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it doubles as the marker that the binding is
   * still live.
   */
  private GroupChatActivity target;

  public GroupChatActivity_ViewBinding(GroupChatActivity target) {
    // The decor view covers the whole window, so an id is found anywhere in it. If the same id
    // occurs more than once, only one of those views is bound.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Overload for callers that supply their own root view; lookups are then limited to that
   * subtree.
   */
  public GroupChatActivity_ViewBinding(GroupChatActivity target, View source) {
    this.target = target;

    // These seven title-bar lookups use the same ids and field names as the ForgetActivity
    // binding, so each layout must provide that bar with the same ids.
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.relatTitlebar = Utils.findRequiredViewAsType(source, R.id.relat_titlebar, "field 'relatTitlebar'", RelativeLayout.class);
    target.liearTitlebar = Utils.findRequiredViewAsType(source, R.id.liear_titlebar, "field 'liearTitlebar'", LinearLayout.class);
    // Each call both finds and type-checks the view. A view whose class differs from the declared
    // one, such as a TextView where an ImageView is expected, fails here rather than at first use.
    target.rejectTip = Utils.findRequiredViewAsType(source, R.id.reject_tip, "field 'rejectTip'", TextView.class);
    target.countTime = Utils.findRequiredViewAsType(source, R.id.count_time, "field 'countTime'", TextView.class);
    target.countTimeBorder = Utils.findRequiredViewAsType(source, R.id.count_time_border, "field 'countTimeBorder'", LinearLayout.class);
    target.acceptLayout = Utils.findRequiredViewAsType(source, R.id.accept_layout, "field 'acceptLayout'", LinearLayout.class);
    target.btnVoice = Utils.findRequiredViewAsType(source, R.id.btn_voice, "field 'btnVoice'", ImageButton.class);
    target.btnKeyboard = Utils.findRequiredViewAsType(source, R.id.btn_keyboard, "field 'btnKeyboard'", ImageButton.class);
    target.voicePanel = Utils.findRequiredViewAsType(source, R.id.voice_panel, "field 'voicePanel'", TextView.class);
    // input and voicePanel are both bound here. Which of them is shown is not decided by the
    // binding, which only fetches them.
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.btnEmoticon = Utils.findRequiredViewAsType(source, R.id.btnEmoticon, "field 'btnEmoticon'", ImageButton.class);
    target.textPanel = Utils.findRequiredViewAsType(source, R.id.text_panel, "field 'textPanel'", LinearLayout.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", ImageButton.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", ImageButton.class);
    // The field input1 differs from the id input_1. The quoted description uses the field name,
    // and that is the text that appears in the error message.
    target.input1 = Utils.findRequiredViewAsType(source, R.id.input_1, "field 'input1'", LinearLayout.class);
    target.btnImage = Utils.findRequiredViewAsType(source, R.id.btn_image, "field 'btnImage'", LinearLayout.class);
    target.addYourResume = Utils.findRequiredViewAsType(source, R.id.add_your_resume, "field 'addYourResume'", LinearLayout.class);
    target.theChatMoreContinuation = Utils.findRequiredViewAsType(source, R.id.the_chat_more_continuation, "field 'theChatMoreContinuation'", LinearLayout.class);
    target.endOfTheInterrogation = Utils.findRequiredViewAsType(source, R.id.end_of_the_interrogation, "field 'endOfTheInterrogation'", LinearLayout.class);
    target.doctorFirstPage = Utils.findRequiredViewAsType(source, R.id.doctor_first_page, "field 'doctorFirstPage'", LinearLayout.class);
    target.videoInterrogation = Utils.findRequiredViewAsType(source, R.id.video_interrogation, "field 'videoInterrogation'", LinearLayout.class);
    target.morePanel = Utils.findRequiredViewAsType(source, R.id.morePanel, "field 'morePanel'", LinearLayout.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", RelativeLayout.class);
    target.inputBorder = Utils.findRequiredViewAsType(source, R.id.input_border, "field 'inputBorder'", LinearLayout.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.acceptTime = Utils.findRequiredViewAsType(source, R.id.accept_time, "field 'acceptTime'", TextView.class);
    target.acceptTip = Utils.findRequiredViewAsType(source, R.id.accept_tip, "field 'acceptTip'", RelativeLayout.class);
    // The RecyclerView is only bound; no adapter or layout manager is set here, so the list shows
    // nothing until the activity attaches them.
    target.chatRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_recycler_view, "field 'chatRecyclerView'", RecyclerView.class);
    target.voiceSending = Utils.findRequiredViewAsType(source, R.id.voice_sending, "field 'voiceSending'", ImageView.class);
    target.cancleVoiceSending = Utils.findRequiredViewAsType(source, R.id.cancle_voice_sending, "field 'cancleVoiceSending'", TextView.class);
    target.mEndIcon = Utils.findRequiredViewAsType(source, R.id.mEndIcon, "field 'mEndIcon'", ImageView.class);
    target.emoticonPanel = Utils.findRequiredViewAsType(source, R.id.emoticonPanel, "field 'emoticonPanel'", LinearLayout.class);
    // EasyRefreshLayout comes from com.ajguan.library and the cast checks against that class.
    // Replacing the refresh container in the layout with another type makes binding throw.
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    // btn_alb uses an underscore name unlike its neighbours. The id and the field name must still
    // match exactly as written.
    target.btn_alb = Utils.findRequiredViewAsType(source, R.id.btn_alb, "field 'btn_alb'", LinearLayout.class);
    target.llOverBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_over_bottom_menu, "field 'llOverBottomMenu'", LinearLayout.class);
    target.tvOnlineImage = Utils.findRequiredViewAsType(source, R.id.tv_online_image, "field 'tvOnlineImage'", TextView.class);
    target.tvOnlineVideo = Utils.findRequiredViewAsType(source, R.id.tv_online_video, "field 'tvOnlineVideo'", TextView.class);
    target.tvOnlineContinuation = Utils.findRequiredViewAsType(source, R.id.tv_online_continuation, "field 'tvOnlineContinuation'", TextView.class);
    target.tvServicePackage = Utils.findRequiredViewAsType(source, R.id.tv_service_package, "field 'tvServicePackage'", TextView.class);
    // Image, text and container views with the iv_, tv_ and ll_ prefixes are bound as separate
    // fields, each with its own type check.
    target.ivPictureText = Utils.findRequiredViewAsType(source, R.id.iv_picture_text, "field 'ivPictureText'", ImageView.class);
    target.llPictureText = Utils.findRequiredViewAsType(source, R.id.ll_picture_text, "field 'llPictureText'", LinearLayout.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.ivOnlineContinue = Utils.findRequiredViewAsType(source, R.id.iv_online_continue, "field 'ivOnlineContinue'", ImageView.class);
    target.llOnlineContinue = Utils.findRequiredViewAsType(source, R.id.ll_online_continue, "field 'llOnlineContinue'", LinearLayout.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.ivOnlineHuli = Utils.findRequiredViewAsType(source, R.id.iv_online_huli, "field 'ivOnlineHuli'", ImageView.class);
    target.tvOnlineHuli = Utils.findRequiredViewAsType(source, R.id.tv_online_huli, "field 'tvOnlineHuli'", TextView.class);
    target.llOnlineHuli = Utils.findRequiredViewAsType(source, R.id.ll_online_huli, "field 'llOnlineHuli'", LinearLayout.class);
    target.ivOnlineYuancheng = Utils.findRequiredViewAsType(source, R.id.iv_online_yuancheng, "field 'ivOnlineYuancheng'", ImageView.class);
    target.tvOnlineYuancheng = Utils.findRequiredViewAsType(source, R.id.tv_online_yuancheng, "field 'tvOnlineYuancheng'", TextView.class);
    target.llOnlineYuancheng = Utils.findRequiredViewAsType(source, R.id.ll_online_yuancheng, "field 'llOnlineYuancheng'", LinearLayout.class);
    target.videoRecode = Utils.findRequiredViewAsType(source, R.id.video_recode, "field 'videoRecode'", LinearLayout.class);
    // The ViewPager and dot_horizontal are bound without an adapter or listener; paging and any
    // dot updates depend on the activity setting them up.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.dotHorizontal = Utils.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupChatActivity target = this.target;
    // Guards against a double unbind: the first call nulls this.target, so any later call throws
    // instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference lets the activity be collected even while this binding object is
    // still referenced elsewhere.
    this.target = null;

    // Nulling only releases the activity's references to its views. The views themselves are not
    // removed from the window or changed in any other way.
    target.topLeft = null;
    target.tvLeft = null;
    target.topTitle = null;
    target.topRight = null;
    target.tvRight = null;
    target.relatTitlebar = null;
    target.liearTitlebar = null;
    target.rejectTip = null;
    target.countTime = null;
    target.countTimeBorder = null;
    target.acceptLayout = null;
    target.btnVoice = null;
    target.btnKeyboard = null;
    target.voicePanel = null;
    target.input = null;
    target.btnEmoticon = null;
    target.textPanel = null;
    target.btnAdd = null;
    target.btnSend = null;
    target.input1 = null;
    target.btnImage = null;
    target.addYourResume = null;
    target.theChatMoreContinuation = null;
    target.endOfTheInterrogation = null;
    target.doctorFirstPage = null;
    target.videoInterrogation = null;
    target.morePanel = null;
    target.inputLayout = null;
    target.inputBorder = null;
    target.frame = null;
    target.status = null;
    target.acceptTime = null;
    target.acceptTip = null;
    target.chatRecyclerView = null;
    target.voiceSending = null;
    target.cancleVoiceSending = null;
    target.mEndIcon = null;
    target.emoticonPanel = null;
    target.easylayout = null;
    target.btn_alb = null;
    target.llOverBottomMenu = null;
    target.tvOnlineImage = null;
    target.tvOnlineVideo = null;
    target.tvOnlineContinuation = null;
    target.tvServicePackage = null;
    target.ivPictureText = null;
    target.llPictureText = null;
    target.ivVideo = null;
    target.llVideo = null;
    target.ivOnlineContinue = null;
    target.llOnlineContinue = null;
    target.ivService = null;
    target.llService = null;
    target.ivOnlineHuli = null;
    target.tvOnlineHuli = null;
    target.llOnlineHuli = null;
    target.ivOnlineYuancheng = null;
    target.tvOnlineYuancheng = null;
    target.llOnlineYuancheng = null;
    target.videoRecode = null;
    target.viewpager = null;
    // The clearing list mirrors the constructor's list field for field. A field added to the
    // binding must also be nulled here, or it keeps its view after unbind.
    target.dotHorizontal = null;
  }
}
