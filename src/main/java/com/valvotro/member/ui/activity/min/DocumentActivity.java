/*
 * Downloads a PDF from the Intent's url extra into a fixed cache file and renders every page as a
 * full-width bitmap stacked in a LinearLayout. initData starts the download on OkHttp's background
 * thread. The callback writes the bytes there, then hops back with runOnUiThread to showPages,
 * which does all the view work and clears the loading indicator.
 */
package com.valvotro.member.ui.activity.min;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows the PDF document whose address the Intent's "url" extra gives (title in "title"): downloads it into the
 * cache and shows its pages, drawn by the framework's PdfRenderer, one under the other in remote_pdf_root.
 */
public class DocumentActivity extends BasicActivity {

    private LinearLayout mPdfRoot;
    private File mFile;

    @Override
    protected int initViewResId() {
        return R.layout.activity_document;
    }

    @Override
    protected void initView() {
        initBackTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        mPdfRoot = findViewById(R.id.remote_pdf_root);
        // With one fixed file name, each document opened overwrites the one before it.
        mFile = new File(getCacheDir(), "document.pdf");
        loading(true);
        new OkHttpClient().newCall(new Request.Builder().url(getIntent().getStringExtra("url")).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> showPages(false));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is written only for a 2xx response; any other response leaves the file
                // as it was and reports failure.
                boolean ok = response.isSuccessful();
                if (ok) {
                    Files.write(mFile.toPath(), response.body().bytes());
                }
                response.close();
                // showPages must run on the UI thread because it adds views; ok is captured by the
                // lambda for that call.
                runOnUiThread(() -> showPages(ok));
            }
        });
    }

    private void showPages(boolean downloaded) {
        loading(false);
        // The loading indicator is cleared first in every case; if the user has already left,
        // nothing is drawn.
        if (isFinishing()) {
            return;
        }
        if (!downloaded) {
            toast(getString(R.string.review_document_loading));
            return;
        }
        // try-with-resources closes the renderer, and with it the file descriptor, whether the
        // pages draw or throw.
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(mFile, ParcelFileDescriptor.MODE_READ_ONLY))) {
            int width = getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The height keeps the page's aspect ratio at screen width: a 612x792 page on
                    // a 1080 px screen gives 1080*792/612 = 1397 px. Math.max(1, …) keeps a very
                    // wide page from producing zero height, which createBitmap rejects.
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
                    // The page is drawn onto white, so areas that render leaves unpainted show as
                    // white rather than transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(mContext);
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    mPdfRoot.addView(image);
                }
            }
        } catch (IOException | SecurityException e) {
            toast(getString(R.string.review_document_loading));
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
