/*
 * Builds the home tab from a single backend request. getHomeData sends the stored account id, and
 * on a zero code showHomeData fills the banner, the three ad images, the doctor and nurse lists
 * and the paged function grid. The top pager always holds the same two ImageTabFragment pages,
 * while the lower pager is rebuilt from the returned functions on every load, eight tiles to a
 * page. A row of dots under each pager marks the current page. Taps on banners, ads, tiles and the
 * fixed doctor, nurse and famous-doctor entries all go through openWebPage, which starts
 * WebViewActivity with a page type; the service entries open ServiceListActivity instead.
 */
package com.valvotro.member.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.activity.PushListActivity;
import com.valvotro.member.ui.activity.SearchActivity;
import com.valvotro.member.ui.activity.ServiceListActivity;
import com.valvotro.member.ui.activity.min.WebHeadViewActivity;
import com.valvotro.member.ui.activity.min.WebViewActivity;
import com.valvotro.member.ui.entity.AppLicationEntity;
import com.valvotro.member.ui.entity.HomeEntity;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.utils.HeadUitl;
import com.valvotro.member.utils.SpUtils;
import com.valvotro.member.views.ViewPagerForScrollView;
import com.valvotro.member.views.VpSwipeRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

/**
 * The home tab: banner, service entries, the ECG / fetal-heart pager, the function grid pager,
 * recommended doctors and nurses and the ads, all from the backend; pull to refresh reloads them.
 */
public class HomeFragment extends BasicFragment {

    /** Web page types of the fixed tiles (the banner, ads and grid tiles bring theirs). */
    static final int TYPE_DOCTORS = 141;
    static final int TYPE_NURSES = 142;
    static final int TYPE_FAMOUS_DOCTOR = 143;
    static final int TYPE_INTRODUCE = 144;
    /**
     * Tiles per page of the lower pager; with the four-column grid of HomeTabFragment this fills
     * two rows.
     */
    private static final int FUNCTIONS_PER_PAGE = 8;

    Banner mBanner;
    LinearLayout mVideoInterrogation;
    LinearLayout mFamousMedicalService;
    LinearLayout mNursingCounseling;
    LinearLayout mDistanceNursing;
    LinearLayout mSpecicalService;
    LinearLayout mServicePackage;
    VpSwipeRefreshLayout swipeRefreshLayout;
    RecyclerView mRecommendFamousDoctor;
    RecyclerView mRecommendFamousBurse;
    LinearLayout mDoctorContainer;
    LinearLayout mNurseContainer;
    ImageView mAdTwo;
    ImageView mAdOne;
    ImageView mAdThree;
    TextView tvLeft;
    ImageView topRight;
    TextView etPatientMsg;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    LinearLayout mHotServiceContainer;
    ImageView mFomusDoctor;
    ImageView mFetailHeart;
    ImageView mIntroduce;
    LinearLayout lvOnline;
    ImageView customer_button;
    LinearLayout mGraphicInquiry;
    LinearLayout mNurseRemote;
    ViewPagerForScrollView tabviewpager;
    LinearLayout dotHorizontal;
    LinearLayout tabapp;
    ImageView imXindian;
    ViewPagerForScrollView tabviewpager1;
    LinearLayout dotHorizontal1;

    /**
     * Created once with the fragment and reused for its whole life, so the top pager's two pages
     * never change and onViewClicked can reach the second one directly.
     */
    private final ImageTabFragment[] imageTabs = {ImageTabFragment.newInstance(0), ImageTabFragment.newInstance(1)};
    /**
     * Emptied and refilled by showHomeData. The lower pager's adapter reads this list directly, so
     * the adapter must be told of each change.
     */
    private final List<HomeTabFragment> functionPages = new ArrayList<>();
    private final DoctorAdapter doctorAdapter = new DoctorAdapter();
    private final DoctorAdapter nurseAdapter = new DoctorAdapter();
    /**
     * The latest ads from the backend, kept so that an ad tap can look up its page type. It starts
     * empty, so a tap before the first load does nothing.
     */
    private List<HomeEntity.PageBean> ads = new ArrayList<>();

