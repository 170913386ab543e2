/*
 * Collects a suggestion and posts it to HttpUrl.AddSuggestion. Pictures are picked one at a time
 * through the system content picker and held as Uris by the RoundImageUploadView, whose change
 * listener keeps the "count of max" label current. On submit each Uri is read fully,
 * Base64-encoded and comma-joined into one "Pictures" field beside "Content" and "Email". A
 * loading indicator is shown while the request runs and hidden in both callbacks.
 */
package com.valvotro.member.ui.activity.min;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.blankj.utilcode.util.ConvertUtils;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.utils.HeadUitl;
import com.valvotro.member.views.RoundImageUploadView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

/**
 * Sends a suggestion: the text, an optional e-mail and up to four pictures; the title bar's right text submits.
 */
public class SuggestionActivity extends BasicActivity {

    /**
     * Request code that ties the image picker's result back to onActivityResult.
     */
    private static final int REQUEST_PICTURE = 1;

    ImageView topLeft;
    TextView tvLeft;
    TextView topTitle;
    ImageView topRight;
    TextView tvRight;
    RelativeLayout relatTitlebar;
    LinearLayout liearTitlebar;
    RoundImageUploadView uploadView;
    TextView tvPicNumber;
    EditText mSuggestionContent;
    EditText mEmail;

    @Override
    protected int initViewResId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.suggestion_title));
        tvRight.setText(R.string.modify_submit);
        // Shows 0 of the view's maximum before any picture is added.
        showPictureNumber(0);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // The activity listens both to the title bar's right text and to the upload view's add
        // button; otherViewClick tells the two apart.
        tvRight.setOnClickListener(this);
        uploadView.setOnAddClickListener(this);
        // The view reports its new picture count; for example, after a second picture is added the
        // label reads 2 of the maximum.
        uploadView.setOnImageChangeListener(this::showPictureNumber);
    }

    private void showPictureNumber(int count) {
        // Format arguments are the current count and uploadView.getMaxCount(), so the label
        // follows the view's own limit.
        tvPicNumber.setText(getString(R.string.suggestion_pic_number, count, uploadView.getMaxCount()));
    }

    @Override
    protected void otherViewClick(View v) {
        // Any clicked view other than tvRight is taken as the add button and opens the system
        // picker for any image type.
        if (v == tvRight) {
            submit();
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a Uri are ignored. Only getData is read, so each
        // pick adds at most one picture.
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            uploadView.addImage(data.getData());
        }
    }

    private void submit() {
        String content = mSuggestionContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast(getString(R.string.suggestion_empty));
            return;
        }
        List<String> pictures = new ArrayList<>();
        for (Uri uri : uploadView.getImages()) {
            // try-with-resources closes each picture's stream even when reading it fails.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                // NO_WRAP keeps each encoding free of line breaks, and the Base64 alphabet has no
                // comma, so the comma join below stays splittable. Two pictures become "A,B"; none
                // give an empty string.
                pictures.add(Base64.encodeToString(ConvertUtils.inputStream2Bytes(in), Base64.NO_WRAP));
            } catch (IOException e) {
                // One unreadable picture aborts the whole submit before loading is shown, so there
                // is nothing to hide.
                toast(e.getMessage());
                return;
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("Content", content);
        // The e-mail is optional, and an empty field is sent as an empty string.
        params.put("Email", mEmail.getText().toString().trim());
        params.put("Pictures", TextUtils.join(",", pictures));
        loading(true);
        mMyOkhttp.post().url(HttpUrl.AddSuggestion)
                .params(params)
                .headers(HeadUitl.instance.getHeads())
                .tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<Object>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<Object> response) {
                        // Loading is switched off first in both callbacks, so the indicator never
                        // outlives the request.
                        loading(false);
                        if (response.getCode() == 0) {
                            toast(getString(R.string.suggestion_success));
                            finish();
                        } else {
                            toast(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        loading(false);
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }
}
