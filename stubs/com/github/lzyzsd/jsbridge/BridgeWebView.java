/*
 * Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge), which no registry here serves:
 * a WebView between a page and native handlers. It keeps the handlers the app registers by name;
 * the page side reaches them through callFromPage (in the library, the page's
 * WebViewJavascriptBridge.callHandler).
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** The page side calls a registered native handler by name; false when none is registered. */
    public boolean callFromPage(String handlerName, String data, CallBackFunction function) {
        BridgeHandler handler = messageHandlers.get(handlerName);
        if (handler == null) {
            return false;
        }
        handler.handler(data, function);
        return true;
    }
}
