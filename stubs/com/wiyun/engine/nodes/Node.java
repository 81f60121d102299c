// Stand-in for the WiEngine game engine's scene node: keeps the scene graph, draws nothing.
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;
import java.util.List;

public class Node {
	private final List<Node> children = new ArrayList<Node>();
	private int zOrder;
	private int tag;
	private float x, y, scale = 1, anchorX = 0.5f, anchorY = 0.5f;
	private boolean touchEnabled;
	private final List<Action> actions = new ArrayList<Action>();

	public void addChild(Node child) {
		addChild(child, 0, 0);
	}

	public void addChild(Node child, int z) {
		addChild(child, z, 0);
	}

	public void addChild(Node child, int z, int tag) {
		child.zOrder = z;
		child.tag = tag;
		children.add(child);
	}

	public List<Node> getChildren() {
		return children;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setPosition(WYPoint p) {
		setPosition(p.x, p.y);
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setAnchor(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public float getWidth() {
		return 0;
	}

	public float getHeight() {
		return 0;
	}

	public void runAction(Action action) {
		actions.add(action);
	}

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesCancelled(MotionEvent event) {
		return false;
	}

	// Getters for tests: what the renderer would read.
	public int getTag() {
		return tag;
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public float getScale() {
		return scale;
	}

	public float getAnchorX() {
		return anchorX;
	}

	public float getAnchorY() {
		return anchorY;
	}
}
