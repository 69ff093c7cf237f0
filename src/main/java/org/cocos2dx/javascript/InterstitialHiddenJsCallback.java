/*
 * Posted to the GL thread when an interstitial closes. Through the JS bridge it runs
 * SetIntVideoShowTime on the Canvas node's APKControl component, the same script as
 * ShowVideoTimeJsTask.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class InterstitialHiddenJsCallback implements Runnable {
    final InterstitialAdListener listener;

    InterstitialHiddenJsCallback(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString(
            "var node=cc.find(\"Canvas\");node.getComponent(\"APKControl\").SetIntVideoShowTime();"
        );
    }
}
