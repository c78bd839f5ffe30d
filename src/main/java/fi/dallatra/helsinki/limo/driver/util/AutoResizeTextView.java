package fi.dallatra.helsinki.limo.driver.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * A TextView that shrinks (or grows) its text to the largest size that still fits its own
 * bounds, e.g. the name board text that should fill the screen. The view needs a fixed size
 * (match_parent or dp) for this to work.
 */
public class AutoResizeTextView extends AppCompatTextView {
	private static final int MIN_TEXT_SP = 12;
	private static final int MAX_TEXT_SP = 400;

	public AutoResizeTextView(Context context) {
		this(context, null);
	}

	public AutoResizeTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, MIN_TEXT_SP, MAX_TEXT_SP, 2,
				TypedValue.COMPLEX_UNIT_SP);
	}
}
