// Stand-in for multisnaprecyclerview's MultiSnapHelper (com.github.takusemba:multisnaprecyclerview,
// JCenter only): after a scroll the list settles with an item's start or end on the list's,
// and a fling moves snapCount items at millisecondsPerInch.
package com.takusemba.multisnaprecyclerview;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class MultiSnapHelper extends SnapHelper {
    private final SnapGravity gravity;
    private final int snapCount;
    private final float millisecondsPerInch;
    private RecyclerView recyclerView;

    public MultiSnapHelper(SnapGravity gravity, int snapCount, float millisecondsPerInch) {
        this.gravity = gravity;
        this.snapCount = snapCount;
        this.millisecondsPerInch = millisecondsPerInch;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    private OrientationHelper helper(RecyclerView.LayoutManager manager) {
        return manager.canScrollHorizontally()
                ? OrientationHelper.createHorizontalHelper(manager)
                : OrientationHelper.createVerticalHelper(manager);
    }

    /** Where the gravity puts the view's (or the list's) reference point. */
    private int anchor(OrientationHelper helper, View view) {
        int start = view == null ? helper.getStartAfterPadding() : helper.getDecoratedStart(view);
        int end = view == null ? helper.getEndAfterPadding() : helper.getDecoratedEnd(view);
        // Every gravity other than START takes the end edge in this stub, whereas the library's
        // helper also has a center gravity that lines up an item's middle with the list's middle.
        return gravity == SnapGravity.START ? start : end;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager manager, @NonNull View targetView) {
        OrientationHelper helper = helper(manager);
        int distance = anchor(helper, targetView) - anchor(helper, null);
        return manager.canScrollHorizontally() ? new int[]{distance, 0} : new int[]{0, distance};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager manager) {
        OrientationHelper helper = helper(manager);
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            int distance = Math.abs(anchor(helper, child) - anchor(helper, null));
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager manager, int velocityX, int velocityY) {
        View current = findSnapView(manager);
        if (current == null) return RecyclerView.NO_POSITION;
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        int position = manager.getPosition(current) + (velocity > 0 ? snapCount : -snapCount);
        return Math.max(0, Math.min(manager.getItemCount() - 1, position));
    }

    @Override
    protected RecyclerView.SmoothScroller createScroller(@NonNull RecyclerView.LayoutManager manager) {
        if (!(manager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) return null;
        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                int[] distance = calculateDistanceToFinalSnap(manager, targetView);
                int dx = distance[0], dy = distance[1];
                int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) action.update(dx, dy, time, mDecelerateInterpolator);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return millisecondsPerInch / displayMetrics.densityDpi;
            }
        };
    }
}
