package com.valvotro.member;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.valvotro.member.ui.activity.DemoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void demoOpens() {
        TestServer.get();
        Activity a = Robolectric.buildActivity(DemoActivity.class).setup().get();
        assertEquals(MyApplication.class, a.getApplication().getClass());
    }
}
