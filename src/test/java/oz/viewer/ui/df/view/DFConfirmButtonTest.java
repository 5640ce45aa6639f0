/*
 * Runs under Robolectric to check that DFConfirmButton installs a ConfirmButtonTouchListener bound
 * to itself, and that a down/up touch still reaches the ordinary click listener. The main looper
 * is idled after setup and after the touch, so posted work such as the click runs before the
 * assertions.
 */
package oz.viewer.ui.df.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DFConfirmButtonTest {

	@Test
	public void touchReachesTheListenerAndStillClicksTheButton() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		DFConfirmButton button = new DFConfirmButton(activity);
		activity.setContentView(button);
		final int[] clicks = {0};
		button.setOnClickListener(v -> clicks[0]++);
		shadowOf(Looper.getMainLooper()).idle();

		View.OnTouchListener listener = shadowOf(button).getOnTouchListener();
		assertTrue(listener instanceof ConfirmButtonTouchListener);
		assertSame(button, ((ConfirmButtonTouchListener) listener).confirmButton);

		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
		MotionEvent up = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0);
		// The touch listener returns false and leaves the event to the button's own handling, so
		// the dispatched pair still gives exactly one click.
		assertFalse(listener.onTouch(button, down));
		assertTrue(button.dispatchTouchEvent(down));
		assertTrue(button.dispatchTouchEvent(up));
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, clicks[0]);
	}
}
