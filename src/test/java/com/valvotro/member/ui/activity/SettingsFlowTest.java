/*
 * Robolectric tests of the settings, account, password, mobile, suggestion, city picker, picture
 * viewer and diagnosis report screens, run against the shared test backend from TestServer. Each
 * test seeds its own account with a distinct id and mobile so rows on the shared server don't
 * collide between tests. A @Before step switches ButterKnife's click flag on, and click() idles
 * the main looper after each tap so posted work runs at once. Anything asynchronous, such as a
 * server request or an activity finishing, is polled with TestServer.waitFor before the assertion.
 */
package com.valvotro.member.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.evremex.health.sdkle.WenxinSDKConfig;
import com.google.gson.JsonObject;
import com.valvotro.member.R;
import com.valvotro.member.TestServer;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.ui.activity.login.LoginActivity;
import com.valvotro.member.ui.activity.min.ModifyMobileActivity;
import com.valvotro.member.ui.activity.min.ModifyPasswordActivity;
import com.valvotro.member.ui.activity.min.ReviewDiagnosisReportActivity;
import com.valvotro.member.ui.activity.min.SuggestionActivity;
import com.valvotro.member.ui.activity.min.SystemSettingActivity;
import com.valvotro.member.ui.activity.min.WebHeadViewActivity;
import com.valvotro.member.ui.entity.MessageEvent;
import com.valvotro.member.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import uk.co.senab.photoview.PhotoView;

