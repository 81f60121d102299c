// Stand-in for the WiEngine game engine's path movement: keeps its points, not played.
package com.wiyun.engine.actions;

import java.util.ArrayList;
import java.util.List;

public class MoveByPath extends Action {
	final List<float[]> points = new ArrayList<float[]>();

	public static MoveByPath make() {
		return new MoveByPath();
	}

	public void addPoint(float x, float y, float duration) {
		points.add(new float[] { x, y, duration });
	}
}
