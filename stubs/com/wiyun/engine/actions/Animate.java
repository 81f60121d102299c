// Stand-in for the WiEngine game engine's frame animation action: kept, not played.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Animation;

public class Animate extends Action {
	final Animation animation;

	private Animate(Animation animation) {
		this.animation = animation;
	}

	public static Animate make(Animation animation) {
		return new Animate(animation);
	}
}
