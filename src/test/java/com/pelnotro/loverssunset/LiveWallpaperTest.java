/*
 * Drives LCLiveWallpaper's engines directly and inspects the scene they build: one WallpaperLayer
 * holding the background sprite and, where the stored options allow, particle systems. Options are
 * committed to the default shared preferences before an engine is made or shown again, which is
 * when the tests expect them to be read. The Director and engineCount are shared statics, so every
 * engine a test makes is recorded and destroyed afterwards, leaving no running scene behind.
 */
package com.pelnotro.loverssunset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
	private LCLiveWallpaper service;
	/**
	 * Engines in order of creation; a test that destroys one itself removes it first so it is not
	 * destroyed twice.
	 */
	private final List<WallpaperService.Engine> engines = new ArrayList<WallpaperService.Engine>();

	@Before
	public void setUp() {
		service = Robolectric.setupService(LCLiveWallpaper.class);
	}

	@After
	public void destroyEngines() {
		while (!engines.isEmpty()) {
			engines.remove(0).onDestroy();
		}
	}

	/**
	 * commit() stores the value before returning. Any value that is not a Boolean is cast to
	 * String, so an Integer would throw ClassCastException.
	 */
	private void set(String key, Object value) {
		android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(service).edit();
		(value instanceof Boolean ? editor.putBoolean(key, (Boolean) value) : editor.putString(key, (String) value)).commit();
	}

	private WallpaperService.Engine engine() {
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onCreate(null);
		engines.add(engine);
		return engine;
	}

	/**
	 * Fails unless the running scene holds exactly one child; with no running scene it throws
	 * NullPointerException.
	 */
	private static WallpaperLayer layer() {
		List<Node> scene = Director.getInstance().getRunningScene().getChildren();
		assertEquals(1, scene.size());
		return (WallpaperLayer) scene.get(0);
	}

	/**
	 * Returns the first child of the given type, or null, which is how the tests see that an
	 * option left a particle system out.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Node> T child(Class<T> type) {
		for (Node n : layer().getChildren()) {
			if (type.isInstance(n)) {
				return (T) n;
			}
		}
		return null;
	}

	/**
	 * Pixels by which the background, scaled to the screen height, is wider than the window. An
	 * image 1200 by 800 on a screen 480 high gets scale 0.6 and spans 720 pixels; a window 320
	 * wide leaves an overflow of 400.
	 */
	private static float scaledOverflow(int background) {
		float height = Texture2D.makeJPG(background).getHeight();
		Sprite sprite = WallpaperLayer.backgroundSprite;
		assertEquals(height, sprite.getHeight(), 0);
		assertEquals(LCLiveWallpaper.screenHeight / height, sprite.getScale(), 1e-6);
		return sprite.getWidth() * sprite.getScale() - Director.getInstance().getWindowSize().width;
	}

	private void touch(WallpaperService.Engine engine, int action, float x, float y) {
		// Down time 0, event time ten milliseconds per live engine, no meta state.
		engine.onTouchEvent(MotionEvent.obtain(0, 10 * engines.size(), action, x, y, 0));
	}

	@Test
	public void startRunsTheLayerBuiltFromTheDefaults() {
		engine();
		Sprite background = WallpaperLayer.backgroundSprite;
		assertSame(background, layer().getChildren().get(0));
		// Anchor (0, 0) makes the position the sprite's lower-left corner.
		assertEquals(0, background.getAnchorX(), 0);
		assertEquals(0, background.getAnchorY(), 0);
		// The image slides left by xOffset's share of the overflow: an offset of 0.5 with an
		// overflow of 400 gives x = -200.
		assertEquals(-LCLiveWallpaper.xOffset * scaledOverflow(R.drawable.bg1), background.getPositionX(), 1e-3);
		List<Integer> tags = new ArrayList<Integer>();
		for (Node n : layer().getChildren()) {
			tags.add(n.getTag());
		}
		assertTrue(tags.containsAll(List.of(2, 3, 4)));
		ParticleSystem bubbles = child(TouchParticleSystem.class);
		assertEquals(50, bubbles.getMaxParticleCount());
		assertEquals(-50, bubbles.getPositionX(), 0);
		assertEquals(-50, bubbles.getPositionY(), 0);
		assertTrue(bubbles.isActive());
		// The burst exists from the start but stays stopped until a finger comes down.
		assertFalse(child(BurstParticleSystem.class).isActive());
	}

	@Test
	public void optionsTurnedOffLeaveOnlyTheBackground() {
		set("open_auto_flow", false);
		set("open_touch", false);
		set("open_zhihe", false);
		engine();
		assertEquals(List.of(WallpaperLayer.backgroundSprite), layer().getChildren());
	}

	@Test
	public void offsetsPanTheBackground() {
		WallpaperService.Engine engine = engine();
		engine.onOffsetsChanged(0.5f, 0, 0, 0, 0, 0);
		assertEquals(-0.5f * scaledOverflow(R.drawable.bg1), WallpaperLayer.backgroundSprite.getPositionX(), 1e-3);
		engine.onOffsetsChanged(0, 0, 0, 0, 0, 0);
		assertEquals(0, WallpaperLayer.backgroundSprite.getPositionX(), 0);
	}

	@Test
	public void touchBurstsAndFollowsTheFinger() {
		WallpaperService.Engine engine = engine();
		ParticleSystem burst = child(BurstParticleSystem.class);
		touch(engine, MotionEvent.ACTION_DOWN, 100, 100);
		float height = Director.getInstance().getWindowSize().height;
		// ACTION_DOWN restarts the burst at the finger, with y flipped into GL coordinates: on a
		// window 800 high, screen y 100 becomes 700.
		assertTrue(burst.isActive());
		assertEquals(100, burst.getPositionX(), 0);
		assertEquals(height - 100, burst.getPositionY(), 0);
		// Dragging 60 px down the screen moves the particles 60 px down in GL's y.
		touch(engine, MotionEvent.ACTION_MOVE, 100, 160);
		assertEquals(100, burst.getPositionX(), 0);
		assertEquals(height - 160, burst.getPositionY(), 0);
		touch(engine, MotionEvent.ACTION_UP, 100, 160);
		// Release moves the burst to twice the screen size on both axes, off screen.
		assertEquals(2 * LCLiveWallpaper.screenWidth, burst.getPositionX(), 0);
		assertEquals(2 * LCLiveWallpaper.screenHeight, burst.getPositionY(), 0);
		assertEquals(0, WallpaperLayer.touchOffsetY, 0);
	}

	@Test
	public void withoutTouchADragMovesNothing() {
		set("open_touch", false);
		WallpaperService.Engine engine = engine();
		assertNull(child(BurstParticleSystem.class));
		touch(engine, MotionEvent.ACTION_DOWN, 100, 100);
		touch(engine, MotionEvent.ACTION_MOVE, 160, 160);
		assertEquals(0, WallpaperLayer.touchOffsetX, 0);
		assertEquals(0, WallpaperLayer.touchOffsetY, 0);
	}

	@Test
	public void resumeRereadsTheOptions() {
		WallpaperService.Engine engine = engine();
		WallpaperLayer before = layer();
		engine.onVisibilityChanged(false);
		assertTrue(Director.getInstance().isPaused());
		set("settings_basic_choosfo", "bg2");
		set("bubble_quantity", "20");
		engine.onVisibilityChanged(true);
		assertFalse(Director.getInstance().isPaused());
		assertNotSame(before, layer());
		// Called only for its checks: it fails unless the background now shows bg2 at bg2's own
		// scale.
		scaledOverflow(R.drawable.bg2);
		// The string "20" stored under bubble_quantity yields a capacity of 20.
		assertEquals(20, child(TouchParticleSystem.class).getMaxParticleCount());
	}

	@Test
	public void aSecondEngineSharesTheSceneAndTheLastOneEndsIt() {
		WallpaperService.Engine first = engine();
		WallpaperLayer running = layer();
		WallpaperService.Engine second = engine();
		assertSame(running, layer());
		assertEquals(2, LCLiveWallpaper.engineCount);
		engines.remove(second);
		second.onDestroy();
		assertEquals(1, LCLiveWallpaper.engineCount);
		assertSame(running, layer());
		engines.remove(first);
		first.onDestroy();
		// Destroying the last engine ends the Director, which drops the running scene.
		assertNull(Director.getInstance().getRunningScene());
		assertEquals(0, LCLiveWallpaper.engineCount);
	}
}
