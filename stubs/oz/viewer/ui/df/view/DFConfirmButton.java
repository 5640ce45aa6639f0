package oz.viewer.ui.df.view;

import android.content.Context;
import android.widget.Button;

/**
 * Stand-in for the report viewer's confirm button: an Android button that registers a
 * ConfirmButtonTouchListener for itself as its touch listener, and nothing more.
 */
public class DFConfirmButton extends Button {

	public DFConfirmButton(Context context) {
		super(context);
		setOnTouchListener(new ConfirmButtonTouchListener(this));
	}
}
