// Stand-in for MultiStateToggleButton of the multistatetogglebutton library
// (org.honorato.multistatetogglebutton), which the registry does not serve: a row of buttons, one per
// label, of which one is selected; tapping a button selects it and tells the listener its position.
package org.honorato.multistatetogglebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.ArrayRes;

import java.util.ArrayList;
import java.util.List;

public class MultiStateToggleButton extends LinearLayout {
    public interface OnValueChangedListener {
        void onValueChanged(int value);
    }

    private final List<Button> buttons = new ArrayList<>();
    private OnValueChangedListener listener;

    public MultiStateToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** One button for each string of the array, the one at position selected chosen. */
    public void setElements(@ArrayRes int texts, int selected) {
        removeAllViews();
        buttons.clear();
        String[] labels = getResources().getStringArray(texts);
        for (int i = 0; i < labels.length; i++) {
            Button button = new Button(getContext());
            button.setText(labels[i]);
            final int position = i;
            button.setOnClickListener(v -> {
                setValue(position);
                if (listener != null) {
                    listener.onValueChanged(position);
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            buttons.add(button);
        }
        setValue(selected);
    }

    /** Selects the button at position (none if out of range) without telling the listener. */
    private void setValue(int position) {
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setSelected(i == position);
            // Selection shows only as full against half alpha; the library styles its buttons with
            // its own colours and backgrounds, and there setValue and getValue are public.
            buttons.get(i).setAlpha(i == position ? 1f : 0.5f);
        }
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }
}
