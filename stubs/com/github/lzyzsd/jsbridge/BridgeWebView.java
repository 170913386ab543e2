/*
 * Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge), which no registry here serves:
 * a WebView between a page and native handlers.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
