package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.evremex.health.sdkle.R;

/**
 * A spinner with a message while the device connects or the record uploads.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
    }

    public void setMessage(String message) {
        ((TextView) findViewById(R.id.tv_loading_message)).setText(message);
    }
}
