/*
 * Builds the wallpaper scene: a background picture scaled to screen height and shifted by the
 * home-screen offset, up to three animated birds, an ambient particle system and a particle burst
 * that follows the finger. Which parts appear is read from preferences each time a layer is built.
 * The flags, window size and background sprite are static, so the newest layer overwrites them and
 * LiveWallpaperEngine reads them. A touch begin places the burst, a drag moves it, and a touch end
 * parks it off-screen.
 */
package com.pelnotro.loverssunset;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.MotionEvent;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.MoveByPath;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ResolutionIndependent;

final class WallpaperLayer extends Layer implements Director.IDirectorLifecycleListener {
	static WYSize windowSize;
	
	static float touchOffsetX = 0;
	static float touchOffsetY = 0;
	static boolean touchFlag = false;
	WYPoint touchPoint;

	/**
	 * The Director must already hold a context, which LiveWallpaperEngine.onCreate attaches before
	 * any layer is built.
	 */
	Context context = Director.getInstance().getContext();
	Resources resources = context.getResources();
	
	private static ParticleSystem bubbleSystem;
	private ParticleSystem touchParticleSystem;
		
	private static boolean autoFlowEnabled;
	private static boolean touchEnabled;
	private static boolean zhiheEnabled;
	
	static Sprite backgroundSprite;
	
	public WallpaperLayer() {
		autoFlowEnabled = LCLiveWallpaper.preferences.getBoolean("open_auto_flow", true);
		touchEnabled = LCLiveWallpaper.preferences.getBoolean("open_touch", true);
		zhiheEnabled = LCLiveWallpaper.preferences.getBoolean("open_zhihe", true);

		windowSize = LCLiveWallpaper.director.getWindowSize();
		
		// The preference holds a drawable name, bg1 by default, which getIdentifier turns into a
		// resource id.
		backgroundSprite = Sprite.make(Texture2D.makeJPG(resources.getIdentifier(LCLiveWallpaper.preferences.getString("settings_basic_choosfo", "bg1"), "drawable", context.getPackageName())));
		backgroundSprite.setDither(true);
		// The scale makes the picture exactly screen-high. For example, an 800-high image on a
		// 1280-high screen gets 1.6, and its width grows by the same factor.
		LCLiveWallpaper.backgroundScale = ((float)LCLiveWallpaper.screenHeight) / backgroundSprite.getHeight();
		// With the anchor at the bottom-left corner, the position set below is that corner,
		// matching the formula in onOffsetsChanged.
		backgroundSprite.setAnchor(0, 0);
		backgroundSprite.setScale(LCLiveWallpaper.backgroundScale);
		backgroundSprite.setPosition(
				-LCLiveWallpaper.xOffset * (backgroundSprite.getWidth() * LCLiveWallpaper.backgroundScale - WallpaperLayer.windowSize.width), 
				0f);
		addChild(backgroundSprite, 1, 1);
		
		if (zhiheEnabled) {
			// Each later bird starts further left, lower and larger. Tags 2 to 4 tell the birds
			// apart from the background's tag 1.
			addBird(0f, windowSize.height - 350, 0.3f, 2);
			addBird(-100f, windowSize.height - 450, 0.4f, 3);
			addBird(-200f, windowSize.height - 500, 0.5f, 4);
		}
		
		if (autoFlowEnabled) {
			// The quantity preference is stored as a string and parsed here, so a non-numeric
			// value throws NumberFormatException.
			bubbleSystem = TouchParticleSystem.create(Integer.parseInt(LCLiveWallpaper.preferences.getString("bubble_quantity", "50")));
			bubbleSystem.stopSystem();
			addChild(bubbleSystem, 5);
			// The system is stopped while it is added and moved just past the bottom-left corner,
			// then restarted from there.
			bubbleSystem.setPosition(-50, -50);
			bubbleSystem.resetSystem();          
		}
		
		if (touchEnabled) {
			touchParticleSystem = BurstParticleSystem.create();
			// The burst stays stopped until the first touch begins.
			touchParticleSystem.stopSystem();
			addChild(touchParticleSystem,6);
		}

		LCLiveWallpaper.director.addLifecycleListener(this);
		
		setTouchEnabled(true);
		setGestureEnabled(true);
	}
	
