package oz.viewer.ui.df.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Android calls this listener before the view's own onTouchEvent, so clicks and pressed states
 * still work only while onTouch returns false.
 */
class ConfirmButtonTouchListener implements View.OnTouchListener
{
    final DFConfirmButton confirmButton;

    ConfirmButtonTouchListener(DFConfirmButton confirmButton)
    {
        this.confirmButton = confirmButton;
    }

    //================================================================================
    // Touch Listener Override Methods
    //================================================================================
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        // Never consumes the event, so the button's own handling still runs
        return false;
    }
}