    @Override
    protected int initViewResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        tvLeft.setText(R.string.app_name);
        topRight.setVisibility(View.VISIBLE);
        topRight.setImageResource(R.drawable.ic_function);
        tabviewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return imageTabs[position];
            }

            @Override
            public int getCount() {
                return imageTabs.length;
            }
        });
        // The pages here become new HomeTabFragment objects after each load. Together with
        // POSITION_NONE below, notifyDataSetChanged makes this adapter remove all the old pages
        // and ask getItem for the new ones.
        tabviewpager1.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return functionPages.get(position);
            }

            @Override
            public int getCount() {
                return functionPages.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // New pages come with each load.
                return POSITION_NONE;
            }
        });
        // The top pager always has two pages, so its dots are drawn once here with the first one
        // selected; the lower pager's dots wait for data.
        showDots(dotHorizontal, imageTabs.length, 0);
        mRecommendFamousDoctor.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecommendFamousDoctor.setAdapter(doctorAdapter);
        mRecommendFamousBurse.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecommendFamousBurse.setAdapter(nurseAdapter);
    }

    @Override
    protected void initData() {
        getHomeData();
    }

    @Override
    protected void initListener() {
        // A pull runs the same request as the first load, and both of its callbacks stop the
        // spinner.
        swipeRefreshLayout.setOnRefreshListener(this::getHomeData);
        tabviewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots(dotHorizontal, imageTabs.length, position);
            }
        });
        tabviewpager1.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots(dotHorizontal1, functionPages.size(), position);
            }
        });
    }

    /**
     * Sends the account id as a string query parameter, and tag(this) labels the request with this
     * fragment. A success with an error code and a failure both stop the refresh animation and
     * report through CommonMethod.requestError, leaving the screen as it was.
     */
    private void getHomeData() {
        Map<String, String> params = new HashMap<>();
        params.put("accountId", SpUtils.getInt("AccountId", 0) + "");
        mMyOkhttp.get().url(HttpUrl.GetHomeData)
                .params(params)
                .headers(HeadUitl.instance.getHeads())
                .tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<HomeEntity>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<HomeEntity> response) {
                        swipeRefreshLayout.setRefreshing(false);
                        if (response.getCode() != 0) {
                            CommonMethod.requestError(response.getCode(), response.getMessage());
                            return;
                        }
                        showHomeData(response.getData());
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        swipeRefreshLayout.setRefreshing(false);
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private void showHomeData(HomeEntity data) {
        // The banner adapter and its click listener are made on the first load only. Later loads
        // just swap the data with setDatas, so the listener set here keeps working for new
        // banners.
        if (mBanner.getAdapter() == null) {
            mBanner.setAdapter(new BannerImageAdapter<HomeEntity.PageBean>(data.getBanners()) {
                @Override
                public void onBindView(BannerImageHolder holder, HomeEntity.PageBean page, int position, int size) {
                    Glide.with(holder.itemView).load(page.getImageUrl()).into(holder.imageView);
                }
            });
            // The listener hands back the item as a plain object, so it is cast to PageBean before
            // its page type is read.
            mBanner.setOnBannerListener((page, position) -> openWebPage(((HomeEntity.PageBean) page).getType()));
        } else {
            mBanner.setDatas(data.getBanners());
        }
        ads = data.getAds();
        // The ads in the order of their ids mAdOne, mAdTwo, mAdThree.
        ImageView[] adViews = {mAdTwo, mAdOne, mAdThree};
        // Stops at whichever is shorter, the three views or the returned ads; with two ads, the
        // third view keeps the image it had before.
        for (int i = 0; i < adViews.length && i < ads.size(); i++) {
            Glide.with(this).load(ads.get(i).getImageUrl()).into(adViews[i]);
        }
        doctorAdapter.setNewData(data.getDoctors());
        nurseAdapter.setNewData(data.getNurses());

        // Rebuilds the pages from scratch. For example, 19 functions give pages for indexes 0 to
        // 7, 8 to 15 and 16 to 18, which makes three pages and three dots; no functions give no
        // pages.
        functionPages.clear();
        List<AppLicationEntity> functions = data.getFunctions();
        for (int from = 0; from < functions.size(); from += FUNCTIONS_PER_PAGE) {
            // subList is only a view of the returned list, but newInstance copies its entries into
            // the page's own list, so the page does not depend on the response list afterwards.
            HomeTabFragment page = HomeTabFragment.newInstance(functions.subList(from, Math.min(from + FUNCTIONS_PER_PAGE, functions.size())));
            page.setonclickListener(entity -> openWebPage(entity.getType()));
            functionPages.add(page);
        }
        // Must come after the refill so that the pager drops its old pages. The pager then goes
        // back to page 0, and the dots are redrawn to match the new count.
        tabviewpager1.getAdapter().notifyDataSetChanged();
        tabviewpager1.setCurrentItem(0);
        showDots(dotHorizontal1, functionPages.size(), 0);
    }

    /**
     * Draws count dots, with the one at index selected in the selected style. Removing all views
     * first keeps repeated calls from stacking dots; the padding is in pixels, not dp.
     */
    private void showDots(LinearLayout dots, int count, int selected) {
        dots.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(6, 0, 6, 0);
            dot.setImageResource(i == selected ? R.drawable.home_dot_selected : R.drawable.home_dot_normal);
            dots.addView(dot);
        }
    }

    /**
     * The single way this screen opens a page by type: the type goes to WebViewActivity as the
     * extra "type".
     */
    private void openWebPage(int type) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("type", type);
        toActivity(intent);
    }

    @Override
    protected void otherViewClick(View v) {
    }

    /**
     * Routes clicks by view id. The nine service entries all open the same ServiceListActivity,
     * and the fixed tiles use the TYPE_ constants above.
     */
    void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.mVideoInterrogation:
            case R.id.mFamousMedicalService:
            case R.id.mNursingCounseling:
            case R.id.mDistanceNursing:
            case R.id.mSpecicalService:
            case R.id.mServicePackage:
            case R.id.lv_online:
            case R.id.mGraphicInquiry:
            case R.id.mNurseRemote:
                toActivity(new Intent(getContext(), ServiceListActivity.class));
                break;
            case R.id.mDoctorContainer:
                openWebPage(TYPE_DOCTORS);
                break;
            case R.id.mNurseContainer:
                openWebPage(TYPE_NURSES);
                break;
            case R.id.mFomusDoctor:
                openWebPage(TYPE_FAMOUS_DOCTOR);
                break;
            case R.id.mAdOne:
            case R.id.mAdTwo:
            case R.id.mAdThree:
                int index = v.getId() == R.id.mAdOne ? 0 : v.getId() == R.id.mAdTwo ? 1 : 2;
                // An ad tap before data arrives, or at a position for which the backend sent no
                // ad, is ignored by this check.
                if (index < ads.size()) {
                    openWebPage(ads.get(index).getType());
                }
                break;
            case R.id.mIntroduce:
                // The introduction opens WebHeadViewActivity instead, which also gets a title
                // string along with the page type.
                Intent intent = new Intent(getContext(), WebHeadViewActivity.class);
                intent.putExtra("type", TYPE_INTRODUCE);
                intent.putExtra("title", getString(R.string.home_introduce));
                toActivity(intent);
                break;
            case R.id.top_right:
                toActivity(new Intent(getContext(), PushListActivity.class));
                break;
            case R.id.et_patient_msg:
                toActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.mFetailHeart:
                // The same device check as the fetal-heart page of the pager.
                imageTabs[1].mFetailHeart.performClick();
                break;
            default:
                break;
        }
    }

    /** The recommended doctors or nurses: picture, name, title and hospital. */
    static class DoctorAdapter extends BaseQuickAdapter<HomeEntity.DoctorBean, BaseViewHolder> {

        /**
         * Starts with an empty list so that both RecyclerViews can be set up before any data
         * arrives; showHomeData replaces the list with setNewData. One class serves both doctors
         * and nurses because both come as DoctorBean.
         */
        DoctorAdapter() {
            super(R.layout.item_home_doctor, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeEntity.DoctorBean item) {
            helper.setText(R.id.home_doctor_name, item.getName());
            helper.setText(R.id.home_doctor_title, item.getTitle());
            helper.setText(R.id.home_doctor_hospital, item.getHospital());
            // Glide is tied to the item view, so a recycled row gets the new picture in place of
            // the old request.
            Glide.with(helper.itemView).load(item.getPicturePath()).into((ImageView) helper.getView(R.id.home_doctor_picture));
        }
    }
}
