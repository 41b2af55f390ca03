package org.victory.expand;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

/**
 * Slides a panel at the bottom of a LinearLayout through its bottomMargin. A panel that shows
 * (margin 0) slides down by its own height and ends GONE; any other panel is made VISIBLE and
 * slides up to margin 0.
 */
public class ExpandAnimation extends Animation {
    private final View view;
    private final LinearLayout.LayoutParams params;
    private final int marginStart;
    private final int marginEnd;
    private final boolean hideAtEnd;
    private boolean ended = false;

    public ExpandAnimation(View view, int durationMs) {
        setDuration(durationMs);
        this.view = view;
        params = (LinearLayout.LayoutParams) view.getLayoutParams();
        marginStart = params.bottomMargin;
        hideAtEnd = view.getVisibility() == View.VISIBLE && marginStart == 0;
        marginEnd = hideAtEnd ? -view.getHeight() : 0;
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (ended) return;
        params.bottomMargin = marginStart + (int) ((marginEnd - marginStart) * interpolatedTime);
        if (interpolatedTime >= 1.0f) {
            ended = true;
            if (hideAtEnd) view.setVisibility(View.GONE);
        }
        view.requestLayout();
    }
}
