/*
 * Finishes the shared AppActivity when its button is clicked, so the exit dialog's confirm button
 * leaves the game screen.
 */
package org.cocos2dx.javascript;

import android.view.View;

class ExitButtonClickListener implements View.OnClickListener{

    final ShowExitDialogRunnable dialogRunnable;

    ExitButtonClickListener(ShowExitDialogRunnable runnable){
        this.dialogRunnable = runnable;
    }

    @Override
    public void onClick(View v) {
        AppActivity.ac.finish();
    }
}
