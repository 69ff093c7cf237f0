/*
 * When run, evaluates script through the Cocos bridge that calls APKGetReward on the Canvas node's
 * APKControl component, granting the reward in game code.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class GrantRewardJsTask implements Runnable {
    final RewardedAdListener listener;

    GrantRewardJsTask(RewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString(
            "var node=cc.find(\"Canvas\");node.getComponent(\"APKControl\").APKGetReward();"
        );
    }
}
