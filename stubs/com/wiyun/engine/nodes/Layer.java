// Stand-in for the WiEngine game engine's layer: a node that may take gestures.
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

public class Layer extends Node {
	private boolean gestureEnabled;

	public void setGestureEnabled(boolean enabled) {
		gestureEnabled = enabled;
	}

	public boolean isGestureEnabled() {
		return gestureEnabled;
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}
}
