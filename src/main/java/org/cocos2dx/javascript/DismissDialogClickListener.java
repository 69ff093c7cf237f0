/*
 * Closes the exit dialog it was built with when its button is clicked, and leaves the game
 * running.
 */
package org.cocos2dx.javascript;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DismissDialogClickListener implements View.OnClickListener{

    final AlertDialog dialog;
    final ShowExitDialogRunnable dialogRunnable;

    DismissDialogClickListener(ShowExitDialogRunnable dialogRunnable, AlertDialog dialog){
        this.dialog = dialog;
        this.dialogRunnable = dialogRunnable;
    }

    @Override
    public void onClick(View v) {
        // Only the dialog closes, and the activity stays open.
        this.dialog.dismiss();
    }
}
