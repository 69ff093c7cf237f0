/*
 * Runs JavaScript that finds the Canvas node and calls videoFailRemind on its APKControl
 * component, telling the game that a rewarded video could not be shown.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class VideoFailRemindRunnable implements Runnable {

    final RewardVideoShowRunnable videoRunnable;

    VideoFailRemindRunnable(RewardVideoShowRunnable rewardVideoShowRunnable) {
        this.videoRunnable = rewardVideoShowRunnable;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find(\"Canvas\");node.getComponent(\"APKControl\").videoFailRemind();");
    }
}
