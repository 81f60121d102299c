// Stand-in for the WiEngine game engine's frame animation: keeps its frames.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class Animation {
	final Texture2D[] frames;

	public Animation(Texture2D... frames) {
		this.frames = frames;
	}
}
