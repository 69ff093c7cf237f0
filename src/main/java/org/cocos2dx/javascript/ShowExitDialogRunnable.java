package org.cocos2dx.javascript;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds and shows the exit dialog from R.layout.android_popup. It creates views, so it must run
 * on the UI thread.
 */
class ShowExitDialogRunnable implements Runnable {
    @Override
    public void run() {
        // Initialize an AlertDialog Builder object
        AlertDialog.Builder builder = new AlertDialog.Builder(AppActivity.ac);

        View dialogView = AppActivity.ac.getLayoutInflater().inflate(R.layout.android_popup, null);
        // Set the custom layout as the dialog view
        builder.setView(dialogView);

        // Create the dialog
        AlertDialog dialog = builder.create();

        // Get the buttons from the custom layout
        Button exitBtn = dialogView.findViewById(R.id.exitBtn);
        Button returnBtn = dialogView.findViewById(R.id.returnBtn);

        exitBtn.setOnClickListener(new ExitButtonClickListener(this));
        // The dialog must already exist here, because this listener keeps it in order to dismiss
        // it.
        returnBtn.setOnClickListener(new DismissDialogClickListener(this, dialog));

        dialog.show();
    }
}
