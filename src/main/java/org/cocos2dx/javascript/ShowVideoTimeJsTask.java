/*
 * Posted to the GL thread each time a rewarded ad closes. It runs the same SetIntVideoShowTime
 * call on the Canvas node's APKControl component as the interstitial close path.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class ShowVideoTimeJsTask implements Runnable {
    final RewardedAdListener listener;

    ShowVideoTimeJsTask(RewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString(
            "var node=cc.find(\"Canvas\");node.getComponent(\"APKControl\").SetIntVideoShowTime();"
        );
    }
}
