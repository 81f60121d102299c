// Stand-in for the WiEngine game engine's event dispatcher: hands touches to the touch-enabled
// nodes and scrolls to the gesture-enabled layers of the running scene.
package com.wiyun.engine.events;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

public class EventDispatcher implements GestureDetector.OnGestureListener {
	private static final EventDispatcher instance = new EventDispatcher();

	public static EventDispatcher getInstance() {
		return instance;
	}

	private static void collect(Node node, List<Node> out) {
		out.add(node);
		for (Node child : node.getChildren()) {
			collect(child, out);
		}
	}

	private static List<Node> nodes() {
		List<Node> out = new ArrayList<Node>();
		if (Director.getInstance().getRunningScene() != null) {
			collect(Director.getInstance().getRunningScene(), out);
		}
		return out;
	}

	private static void dispatch(MotionEvent event, BiPredicate<Node, MotionEvent> handler) {
		for (Node n : nodes()) {
			if (n.isTouchEnabled()) {
				handler.test(n, event);
			}
		}
	}

	public void touchesBegan(MotionEvent event) {
		dispatch(event, Node::wyTouchesBegan);
	}

	public void touchesMoved(MotionEvent event) {
		dispatch(event, Node::wyTouchesMoved);
	}

	public void touchesEnded(MotionEvent event) {
		dispatch(event, Node::wyTouchesEnded);
	}

	public void touchesCancelled(MotionEvent event) {
		dispatch(event, Node::wyTouchesCancelled);
	}

	// No node of this app takes pointer events.
	public void touchesPointerBegan(MotionEvent event) {
	}

	public void touchesPointerEnded(MotionEvent event) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		boolean handled = false;
		for (Node n : nodes()) {
			if (n instanceof Layer && ((Layer) n).isGestureEnabled()) {
				handled |= ((Layer) n).onScroll(e1, e2, distanceX, distanceY);
			}
		}
		return handled;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}
}
