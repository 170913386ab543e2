/*
 * Binds HomeFragment's view fields to the views of an already-inflated layout and routes clicks on
 * some of those views to the fragment's one onViewClicked handler. The constructor looks up each
 * id under source, casts the view to the field's declared type and stores it on the fragment. For
 * clickable views it also keeps its own reference and attaches a debouncing listener. unbind
 * reverses both steps: it clears the fragment's fields, then detaches the listeners through the
 * kept references, and it can run only once per binding.
 */
package com.valvotro.member.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.member.R;
import com.valvotro.member.views.ViewPagerForScrollView;
import com.valvotro.member.views.VpSwipeRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder so the fragment can hold this object after binding and call
 * unbind when its views go away, dropping every view reference the constructor created.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment, set by the constructor and nulled by unbind; its null state is what
     * makes a second unbind call fail.
     */
    private HomeFragment target;

    /**
     * The fields from here on hold the views that got click listeners, so unbind can still reach
     * them after it has nulled the matching fragment fields.
     */
    private View viewVideoInterrogation;
    private View viewFamousMedicalService;
    private View viewNursingCounseling;
    private View viewDistanceNursing;
    private View viewSpecicalService;
    private View viewServicePackage;
    private View viewDoctorContainer;
    private View viewNurseContainer;
    private View viewAdOne;
    private View viewAdTwo;
    private View viewAdThree;
    private View viewTopRight;
    private View viewEtPatientMsg;
    private View viewGraphicInquiry;
    private View viewFomusDoctor;
    private View viewFetailHeart;
    private View viewIntroduce;
    private View viewLvOnline;
    private View viewNurseRemote;

    /**
     * Must run after the layout under source is inflated, because every lookup is required:
     * ButterKnife's Utils throws IllegalStateException if an id is missing or the view has the
     * wrong type. The description string passed with each id goes into that exception message.
     * Binding stops at the first failure, and the fields bound before it stay set on target.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view and casts it in one step, so it is used for views
        // that only need a field and no listener.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
        // Views that also need a click listener are looked up as a plain View first, because the
        // same reference is cast for the field, kept in a local field and given the listener.
        view = Utils.findRequiredView(source, R.id.mVideoInterrogation, "field 'mVideoInterrogation' and method 'onViewClicked'");
        // castView checks the view against LinearLayout here; a layout that declares a different
        // view type for this id fails binding at this point instead of failing later in the
        // fragment.
        target.mVideoInterrogation = Utils.castView(view, R.id.mVideoInterrogation, "field 'mVideoInterrogation'", LinearLayout.class);
        // Kept so unbind can remove the listener even though target's own field is cleared first.
        viewVideoInterrogation = view;
        // DebouncingOnClickListener drops a click that arrives while it is still disabled after an
        // earlier click, until it re-enables itself on the main thread. This keeps fast double
        // taps from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view in this binding calls the same handler with the clicked
                // view, so the fragment has to tell views apart itself, for example by their id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mFamousMedicalService, "field 'mFamousMedicalService' and method 'onViewClicked'");
        target.mFamousMedicalService = Utils.castView(view, R.id.mFamousMedicalService, "field 'mFamousMedicalService'", LinearLayout.class);
        viewFamousMedicalService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mNursingCounseling, "field 'mNursingCounseling' and method 'onViewClicked'");
        target.mNursingCounseling = Utils.castView(view, R.id.mNursingCounseling, "field 'mNursingCounseling'", LinearLayout.class);
        viewNursingCounseling = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mDistanceNursing, "field 'mDistanceNursing' and method 'onViewClicked'");
        target.mDistanceNursing = Utils.castView(view, R.id.mDistanceNursing, "field 'mDistanceNursing'", LinearLayout.class);
        viewDistanceNursing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mSpecicalService, "field 'mSpecicalService' and method 'onViewClicked'");
        target.mSpecicalService = Utils.castView(view, R.id.mSpecicalService, "field 'mSpecicalService'", LinearLayout.class);
        viewSpecicalService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mServicePackage, "field 'mServicePackage' and method 'onViewClicked'");
        target.mServicePackage = Utils.castView(view, R.id.mServicePackage, "field 'mServicePackage'", LinearLayout.class);
        viewServicePackage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The swipe-refresh container, the two recommendation lists and the other views bound with
        // findRequiredViewAsType get no listener here, so any behaviour they have is set up by the
        // fragment.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
        target.mRecommendFamousDoctor = Utils.findRequiredViewAsType(source, R.id.mRecommendFamousDoctor, "field 'mRecommendFamousDoctor'", RecyclerView.class);
        target.mRecommendFamousBurse = Utils.findRequiredViewAsType(source, R.id.mRecommendFamousBurse, "field 'mRecommendFamousBurse'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mDoctorContainer, "field 'mDoctorContainer' and method 'onViewClicked'");
        target.mDoctorContainer = Utils.castView(view, R.id.mDoctorContainer, "field 'mDoctorContainer'", LinearLayout.class);
        viewDoctorContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mNurseContainer, "field 'mNurseContainer' and method 'onViewClicked'");
        target.mNurseContainer = Utils.castView(view, R.id.mNurseContainer, "field 'mNurseContainer'", LinearLayout.class);
        viewNurseContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mAdOne, "field 'mAdTwo' and method 'onViewClicked'");
        target.mAdTwo = Utils.castView(view, R.id.mAdOne, "field 'mAdTwo'", ImageView.class);
        viewAdOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mAdTwo, "field 'mAdOne' and method 'onViewClicked'");
        target.mAdOne = Utils.castView(view, R.id.mAdTwo, "field 'mAdOne'", ImageView.class);
        viewAdTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mAdThree, "field 'mAdThree' and method 'onViewClicked'");
        target.mAdThree = Utils.castView(view, R.id.mAdThree, "field 'mAdThree'", ImageView.class);
        viewAdThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound only as a field; unlike top_right next to it, tv_left has no click handler in this
        // binding.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_right, "field 'topRight' and method 'onViewClicked'");
        target.topRight = Utils.castView(view, R.id.top_right, "field 'topRight'", ImageView.class);
        viewTopRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Cast to TextView, so the layout may declare any TextView subclass for this id, including
        // an EditText; a click on it still goes to onViewClicked.
        view = Utils.findRequiredView(source, R.id.et_patient_msg, "field 'etPatientMsg' and method 'onViewClicked'");
        target.etPatientMsg = Utils.castView(view, R.id.et_patient_msg, "field 'etPatientMsg'", TextView.class);
        viewEtPatientMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Both title-bar containers are bound as plain fields with different layout types,
        // RelativeLayout and LinearLayout, and each must be present in the layout.
        target.relatTitlebar = Utils.findRequiredViewAsType(source, R.id.relat_titlebar, "field 'relatTitlebar'", RelativeLayout.class);
        target.liearTitlebar = Utils.findRequiredViewAsType(source, R.id.liear_titlebar, "field 'liearTitlebar'", LinearLayout.class);
        target.mHotServiceContainer = Utils.findRequiredViewAsType(source, R.id.mHotServiceContainer, "field 'mHotServiceContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mFomusDoctor, "field 'mFomusDoctor' and method 'onViewClicked'");
        target.mFomusDoctor = Utils.castView(view, R.id.mFomusDoctor, "field 'mFomusDoctor'", ImageView.class);
        viewFomusDoctor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mFetailHeart, "field 'mFetailHeart' and method 'onViewClicked'");
        target.mFetailHeart = Utils.castView(view, R.id.mFetailHeart, "field 'mFetailHeart'", ImageView.class);
        viewFetailHeart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIntroduce, "field 'mIntroduce' and method 'onViewClicked'");
        target.mIntroduce = Utils.castView(view, R.id.mIntroduce, "field 'mIntroduce'", ImageView.class);
        viewIntroduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_online, "field 'lvOnline' and method 'onViewClicked'");
        target.lvOnline = Utils.castView(view, R.id.lv_online, "field 'lvOnline'", LinearLayout.class);
        viewLvOnline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound as an ImageView field only, with no listener attached by this binding.
        target.customer_button = Utils.findRequiredViewAsType(source, R.id.customer_button, "field 'customer_button'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mGraphicInquiry, "field 'mGraphicInquiry' and method 'onViewClicked'");
        target.mGraphicInquiry = Utils.castView(view, R.id.mGraphicInquiry, "field 'mGraphicInquiry'", LinearLayout.class);
        viewGraphicInquiry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mNurseRemote, "field 'mNurseRemote' and method 'onViewClicked'");
        target.mNurseRemote = Utils.castView(view, R.id.mNurseRemote, "field 'mNurseRemote'", LinearLayout.class);
        viewNurseRemote = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The two pager and dot-row pairs are bound the same way; the ViewPagerForScrollView cast
        // means the layout must use that custom class for both tabviewpager ids.
        target.tabviewpager = Utils.findRequiredViewAsType(source, R.id.tabviewpager, "field 'tabviewpager'", ViewPagerForScrollView.class);
        target.dotHorizontal = Utils.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
        target.tabapp = Utils.findRequiredViewAsType(source, R.id.tabapp, "field 'tabapp'", LinearLayout.class);
        target.imXindian = Utils.findRequiredViewAsType(source, R.id.im_xindian, "field 'imXindian'", ImageView.class);
        target.tabviewpager1 = Utils.findRequiredViewAsType(source, R.id.tabviewpager1, "field 'tabviewpager1'", ViewPagerForScrollView.class);
        target.dotHorizontal1 = Utils.findRequiredViewAsType(source, R.id.dot_horizontal1, "field 'dotHorizontal1'", LinearLayout.class);
    }

    /**
     * Releases what the constructor created so the fragment does not keep references to a layout
     * that has been destroyed. Calling it before the constructor finishes is not possible, and
     * calling it twice throws.
     */
    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the fragment fields below can still be
        // cleared through it.
        HomeFragment target = this.target;
        // A null target means unbind already ran, so a repeat call fails here before touching any
        // field or listener.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so even if a later step throws, a retry reports the bindings as cleared
        // instead of running again.
        this.target = null;

        // Every fragment field the constructor set is nulled here, including the ones that only
        // had a lookup and no listener.
        target.mBanner = null;
        target.mVideoInterrogation = null;
        target.mFamousMedicalService = null;
        target.mNursingCounseling = null;
        target.mDistanceNursing = null;
        target.mSpecicalService = null;
        target.mServicePackage = null;
        target.swipeRefreshLayout = null;
        target.mRecommendFamousDoctor = null;
        target.mRecommendFamousBurse = null;
        target.mDoctorContainer = null;
        target.mNurseContainer = null;
        target.mAdTwo = null;
        target.mAdOne = null;
        target.mAdThree = null;
        target.tvLeft = null;
        target.topRight = null;
        target.etPatientMsg = null;
        target.relatTitlebar = null;
        target.liearTitlebar = null;
        target.mHotServiceContainer = null;
        target.mFomusDoctor = null;
        target.mFetailHeart = null;
        target.mIntroduce = null;
        target.lvOnline = null;
        target.customer_button = null;
        target.mGraphicInquiry = null;
        target.mNurseRemote = null;
        target.tabviewpager = null;
        target.dotHorizontal = null;
        target.tabapp = null;
        target.imXindian = null;
        target.tabviewpager1 = null;
        target.dotHorizontal1 = null;

        // Each listener captures target, so a view that outlives the fragment would otherwise keep
        // the fragment reachable through its listener. Removing the listener and then dropping the
        // view reference releases both.
        viewVideoInterrogation.setOnClickListener(null);
        viewVideoInterrogation = null;
        viewFamousMedicalService.setOnClickListener(null);
        viewFamousMedicalService = null;
        viewNursingCounseling.setOnClickListener(null);
        viewNursingCounseling = null;
        viewDistanceNursing.setOnClickListener(null);
        viewDistanceNursing = null;
        viewSpecicalService.setOnClickListener(null);
        viewSpecicalService = null;
        viewServicePackage.setOnClickListener(null);
        viewServicePackage = null;
        viewDoctorContainer.setOnClickListener(null);
        viewDoctorContainer = null;
        viewNurseContainer.setOnClickListener(null);
        viewNurseContainer = null;
        viewAdOne.setOnClickListener(null);
        viewAdOne = null;
        viewAdTwo.setOnClickListener(null);
        viewAdTwo = null;
        viewAdThree.setOnClickListener(null);
        viewAdThree = null;
        viewTopRight.setOnClickListener(null);
        viewTopRight = null;
        viewEtPatientMsg.setOnClickListener(null);
        viewEtPatientMsg = null;
        viewFomusDoctor.setOnClickListener(null);
        viewFomusDoctor = null;
        viewFetailHeart.setOnClickListener(null);
        viewFetailHeart = null;
        viewIntroduce.setOnClickListener(null);
        viewIntroduce = null;
        viewLvOnline.setOnClickListener(null);
        viewLvOnline = null;
        viewGraphicInquiry.setOnClickListener(null);
        viewGraphicInquiry = null;
        // The last of the nineteen clickable views; each one the constructor gave a listener is
        // detached here, and none of the views bound only as fields needs this step.
        viewNurseRemote.setOnClickListener(null);
        viewNurseRemote = null;
    }
}
