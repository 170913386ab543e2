/*
 * Connects a service detail screen's layout to its activity. The constructor looks up each
 * required view by id and stores it in the activity's fields. Four of them (the buy button and the
 * introduce, content and team rows) get a click listener that passes the tapped view to the
 * activity's single onViewClicked method. The binding keeps the activity and those four views so
 * that unbind can later clear every field and remove the listeners. Construct it after the content
 * view is set, and unbind at most once.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.member.R;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs; unbind reads it to tell whether the bindings have already
   * been cleared.
   */
  private ServiceDetailActivity target;

  /**
   * Each of these four fields holds a view that has a listener, so unbind can detach it after the
   * activity's own fields are nulled.
   */
  private View view7f0900a3;

  private View view7f09037e;

  private View view7f09036e;

  private View view7f09038e;

  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
    // Searches the whole window through its decor view, so the activity's content must already be
    // inflated or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceDetailActivity_ViewBinding(final ServiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source; the quoted description goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.buy_btn, "field 'buyBtn' and method 'onViewClicked'");
    // The cast checks the type against Button; the same view object is kept in view7f0900a3 for
    // unbind.
    target.buyBtn = Utils.castView(view, R.id.buy_btn, "field 'buyBtn'", Button.class);
    view7f0900a3 = view;
    // Every clickable view forwards to the same handler with the clicked view, so onViewClicked
    // must tell the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that only display content are found and cast in one call and get no listener.
    target.serviceDetailPictureIv = Utils.findRequiredViewAsType(source, R.id.service_detail_picture_iv, "field 'serviceDetailPictureIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.service_introduce_rl, "field 'serviceIntroduceRl' and method 'onViewClicked'");
    target.serviceIntroduceRl = Utils.castView(view, R.id.service_introduce_rl, "field 'serviceIntroduceRl'", RelativeLayout.class);
    view7f09037e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.serviceIntroduceRightArrow = Utils.findRequiredViewAsType(source, R.id.service_introduce_right_arrow, "field 'serviceIntroduceRightArrow'", ImageView.class);
    target.serviceIntroduceLl = Utils.findRequiredViewAsType(source, R.id.service_introduce_ll, "field 'serviceIntroduceLl'", LinearLayout.class);
    target.serviceIntroduceTv = Utils.findRequiredViewAsType(source, R.id.service_introduce_tv, "field 'serviceIntroduceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_content_rl, "field 'serviceContentRl' and method 'onViewClicked'");
    target.serviceContentRl = Utils.castView(view, R.id.service_content_rl, "field 'serviceContentRl'", RelativeLayout.class);
    view7f09036e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.serviceContentRightArrow = Utils.findRequiredViewAsType(source, R.id.service_content_right_arrow, "field 'serviceContentRightArrow'", ImageView.class);
    target.serviceContentLl = Utils.findRequiredViewAsType(source, R.id.service_content_ll, "field 'serviceContentLl'", LinearLayout.class);
    target.serviceContentRecyclerview = Utils.findRequiredViewAsType(source, R.id.service_content_recyclerview, "field 'serviceContentRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.service_team_rl, "field 'serviceTeamRl' and method 'onViewClicked'");
    target.serviceTeamRl = Utils.castView(view, R.id.service_team_rl, "field 'serviceTeamRl'", RelativeLayout.class);
    view7f09038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.serviceTeamRightArrow = Utils.findRequiredViewAsType(source, R.id.service_team_right_arrow, "field 'serviceTeamRightArrow'", ImageView.class);
    target.serviceTeamLl = Utils.findRequiredViewAsType(source, R.id.service_team_ll, "field 'serviceTeamLl'", LinearLayout.class);
    target.serviceTeamRecyclerview = Utils.findRequiredViewAsType(source, R.id.service_team_recyclerview, "field 'serviceTeamRecyclerview'", RecyclerView.class);
    // The evaluation list and the price label are bound without any click handling.
    target.serviceEvaluateRecyclerview = Utils.findRequiredViewAsType(source, R.id.service_evaluate_recyclerview, "field 'serviceEvaluateRecyclerview'", RecyclerView.class);
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceDetailActivity target = this.target;
    // Calling unbind a second time fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyBtn = null;
    target.serviceDetailPictureIv = null;
    target.serviceIntroduceRl = null;
    target.serviceIntroduceRightArrow = null;
    target.serviceIntroduceLl = null;
    target.serviceIntroduceTv = null;
    target.serviceContentRl = null;
    target.serviceContentRightArrow = null;
    target.serviceContentLl = null;
    target.serviceContentRecyclerview = null;
    target.serviceTeamRl = null;
    target.serviceTeamRightArrow = null;
    target.serviceTeamLl = null;
    target.serviceTeamRecyclerview = null;
    target.serviceEvaluateRecyclerview = null;
    target.payPriceTv = null;

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // keeping the activity reachable after unbind.
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f09037e.setOnClickListener(null);
    view7f09037e = null;
    view7f09036e.setOnClickListener(null);
    view7f09036e = null;
    view7f09038e.setOnClickListener(null);
    view7f09038e = null;
  }
}
