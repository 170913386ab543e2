/*
 * A radio group of positions sits beside a picture. One index links each radio id in CHOICES, its
 * picture in PICTURES and the CollectPosition constant at the same ordinal. Every change of the
 * checked id swaps the picture through that index. Callers attach the submit and close handlers
 * and read the chosen position back as an enum constant.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.evremex.health.sdkle.R;
import com.evremex.health.sdkle.core.CollectPosition;

/**
 * Asks where the device lies on the chest before measuring. The picture follows the choice;
 * only its two buttons close it.
 */
public class ResultDialog extends Dialog {
    /** The choices in the order of CollectPosition: M, P, A, E, T, O. */
    private static final int[] CHOICES = {R.id.rb_collect_pos_m, R.id.rb_collect_pos_p, R.id.rb_collect_pos_a,
            R.id.rb_collect_pos_e, R.id.rb_collect_pos_t, R.id.rb_collect_pos_o};
    /**
     * This array runs parallel to CHOICES: the picture at index i belongs to the radio id at index
     * i.
     */
    private static final int[] PICTURES = {R.mipmap.ic_collect_pos_mitral, R.mipmap.ic_collect_pos_pulmonic,
            R.mipmap.ic_collect_pos_aortic, R.mipmap.ic_collect_pos_left_sternal_border,
            R.mipmap.ic_collect_pos_tricuspid, R.mipmap.ic_collect_pos_others};

    private final RadioGroup positionGroup;

    public ResultDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_collect_position);
        setCancelable(false);
        positionGroup = findViewById(R.id.rg_collect_position);
        ImageView positionImage = findViewById(R.id.iv_collect_position);
        // The picture is looked up through the same index as the enum, so the image and the
        // returned position always agree.
        positionGroup.setOnCheckedChangeListener((group, checkedId) ->
                positionImage.setImageResource(PICTURES[indexOf(checkedId)]));
    }

    public void setOnSubmitListener(View.OnClickListener listener) {
        findViewById(R.id.btn_collect_position_submit).setOnClickListener(listener);
    }

    public void setOnCloseLister(View.OnClickListener listener) {
        findViewById(R.id.tv_collect_position_close).setOnClickListener(listener);
    }

    public CollectPosition getSelectedPosition() {
        // This depends on CollectPosition declaring its constants in the order of CHOICES. With
        // nothing checked, -1 falls through to the last choice.
        return CollectPosition.values()[indexOf(positionGroup.getCheckedRadioButtonId())];
    }

    private static int indexOf(int checkedId) {
        for (int i = 0; i < CHOICES.length; i++) {
            if (CHOICES[i] == checkedId) {
                return i;
            }
        }
        // Any id not in CHOICES, including -1 for no selection, maps to the last choice instead of
        // failing.
        return CHOICES.length - 1;
    }
}
