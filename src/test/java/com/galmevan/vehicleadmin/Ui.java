package com.galmevan.vehicleadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * What the tests do as a user would: tap rows, press dialog buttons, follow started screens.
 */
final class Ui {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(Activity activity, int position) {
        return row((RecyclerView) activity.findViewById(R.id.recycler_view), position);
    }

    static View row(RecyclerView list, int position) {
        idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A short tap near the row's top left corner, clear of its own clickable parts. */
    static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        float x = row.getLeft() + 1, y = row.getTop() + 1;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static void click(View row, int id) {
        row.findViewById(id).performClick();
        idle();
    }

    /** Presses a button of the alert dialog shown last, such as AlertDialog.BUTTON_POSITIVE. */
    static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    static int count(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Checks that from went back to screen, clearing the screens above it rather than stacking a new one. */
    static void wentBackTo(Activity from, Class<? extends Activity> screen) {
        Intent intent = started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** Starts the screen that from started last, with that intent. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String title(Activity activity) {
        return ((AppCompatActivity) activity).getSupportActionBar().getTitle().toString();
    }

    static int color(Activity activity, int id) {
        return activity.getResources().getColor(id);
    }

    static void menu(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
    }
}