/** Settings, account management and document screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFlowTest {

    /** A signed-in account of its own for the test, on the server and in SpUtils as LoginActivity stores it. */
    private static JsonObject signIn(int accountId, String mobile) {
        // Writes the server row and the local keys together; the stored password "123456" is what
        // later tests compare against.
        BackendServer server = TestServer.get();
        JsonObject account = new JsonObject();
        account.addProperty("AccountId", accountId);
        account.addProperty("Id", accountId);
        account.addProperty("Mobile", mobile);
        account.addProperty("Password", "123456");
        // The same JsonObject is added and returned, so tests read server-side edits, such as a
        // new password or mobile, straight from it.
        server.table("accounts").add(account);
        SpUtils.put("AccountId", accountId);
        SpUtils.put("Id", accountId);
        SpUtils.put("Mobile", mobile);
        // The token is derived from the id, for example "t91" for account 91.
        SpUtils.put("Token", "t" + accountId);
        return account;
    }

    /** ButterKnife's bound clicks are debounced until the main looper runs: a test left unidled keeps them off. */
    @Before
    public void clicksEnabled() throws Exception {
        // The field is static, so it is set with a null target; without this a fresh test can have
        // its first bound click ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    private static void click(View view) {
        view.performClick();
        // Idling after the click runs the handlers it posted, so callers can assert straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String sentCode(String mobile) {
        // Codes are sent asynchronously, so this waits for the row; first() returns the earliest
        // row for the mobile, which is why each test uses its own number.
        TestServer.waitFor(() -> TestServer.get().first("codes", "Mobile", mobile) != null);
        return TestServer.get().first("codes", "Mobile", mobile).get("Code").getAsString();
    }

    /**
     * Logout and cancellation must both restart at login with FLAG_ACTIVITY_CLEAR_TASK, finish the
     * screen, and reset the stored AccountId to 0 and the token to an empty string.
     */
    private static void assertBackAtLogin(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
        assertEquals(0, SpUtils.getInt("AccountId", 0));
        assertEquals("", SpUtils.getString("Token"));
    }

    @Test
    public void settingsClearCachePushAboutAndLogout() throws Exception {
        signIn(91, "13900000091");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.tmp");
        // A 4 KB file in the cache directory gives clearing something to delete and makes the
        // cache size label change.
        Files.write(cached.toPath(), new byte[4096]);
        SystemSettingActivity activity = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        assertEquals("13900000091", ((android.widget.TextView) activity.findViewById(R.id.mAccount)).getText().toString());
        assertEquals("版本号：V0.1.0", ((android.widget.TextView) activity.findViewById(R.id.tv_Fn)).getText().toString());
        String before = ((android.widget.TextView) activity.findViewById(R.id.mCacheCount)).getText().toString();
        click(activity.findViewById(R.id.mClearCache));
        assertFalse(cached.exists());
        assertFalse(before.equals(((android.widget.TextView) activity.findViewById(R.id.mCacheCount)).getText().toString()));

        click(activity.findViewById(R.id.tuisong_switch));
        // The read defaults to true, so this only passes if the switch actually wrote false under
        // "push".
        assertFalse(SpUtils.getBoolean("push", true));

        click(activity.findViewById(R.id.mAboutUs));
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebHeadViewActivity.class.getName(), about.getComponent().getClassName());
        // About us opens the web screen with the type extra 144.
        assertEquals(144, about.getIntExtra("type", 0));

        click(activity.findViewById(R.id.mExitlogin));
        assertBackAtLogin(activity);
    }

    @Test
    public void debugBlockGivesTheSdkTheDefaultPatient() {
        signIn(97, "13900000097");
        // The stored JSON gives age as the string "45"; the SDK must end up with the int 45, id 7
        // as the string "7", and gender 1.
        SpUtils.put("DefaultPatientAccountJson", "{\"PatientId\":7,\"PatientName\":\"李四\",\"Age\":\"45\",\"PatientSex\":1}");
        SystemSettingActivity activity = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        // The debug block stays hidden until this tap reveals it.
        click(activity.findViewById(R.id.shopdebug));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.re_status).getVisibility());
        click(activity.findViewById(R.id.tv_creatPatient));
        assertEquals("7", WenxinSDKConfig.getPatientId());
        assertEquals(45, WenxinSDKConfig.getPatientAge());
        assertEquals(1, WenxinSDKConfig.getPatientGender());
    }

    @Test
    public void accountCancellationRemovesTheAccountOnTheServer() {
        JsonObject account = signIn(92, "13900000092");
        SystemSettingActivity activity = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        click(activity.findViewById(R.id.account_zhuxiao));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Cancellation is a server request, so the test waits for the screen to finish before
        // checking the row was removed.
        TestServer.waitFor(activity::isFinishing);
        assertFalse(TestServer.get().table("accounts").contains(account));
        assertBackAtLogin(activity);
    }

    @Test
    public void changedPasswordWorksAtTheNextLogin() throws Exception {
        signIn(93, "13900000093");
        ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        android.widget.TextView code = activity.findViewById(R.id.tv_bd_code);
        click(code);
        String sent = sentCode("13900000093");
        // The button is disabled only once the countdown starts, which can lag behind the code
        // being stored.
        TestServer.waitFor(() -> !code.isEnabled());

        // the code button counts down for 60 s, then sends again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Halfway through, the button is still off and its text holds the remaining seconds, here
        // a number containing "3".
        assertFalse(code.isEnabled());
        assertTrue(code.getText().toString().contains("3"));
        // 30 + 31 = 61 s passes the 60 s countdown, so the button is enabled again with its
        // original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(code.isEnabled());
        assertEquals(activity.getString(R.string.get_code), code.getText().toString());

        ((android.widget.EditText) activity.findViewById(R.id.input_bd_code)).setText(sent);
        ((android.widget.EditText) activity.findViewById(R.id.input_password)).setText("654321");
        ((android.widget.EditText) activity.findViewById(R.id.mConfirmPassword)).setText("654321");
        click(activity.findViewById(R.id.btn_submit));
        TestServer.waitFor(activity::isFinishing);

        // A direct login request with the new password proves the server kept it; the reply must
        // carry code 0.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(HttpUrl.Login)
                .post(new FormBody.Builder().add("mobile", "13900000093").add("password", "654321").build()).build()).execute()) {
            assertTrue(response.body().string().contains("\"code\":0"));
        }
    }

    @Test
    public void forgottenPasswordIsSetWithTheCodeForgetChecked() {
        JsonObject account = signIn(98, "13900000098");
        // Clearing local storage signs the user out, so the screen has to work only from the
        // mobile and code extras of the forgotten-password intent.
        SpUtils.clear();
        JsonObject code = new JsonObject();
        code.addProperty("Mobile", "13900000098");
        code.addProperty("Code", "246810");
        // The code row is seeded by hand because this flow never presses the send-code button.
        TestServer.get().table("codes").add(code);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyPasswordActivity.class)
                .putExtra("mobile", "13900000098").putExtra("code", "246810");
        ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class, intent).setup().get();
        ((android.widget.EditText) activity.findViewById(R.id.input_password)).setText("newpass");
        ((android.widget.EditText) activity.findViewById(R.id.mConfirmPassword)).setText("newpass");
        click(activity.findViewById(R.id.btn_submit));
        TestServer.waitFor(activity::isFinishing);
        assertEquals("newpass", account.get("Password").getAsString());
    }

    @Test
    public void emptyAndMismatchedPasswordsAreRefusedBeforeAnyRequest() {
        JsonObject account = signIn(94, "13900000094");
        ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        ((android.widget.EditText) activity.findViewById(R.id.input_bd_code)).setText("000000");
        // With no new password entered, submission stops at a toast.
        click(activity.findViewById(R.id.btn_submit));
        assertEquals(activity.getString(R.string.modify_hint_new_password), ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) activity.findViewById(R.id.input_password)).setText("111111");
        ((android.widget.EditText) activity.findViewById(R.id.mConfirmPassword)).setText("222222");
        // Mismatched entries must also be refused locally: the screen stays open and the server
        // password is unchanged.
        click(activity.findViewById(R.id.btn_submit));
        assertEquals(activity.getString(R.string.modify_password_mismatch), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("123456", account.get("Password").getAsString());
    }

    @Test
    public void modifyMobileMovesTheAccountToTheNewMobile() {
        JsonObject account = signIn(95, "13900000095");
        ModifyMobileActivity activity = Robolectric.buildActivity(ModifyMobileActivity.class).setup().get();
        ((android.widget.EditText) activity.findViewById(R.id.mNewMobile)).setText("13900000195");
        // The code is requested for the new number, so sentCode waits on that mobile, not the old
        // one.
        click(activity.findViewById(R.id.tv_bd_code));
        ((android.widget.EditText) activity.findViewById(R.id.input_bd_code)).setText(sentCode("13900000195"));
        ((android.widget.EditText) activity.findViewById(R.id.input_password)).setText("123456");
        ((android.widget.EditText) activity.findViewById(R.id.mConfirmPassword)).setText("123456");
        click(activity.findViewById(R.id.btn_submit));
        TestServer.waitFor(activity::isFinishing);
        // The move must update both the server row and the locally stored mobile.
        assertEquals("13900000195", account.get("Mobile").getAsString());
        assertEquals("13900000195", SpUtils.getString("Mobile"));
    }

    @Test
    public void suggestionWithAPictureReachesTheServer() throws Exception {
        signIn(96, "13900000096");
        SuggestionActivity activity = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        android.view.ViewGroup upload = activity.findViewById(R.id.upload_view);
        // The last child of the upload row is the add button that opens the picker.
        click(upload.getChildAt(upload.getChildCount() - 1));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = File.createTempFile("suggestion", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4, 5});
        // Returning a 5-byte file as the picked content lets the server-side size be checked
        // exactly.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals("1/4", ((android.widget.TextView) activity.findViewById(R.id.tv_pic_number)).getText().toString());

        ((android.widget.EditText) activity.findViewById(R.id.mSuggestionContent)).setText("希望增加夜间模式");
        click(activity.findViewById(R.id.tv_right));
        TestServer.waitFor(activity::isFinishing);
        JsonObject stored = TestServer.get().first("suggestions", "Content", "希望增加夜间模式");
        assertEquals("96", stored.get("AccountId").getAsString());
        // The stored row must carry the account id 96 and the full 5 bytes of the picture.
        assertEquals(5, stored.get("PictureBytes").getAsInt());
    }

    public static class CityListener {
        MessageEvent event;

        @Subscribe
        public void onCity(MessageEvent event) {
            this.event = event;
        }
    }

    @Test
    public void choosingACityPostsItForThePatientForm() {
        CityListener listener = new CityListener();
        EventBus.getDefault().register(listener);
        CityPickerActivity activity = Robolectric.buildActivity(CityPickerActivity.class).setup().get();
        ListView provinces = activity.findViewById(R.id.lv_provence);
        ListView cities = activity.findViewById(R.id.lv_city);
        // Province index 5 loads a city list whose index 1 is 青岛市.
        provinces.performItemClick(null, 5, 5);
        assertEquals("青岛市", cities.getAdapter().getItem(1));
        cities.performItemClick(null, 1, 1);
        // Unregistering before the asserts keeps events from later tests away from this listener.
        EventBus.getDefault().unregister(listener);
        assertEquals("青岛市", listener.event.getCityName());
        // The event must carry both the name and the numeric id of the chosen city, and the picker
        // must close.
        assertEquals(370200, listener.event.getCityId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void originalPictureOpensZoomable() throws Exception {
        File picture = File.createTempFile("origin", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40×20 PNG is written so the viewer has a decodable image.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowOriginPictureActivity.class).putExtra("url", picture.getPath());
        ShowOriginPictureActivity activity = Robolectric.buildActivity(ShowOriginPictureActivity.class, intent).setup().get();
        PhotoView photo = activity.findViewById(R.id.origin_picture);
        // The image loads asynchronously, so the test waits for a drawable before zooming.
        TestServer.waitFor(() -> photo.getDrawable() != null);
        photo.setScale(2f);
        // Reading back a scale of 2 shows the view accepts zoom.
        assertEquals(2f, photo.getScale(), 0.01f);
    }

    @Test
    public void diagnosisReportShowsTheDocumentOfItsAddress() throws Exception {
        TestServer.get();
        // A minimal one-page PDF; ISO-8859-1 maps each character to one byte, so the length is
        // exact.
        byte[] pdf = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 100]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes("ISO-8859-1");
        // Port 0 lets the OS pick a free port, which is read back below to build the address.
        HttpServer documents = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        documents.createContext("/report.pdf", exchange -> {
            exchange.sendResponseHeaders(200, pdf.length);
            exchange.getResponseBody().write(pdf);
            exchange.close();
        });
        documents.start();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewDiagnosisReportActivity.class)
                    .putExtra("url", "http://127.0.0.1:" + documents.getAddress().getPort() + "/report.pdf");
            // created only: the pages are drawn by the framework's PdfRenderer (pdfium), which does not run on this host
            ReviewDiagnosisReportActivity activity = Robolectric.buildActivity(ReviewDiagnosisReportActivity.class, intent).create().get();
            File file = new File(activity.getCacheDir(), "document.pdf");
            // Polls every 20 ms for up to 10 s until the downloaded file reaches the full length.
            for (long end = System.currentTimeMillis() + 10_000; file.length() < pdf.length && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
            // The cached file must match the served bytes exactly.
            assertArrayEquals(pdf, Files.readAllBytes(file.toPath()));
            assertNotNull(activity.findViewById(R.id.remote_pdf_root));
            activity.finish();
            // Finishing the screen must dismiss its latest dialog.
            TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            documents.stop(0);
        }
    }
}
