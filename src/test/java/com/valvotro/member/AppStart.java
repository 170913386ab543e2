/*
 * Walks the app from its guide screen through login to the home screen, printing each screen's
 * visible texts. It prints the test backend's URL, then selects each guide page and collects the
 * texts of its fragment's views. It clicks the guide button and opens the started activity from
 * its intent. It fills the login form, clicks login and waits for the login screen to finish.
 * Finally it opens the next activity and prints the home screen. collect walks view trees depth
 * first, and open turns a started intent into a running activity.
 */
package com.valvotro.member;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.valvotro.member.ui.activity.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): runs the app from its launcher under Robolectric with the backend
 * replacement on this machine, and prints what each screen shows: the guide, the login screen, and
 * the home after a login with the seeded account.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("backend replacement at " + TestServer.get().url());
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pages = guide.findViewById(R.id.viewpager);
        // Each page is selected and the looper idled so the pager has created that page's fragment
        // before its views are read.
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            pages.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("==== guide page " + (i + 1) + " of " + pages.getAdapter().getCount());
            StringBuilder texts = new StringBuilder();
            // "android:switcher:<pager id>:<index>" is the tag FragmentPagerAdapter gives its page
            // fragments, so this finds page i's fragment.
            collect(((FragmentActivity) guide).getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i).getView(), texts);
            System.out.print(texts);
        }
        guide.findViewById(R.id.btn_guide_go).performClick();
        // The guide button only records a start intent, so open must build that activity to show
        // it.
        Activity login = open(shadowOf(guide).getNextStartedActivity());
        show("login", login);

        ((TextView) login.findViewById(R.id.input_user)).setText("13800000001");
        ((TextView) login.findViewById(R.id.input_password)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // Login counts as done once the login screen is finishing; only then is its next started
        // intent read.
        TestServer.waitFor(login::isFinishing);
        Activity main = open(shadowOf(login).getNextStartedActivity());
        TestServer.waitFor(() -> true);
        show("home", main);
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The activity class is loaded by the name in the intent's component; the cast is
        // unchecked.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void show(String screen, Activity activity) {
        System.out.println("==== " + screen + " (" + activity.getClass().getSimpleName() + ")");
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.print(texts);
    }

    /**
     * The view is skipped along with its whole subtree unless it is VISIBLE, so INVISIBLE and GONE
     * branches print nothing.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, so an empty password field prints its hint. A
            // view with neither prints nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.append("  ").append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
