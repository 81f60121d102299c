// Stand-in for the WiEngine game engine's scene: the root node that the director runs.
package com.wiyun.engine.nodes;

public class Scene extends Node {
	public static Scene make() {
		return new Scene();
	}
}
