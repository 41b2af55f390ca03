/*
 * Behaves as a plain SeekBar; its two-argument constructor is the one a layout uses to inflate it.
 */
package com.star.livecloud.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The login screen's slide-to-verify bar.
 */
public class MySeekBar extends SeekBar {
    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
