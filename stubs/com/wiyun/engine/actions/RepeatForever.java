// Stand-in for the WiEngine game engine's endless repeat: kept, not played.
package com.wiyun.engine.actions;

public class RepeatForever extends Action {
	final Action action;

	private RepeatForever(Action action) {
		this.action = action;
	}

	public static RepeatForever make(Action action) {
		return new RepeatForever(action);
	}
}
