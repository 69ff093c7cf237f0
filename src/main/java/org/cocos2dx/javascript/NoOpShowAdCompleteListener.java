/*
 * A completion listener that does nothing when an app-open ad finishes, for callers that need no
 * follow-up; the manager reference is only held.
 */
package org.cocos2dx.javascript;

class NoOpShowAdCompleteListener implements MyApplication.OnShowAdCompleteListener {
    final MyApplication.AppOpenAdManager manager;

    NoOpShowAdCompleteListener(MyApplication.AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onShowAdComplete() {
    }
}
