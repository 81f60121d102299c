// Stand-in for the WiEngine game engine's action: kept by the node that runs it, not played.
package com.wiyun.engine.actions;

public class Action {
	public Action autoRelease() {
		return this;
	}
}
