/*
 * Runs the same APKGetReward script as GrantRewardJsTask. It is queued when a rewarded ad closes
 * after completing without any reward callback.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class GrantRewardOnHiddenTask implements Runnable {
    final RewardedAdListener listener;

    GrantRewardOnHiddenTask(RewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString(
            "var node=cc.find(\"Canvas\");node.getComponent(\"APKControl\").APKGetReward();"
        );
    }
}
