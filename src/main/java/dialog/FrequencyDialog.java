/*
 * The constructor builds one radio button per gain value, with ids 1 to 6, so a checked id maps
 * straight back to its array index. The chosen value is read back through that same mapping.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evremex.health.sdkle.R;

/**
 * Picks the electrode gain sent to the device, one of 50, 100, ... 300.
 */
public class FrequencyDialog extends Dialog {
    private static final int[] GAINS = {50, 100, 150, 200, 250, 300};

    private final RadioGroup gainGroup;

    public FrequencyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_frequency);
        gainGroup = findViewById(R.id.rg_frequency);
        for (int i = 0; i < GAINS.length; i++) {
            RadioButton button = new RadioButton(context);
            // Id i + 1 stands for GAINS[i]: the fourth button, 200, gets id 4.
            button.setId(i + 1);
            button.setText(String.valueOf(GAINS[i]));
            gainGroup.addView(button);
        }
    }

    public void setSelectedValue(int value) {
        for (int i = 0; i < GAINS.length; i++) {
            if (GAINS[i] == value) {
                // A value not in GAINS checks nothing and leaves the previous choice in place.
                gainGroup.check(i + 1);
            }
        }
    }

    public int getSelectedValue() {
        // With nothing checked, the group returns -1, which gives index -2, so a button must be
        // checked before this is called.
        return GAINS[gainGroup.getCheckedRadioButtonId() - 1];
    }

    public void setOnSubmitListener(View.OnClickListener listener) {
        findViewById(R.id.btn_frequency_submit).setOnClickListener(listener);
    }
}
