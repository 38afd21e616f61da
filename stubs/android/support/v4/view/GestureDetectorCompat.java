// Stand-in for the support library's GestureDetectorCompat, which the served compact-calendar-view
// 3.0.0 constructs and feeds touches to: support-library appcompat-v7 is not served. It hands on to
// the platform's android.view.GestureDetector.
package android.support.v4.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Lacks the library class's setOnDoubleTapListener and setIsLongpressEnabled.
 */
public final class GestureDetectorCompat {
    private final GestureDetector detector;

    public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
