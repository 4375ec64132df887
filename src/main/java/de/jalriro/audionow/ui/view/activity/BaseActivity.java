/*
 * Base activity giving subclasses a helper that sizes an alert dialog's window to its content.
 */
package de.jalriro.audionow.ui.view.activity;

import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

@Deprecated
public abstract class BaseActivity extends AppCompatActivity {

    public void setDialogLayoutParams(AlertDialog alertDialog) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = alertDialog.getWindow();
        // The current attributes are copied first, so only width and height change.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
