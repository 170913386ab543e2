/*
 * Behaves like DocumentActivity; its onCreate only passes the saved state on.
 */
package com.valvotro.member.ui.activity.min;

import android.os.Bundle;

public class ReviewDocumentActivity extends DocumentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
