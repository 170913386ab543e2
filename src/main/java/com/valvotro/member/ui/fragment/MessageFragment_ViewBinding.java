/*
 * Connects the message fragment's fields to views in an inflated layout. These are the title bar
 * views, a recycler view, five groups named by the prefixes mService, mSystem, mOrder,
 * mPrescription and mFollow, and a custom swipe refresh layout. The constructor does every lookup
 * at once and stops with an exception at the first missing or mistyped id. unbind mirrors it field
 * for field, setting each back to null, and works only once per binding.
 */
package com.valvotro.member.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.member.R;
import com.valvotro.member.views.VpSwipeRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; being null afterwards is what lets unbind detect a second
   * call.
   */
  private MessageFragment target;

  /**
   * source must contain all 44 ids looked up here somewhere in its own view hierarchy, or
   * construction throws partway through.
   */
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // Title bar views come first: an ImageView and a TextView for each side, the title text, and
    // two containers typed RelativeLayout and LinearLayout. If the layout declares a different
    // class for any id, the cast fails and binding throws.
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.relatTitlebar = Utils.findRequiredViewAsType(source, R.id.relat_titlebar, "field 'relatTitlebar'", RelativeLayout.class);
    target.liearTitlebar = Utils.findRequiredViewAsType(source, R.id.liear_titlebar, "field 'liearTitlebar'", LinearLayout.class);
    target.messageRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_recycler_view, "field 'messageRecyclerView'", RecyclerView.class);
    // The mService group has seven views. Assignments are direct field writes, so renaming a field
    // in the fragment or an id in the layout needs the same change here.
    target.mServiceAvator = Utils.findRequiredViewAsType(source, R.id.mServiceAvator, "field 'mServiceAvator'", ImageView.class);
    target.mServiceUnReadTv = Utils.findRequiredViewAsType(source, R.id.mServiceUnReadTv, "field 'mServiceUnReadTv'", TextView.class);
    target.mServiceUnReadNumberContainer = Utils.findRequiredViewAsType(source, R.id.mServiceUnReadNumberContainer, "field 'mServiceUnReadNumberContainer'", LinearLayout.class);
    target.mServiceContainer = Utils.findRequiredViewAsType(source, R.id.mServiceContainer, "field 'mServiceContainer'", RelativeLayout.class);
    target.mServiceName = Utils.findRequiredViewAsType(source, R.id.mServiceName, "field 'mServiceName'", TextView.class);
    target.mServicecontent = Utils.findRequiredViewAsType(source, R.id.mServicecontent, "field 'mServicecontent'", TextView.class);
    target.mService = Utils.findRequiredViewAsType(source, R.id.mService, "field 'mService'", RelativeLayout.class);
    // The mSystem group also has seven views, with an avatar layout and an unread container in
    // place of the mService group's number container.
    target.mSystemAvatar = Utils.findRequiredViewAsType(source, R.id.mSystemAvatar, "field 'mSystemAvatar'", ImageView.class);
    target.mSystemlUnReadTv = Utils.findRequiredViewAsType(source, R.id.mSystemlUnReadTv, "field 'mSystemlUnReadTv'", TextView.class);
    target.mSystemUnReadContainer = Utils.findRequiredViewAsType(source, R.id.mSystemUnReadContainer, "field 'mSystemUnReadContainer'", LinearLayout.class);
    target.mSystemAvataLayout = Utils.findRequiredViewAsType(source, R.id.mSystemAvataLayout, "field 'mSystemAvataLayout'", RelativeLayout.class);
    target.mSystemName = Utils.findRequiredViewAsType(source, R.id.mSystemName, "field 'mSystemName'", TextView.class);
    target.mSystemContent = Utils.findRequiredViewAsType(source, R.id.mSystemContent, "field 'mSystemContent'", TextView.class);
    target.mSystemContainer = Utils.findRequiredViewAsType(source, R.id.mSystemContainer, "field 'mSystemContainer'", RelativeLayout.class);
    // The mOrder group has the same seven-view shape as the mService group: avatar, unread text,
    // unread number container, container, name, content and an outer RelativeLayout.
    target.mOrderAvator = Utils.findRequiredViewAsType(source, R.id.mOrderAvator, "field 'mOrderAvator'", ImageView.class);
    target.mOrderUnReadTv = Utils.findRequiredViewAsType(source, R.id.mOrderUnReadTv, "field 'mOrderUnReadTv'", TextView.class);
    target.mOrderUnReadNumberContainer = Utils.findRequiredViewAsType(source, R.id.mOrderUnReadNumberContainer, "field 'mOrderUnReadNumberContainer'", LinearLayout.class);
    target.mOrderContainer = Utils.findRequiredViewAsType(source, R.id.mOrderContainer, "field 'mOrderContainer'", RelativeLayout.class);
    target.mOrderName = Utils.findRequiredViewAsType(source, R.id.mOrderName, "field 'mOrderName'", TextView.class);
    target.mOrdercontent = Utils.findRequiredViewAsType(source, R.id.mOrdercontent, "field 'mOrdercontent'", TextView.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.mOrder, "field 'mOrder'", RelativeLayout.class);
    // The mPrescription group follows the mSystem shape: avatar, unread text, unread container,
    // avatar layout, name, content and container.
    target.mPrescriptionAvatar = Utils.findRequiredViewAsType(source, R.id.mPrescriptionAvatar, "field 'mPrescriptionAvatar'", ImageView.class);
    target.mPrescriptionUnReadTv = Utils.findRequiredViewAsType(source, R.id.mPrescriptionUnReadTv, "field 'mPrescriptionUnReadTv'", TextView.class);
    target.mPrescriptionUnReadContainer = Utils.findRequiredViewAsType(source, R.id.mPrescriptionUnReadContainer, "field 'mPrescriptionUnReadContainer'", LinearLayout.class);
    target.mPrescriptionAvataLayout = Utils.findRequiredViewAsType(source, R.id.mPrescriptionAvataLayout, "field 'mPrescriptionAvataLayout'", RelativeLayout.class);
    target.mPrescriptionName = Utils.findRequiredViewAsType(source, R.id.mPrescriptionName, "field 'mPrescriptionName'", TextView.class);
    target.mPrescriptionContent = Utils.findRequiredViewAsType(source, R.id.mPrescriptionContent, "field 'mPrescriptionContent'", TextView.class);
    target.mPrescriptionContainer = Utils.findRequiredViewAsType(source, R.id.mPrescriptionContainer, "field 'mPrescriptionContainer'", RelativeLayout.class);
    // The mFollow group repeats the mPrescription shape with its own seven ids.
    target.mFollowAvatar = Utils.findRequiredViewAsType(source, R.id.mFollowAvatar, "field 'mFollowAvatar'", ImageView.class);
    target.mFollowUnReadTv = Utils.findRequiredViewAsType(source, R.id.mFollowUnReadTv, "field 'mFollowUnReadTv'", TextView.class);
    target.mFollowUnReadContainer = Utils.findRequiredViewAsType(source, R.id.mFollowUnReadContainer, "field 'mFollowUnReadContainer'", LinearLayout.class);
    target.mFollowAvataLayout = Utils.findRequiredViewAsType(source, R.id.mFollowAvataLayout, "field 'mFollowAvataLayout'", RelativeLayout.class);
    target.mFollowName = Utils.findRequiredViewAsType(source, R.id.mFollowName, "field 'mFollowName'", TextView.class);
    target.mFollowContent = Utils.findRequiredViewAsType(source, R.id.mFollowContent, "field 'mFollowContent'", TextView.class);
    target.mFollowContainer = Utils.findRequiredViewAsType(source, R.id.mFollowContainer, "field 'mFollowContainer'", RelativeLayout.class);
    // Typed as the app's VpSwipeRefreshLayout, so the layout must declare that class or a subclass
    // of it, not the stock swipe refresh layout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before any field means a second call fails at the check above
    // rather than running again.
    this.target = null;

    // Each field the constructor set is nulled here in the same order; a field added there but not
    // here would keep its view after the layout is torn down.
    target.topLeft = null;
    target.tvLeft = null;
    target.topTitle = null;
    target.topRight = null;
    target.tvRight = null;
    target.relatTitlebar = null;
    target.liearTitlebar = null;
    target.messageRecyclerView = null;
    target.mServiceAvator = null;
    target.mServiceUnReadTv = null;
    target.mServiceUnReadNumberContainer = null;
    target.mServiceContainer = null;
    target.mServiceName = null;
    target.mServicecontent = null;
    target.mService = null;
    target.mSystemAvatar = null;
    target.mSystemlUnReadTv = null;
    target.mSystemUnReadContainer = null;
    target.mSystemAvataLayout = null;
    target.mSystemName = null;
    target.mSystemContent = null;
    target.mSystemContainer = null;
    target.mOrderAvator = null;
    target.mOrderUnReadTv = null;
    target.mOrderUnReadNumberContainer = null;
    target.mOrderContainer = null;
    target.mOrderName = null;
    target.mOrdercontent = null;
    target.mOrder = null;
    target.mPrescriptionAvatar = null;
    target.mPrescriptionUnReadTv = null;
    target.mPrescriptionUnReadContainer = null;
    target.mPrescriptionAvataLayout = null;
    target.mPrescriptionName = null;
    target.mPrescriptionContent = null;
    target.mPrescriptionContainer = null;
    target.mFollowAvatar = null;
    target.mFollowUnReadTv = null;
    target.mFollowUnReadContainer = null;
    target.mFollowAvataLayout = null;
    target.mFollowName = null;
    target.mFollowContent = null;
    target.mFollowContainer = null;
    // After this, every bound view reads as null from the fragment until a new binding is made.
    target.swipeRefreshLayout = null;
  }
}
