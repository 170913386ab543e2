/*
 * Shows one tappable image whose picture and tap action both follow an integer type passed through
 * newInstance. For type 0 a tap opens a guide screen or a record screen, depending on a stored
 * flag. For any other type a tap sends a GET request with the stored account and patient ids, then
 * opens the device connect or user note screen based on the code in the HaveBindEntity reply.
 * ButterKnife binds the image in onCreateView and onDestroyView releases it.
 */
package com.valvotro.member.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;
import com.valvotro.member.listener.OnTabItemClickListener;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.activity.DeviceConnectActivity;
import com.valvotro.member.ui.activity.GuideOperateWenxinActivity;
import com.valvotro.member.ui.activity.TestRecodeActivity;
import com.valvotro.member.ui.activity.UserNoteActivity;
import com.valvotro.member.ui.adapter.FunctionAdapter;
import com.valvotro.member.ui.entity.HaveBindEntity;
import com.valvotro.member.utils.HeadUitl;
import com.valvotro.member.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

public class ImageTabFragment extends BasicFragment {

    private static final String TAG = "HomeTabFragment";
    @BindView(R.id.mFetailHeart)
    ImageView mFetailHeart;
    Unbinder unbinder;
    private OnTabItemClickListener listener;
    private FunctionAdapter mFunctionAdapter;
    private int type=0;//0 opens the ECG flow, otherwise the device binding check
    /**
     * The type travels in the argument bundle, which the framework keeps when it recreates the
     * fragment, and initView reads it back under the same key.
     */
    public static ImageTabFragment newInstance(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        ImageTabFragment fragment = new ImageTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initView() {
        // Requires arguments from newInstance or getFragment; without them getArguments() returns
        // null and this line throws.
        type = getArguments().getInt("type");
        // Type 0 shows the banner image and any other value shows the other drawable; the click
        // handler tests the same value, so picture and action stay matched.
        if(type==0){
            mFetailHeart.setImageResource(R.mipmap.banner_xinyin);
        }else {
            mFetailHeart.setImageResource(R.drawable.img_fetalt_heart);
        }

    }

    @Override
    protected void initListener() {
        mFetailHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type==0){
                    // Defaults to true, so until something stores false under firstToECG, every
                    // tap opens the guide screen instead of the record screen.
                    boolean firstToECG = SpUtils.getBoolean("firstToECG",true);
                    Intent intent;
                    if (firstToECG){
                        intent = new Intent(getContext(), GuideOperateWenxinActivity.class);
                        toActivity(intent);
                        // Returning here stops the record screen from opening as well.
                        return;
                    }
                    intent = new Intent(getContext(), TestRecodeActivity.class);
                    toActivity(intent);

                }else {
                    // Both ids fall back to 0 when unset and are sent as decimal text, so a user
                    // with nothing stored sends accountId "0" and patientId "0".
                    int patientId = SpUtils.getInt("Id", 0);
                    int accountId = SpUtils.getInt("AccountId", 0);
                    Map<String, String> params = new HashMap<>();
                    params.put("accountId", accountId + "");
                    params.put("patientId", patientId + "");
                    // enqueue does not wait for the reply; the handler below receives it parsed
                    // into HaveBindEntity, so any screen opens later, not during the tap.
                    mMyOkhttp.get().url(HttpUrl.HaveBind)
                            .params(params)
                            .headers(HeadUitl.instance.getHeads())
                            .tag(this)
                            .enqueue(new GsonResponseHandler<HaveBindEntity>() {
                                @Override
                                public void onSuccess(int statusCode, HaveBindEntity response) {
                                    Intent intent = null;
                                    if (response.getCode() == 0) {
                                        intent = new Intent(getContext(), DeviceConnectActivity.class);
                                        intent.putExtra("Code", response.getCode());
                                        // When data is null the device screen still opens,
                                        // carrying only Code and, below, user_first.
                                        if (response.getData() != null) {
                                            intent.putExtra("DeviceNo", response.getData().getDeviceNo());
                                            intent.putExtra("Patient", response.getData().getPatient());
                                            intent.putExtra("ServicePhone", response.getData().getServicePhone());
                                        }

                                    } else if (response.getCode() == 1) {
                                        intent = new Intent(getContext(), UserNoteActivity.class);
                                    } else if (response.getCode() == 2 || response.getCode() == 5) {
                                        intent = new Intent(getContext(), DeviceConnectActivity.class);
                                        intent.putExtra("Code", response.getCode());
                                        if (response.getData() != null) {
                                            intent.putExtra("Patient", response.getData().getPatient());
                                        }
                                    } else if (response.getCode() == 3) {
                                        intent = new Intent(getContext(), DeviceConnectActivity.class);
                                        intent.putExtra("Code", response.getCode());
                                        if (response.getData() != null) {
                                            intent.putExtra("Patient", response.getData().getPatient());
                                            intent.putExtra("ServicePackId", response.getData().getServicePackId());
                                        }
                                    } else if (response.getCode() == 4) {
                                        intent = new Intent(getContext(), DeviceConnectActivity.class);
                                        intent.putExtra("Code", response.getCode());
                                        if (response.getData() != null) {
                                            intent.putExtra("Patient", response.getData().getPatient());
                                            intent.putExtra("ServicePhone", response.getData().getServicePhone());
                                        }
                                    } else {
                                        // No screen belongs to any other code.
                                        return;
                                    }
                                    // Every path reaching here has set intent, since unmatched
                                    // codes returned above; code 1 is the only one sent without
                                    // the user_first flag, which defaults to false.
                                    if (response.getCode() != 1) {
                                        intent.putExtra("user_first", SpUtils.getBoolean("user_first_boolean", false));
                                    }

                                    toActivity(intent);
                                }

                                @Override
                                public void onFailures(int statusCode, String error) {
                                   // A failed request opens no screen; its status and message go
                                   // to the shared error handler.
                                   CommonMethod.requestError(statusCode,error);
                                }
                            });
                }

            }
        });
    }

    @Override
    protected int initViewResId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initData() {


    }

    /**
     * Equivalent to newInstance(0), giving the banner image and the guide or record tap action.
     */
    public static ImageTabFragment getFragment() {
        return newInstance(0);
    }

    public void setonclickListener(OnTabItemClickListener listener) {

        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view first; binding then finds mFetailHeart inside it, and
        // the returned binder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void otherViewClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mFetailHeart once the view is gone; unbind throws if called twice on one binder,
        // so each onDestroyView needs its own earlier onCreateView.
        unbinder.unbind();
    }
}
