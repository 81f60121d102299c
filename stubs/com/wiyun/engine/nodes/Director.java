// Stand-in for the WiEngine game engine's director: one shared instance that holds the running
// scene and tells its lifecycle listeners; as the GL renderer it draws nothing.
package com.wiyun.engine.nodes;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;

import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Director implements GLSurfaceView.Renderer {
	public interface IDirectorLifecycleListener {
		void onSurfaceCreated();

		void onSurfaceChanged(int width, int height);

		void onSurfaceDestroyed();

		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorEnded();

		void onDirectorScreenCaptured(String filepath);
	}

	private static final Director instance = new Director();
	private final List<IDirectorLifecycleListener> listeners = new ArrayList<IDirectorLifecycleListener>();
	private Context context;
	private Scene runningScene;
	private boolean paused;

	public static Director getInstance() {
		return instance;
	}

	public void attachContext(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public WYSize getWindowSize() {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return new WYSize(dm.widthPixels, dm.heightPixels);
	}

	public WYPoint convertToGL(float x, float y) {
		return new WYPoint(x, getWindowSize().height - y);
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		listeners.add(listener);
	}

	public void runWithScene(Scene scene) {
		runningScene = scene;
	}

	public void replaceScene(Scene scene) {
		runningScene = scene;
	}

	public Scene getRunningScene() {
		return runningScene;
	}

	public boolean isPaused() {
		return paused;
	}

	public void pause() {
		paused = true;
		for (IDirectorLifecycleListener l : listeners) {
			l.onDirectorPaused();
		}
	}

	public void resume() {
		paused = false;
		for (IDirectorLifecycleListener l : listeners) {
			l.onDirectorResumed();
		}
	}

	public void end() {
		runningScene = null;
		for (IDirectorLifecycleListener l : listeners) {
			l.onDirectorEnded();
		}
		listeners.clear();
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public void onDrawFrame(GL10 gl) {
	}
}
