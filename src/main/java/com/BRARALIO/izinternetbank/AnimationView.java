package com.BRARALIO.izinternetbank;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

/**
 * The loading animation of activity_main: plays the loading GIF (res/raw/loading.gif) while the
 * view is shown.
 */
public class AnimationView extends ImageView {

	public AnimationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Drawable gif;
		try {
			gif = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), R.raw.loading));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		setImageDrawable(gif);
		// a GIF of one frame decodes to a still image
		if (gif instanceof AnimatedImageDrawable) {
			((AnimatedImageDrawable) gif).start();
		}
	}
}