	private void addBird(float x, float y, float scale, int tag) {
		Texture2D texture2d_1 = Texture2D.makePNG("feihe/feihe_1.png");
		Texture2D texture2d_2 = Texture2D.makePNG("feihe/feihe_2.png");
		Texture2D texture2d_3 = Texture2D.makePNG("feihe/feihe_3.png");
		Texture2D texture2d_4 = Texture2D.makePNG("feihe/feihe_4.png");
		Texture2D texture2d_5 = Texture2D.makePNG("feihe/feihe_5.png");
		Texture2D texture2d_6 = Texture2D.makePNG("feihe/feihe_6.png");
		Texture2D texture2d_7 = Texture2D.makePNG("feihe/feihe_7.png");
		Texture2D texture2d_8 = Texture2D.makePNG("feihe/feihe_8.png");
		Texture2D texture2d_9 = Texture2D.makePNG("feihe/feihe_9.png");
		Texture2D texture2d_10 = Texture2D.makePNG("feihe/feihe_10.png");
		Texture2D texture2d_11 = Texture2D.makePNG("feihe/feihe_11.png");
		
		Sprite sprite = Sprite.make(texture2d_1);
		sprite.setScale(scale);
	    sprite.setPosition(x, y);
		addChild(sprite, 1, tag);
		Animation animation = new Animation(
				texture2d_1,
				texture2d_2,
				texture2d_3,
				texture2d_4,
				texture2d_5,
				texture2d_6,
				texture2d_7,
				texture2d_8,
				texture2d_9,
				texture2d_10,
				texture2d_11);
		// The eleven frames loop forever while a second action moves the sprite along the path, so
		// both run at once.
		Action repeatForever = (Action) RepeatForever.make((Animate) Animate.make(animation).autoRelease()).autoRelease();
		sprite.runAction(repeatForever);
		MoveByPath path = MoveByPath.make();
		// The waypoints are computed from the start point. The x steps of 0, 333 and 1000 dp are
		// converted for screen density, and y rises by 222, 255 and 288.
		path.addPoint(x + ResolutionIndependent.resolveDp(0), y + 222f, 4f);
		path.addPoint(x + ResolutionIndependent.resolveDp(333), y + 255f, 6f);
		path.addPoint(x + ResolutionIndependent.resolveDp(1000), y + 288f, 11f);
		repeatForever = (Action) RepeatForever.make(path).autoRelease();
		sprite.runAction(repeatForever);

	}
	
	@Override
	public void onDirectorEnded() {
	}

	@Override
	public void onDirectorPaused() {
	}
	
	@Override
	public void onDirectorResumed() {
	}
	
	@Override
	public void onDirectorScreenCaptured(String filepath) {
	}
	
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,	float distanceY) {
		if (touchEnabled) {
			// GestureDetector reports distance as the previous position minus the current one, so
			// subtracting adds up the drag since the touch began. For example, a 20-pixel move to
			// the right gives distanceX -20 and touchOffsetX +20.
			touchOffsetX -= distanceX;
			touchOffsetY -= distanceY;
			Log.i("locXX", Float.toString(touchOffsetX));
			// Small moves of 5 px or less on both axes leave the particles where they are. The
			// screen's y grows downwards and GL's upwards, so the y offset is subtracted.
			if ((Math.abs(distanceX) > 5) || (Math.abs(distanceY) > 5)) {
				touchParticleSystem.setPosition(touchPoint.x + touchOffsetX, touchPoint.y - touchOffsetY);
			}
		}
		return true;
	}

	@Override
	public void onSurfaceChanged(int width, int height) {
	}
	
	@Override
	public void onSurfaceCreated() {
	}
	
	@Override
	public void onSurfaceDestroyed() {
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		if (touchEnabled) {
			// convertToGL flips y, so the burst sits under the finger in the engine's bottom-up
			// coordinates.
			touchPoint = LCLiveWallpaper.director.convertToGL(event.getX(), event.getY());
			touchParticleSystem.setPosition(touchPoint);
			touchParticleSystem.resetSystem();        
		}
		return false;
	}
	
	@Override
	public boolean wyTouchesCancelled(MotionEvent event) {
		return false;
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		if (touchEnabled) {
			// Twice the screen size lies beyond the top-right corner, so the system keeps running
			// but out of view. Clearing the offsets lets the next drag start from zero.
			touchParticleSystem.setPosition(LCLiveWallpaper.screenWidth * 2, LCLiveWallpaper.screenHeight * 2);
			touchOffsetX = 0;
			touchOffsetY = 0;
		}
		return false;
	}
	
	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		return false;
	}		
}
