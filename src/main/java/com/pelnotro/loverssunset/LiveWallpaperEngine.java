/*
 * Connects each wallpaper surface to the shared Director kept in LCLiveWallpaper. The first engine
 * created starts the Director with a scene holding a WallpaperLayer, and each resume swaps in a
 * fresh layer. The last engine destroyed ends the Director. Scroll offsets move the background
 * sprite, and touches go to both a gesture detector and the event dispatcher.
 */
package com.pelnotro.loverssunset;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.wiyun.engine.events.EventDispatcher;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;

import net.rbgrn.opengl.GLWallpaperService;

final class LiveWallpaperEngine extends GLWallpaperService.GLEngine {
	final LCLiveWallpaper wallpaper;
	private EventDispatcher eventDispatcher;  
	private GestureDetector gestureDetector;
    
    LiveWallpaperEngine(LCLiveWallpaper wallpaper) {
        // GLEngine is an inner class of GLWallpaperService, so it must be bound to its enclosing
        // service instance.
        wallpaper.super();
        this.wallpaper = wallpaper;
	}
    
    @Override
    public final void onPause() {
    	LCLiveWallpaper.director.pause();
    	super.onPause();
    }
    
    @Override
    public final void onResume() {
    	LCLiveWallpaper.director.resume();
    	// A new layer rereads preferences in its constructor, so settings changed in the meantime
    	// take effect here.
    	Scene scene = Scene.make();
		scene.addChild(new WallpaperLayer());
		LCLiveWallpaper.director.replaceScene(scene);
		super.onResume();
    }
    
    @Override
    public final void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        LCLiveWallpaper.director = Director.getInstance();
        LCLiveWallpaper.director.attachContext(wallpaper);
		setRenderer(LCLiveWallpaper.director);
		eventDispatcher = EventDispatcher.getInstance();
		// The dispatcher is the gesture listener, so scroll gestures reach it and not this engine.
		gestureDetector = new GestureDetector(wallpaper, eventDispatcher);
		gestureDetector.setIsLongpressEnabled(true);
		setTouchEventsEnabled(true);

        if (LCLiveWallpaper.engineCount == 0) {
            Scene scene = Scene.make();
            scene.addChild(new WallpaperLayer());
            LCLiveWallpaper.director.runWithScene(scene);
        }
        LCLiveWallpaper.engineCount++;
    }
	
    @Override
    public final void onDestroy() {
        // A count of 1 (or 0) means this is the last engine: the Director ends, and the count
        // resets so that the next onCreate starts a new scene.
        if (LCLiveWallpaper.engineCount <= 1) {
        	LCLiveWallpaper.director.end();
        	LCLiveWallpaper.engineCount = 0;
        } else {
        	LCLiveWallpaper.engineCount--;
        }
        super.onDestroy();
    }
    
    @Override
    public final void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, 
    		float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        LCLiveWallpaper.xOffset = xOffset;
        Log.i("xOffset", String.valueOf(xOffset));
        // xOffset runs from 0 to 1, and the sprite slides left by that fraction of its overhang.
        // For example, a 1000-wide image at scale 1.6 is 1600 wide; in a 720-wide window the
        // overhang is 880, so offset 0.5 gives x = -440.
        WallpaperLayer.backgroundSprite.setPosition(
        		- LCLiveWallpaper.xOffset * (WallpaperLayer.backgroundSprite.getWidth() * LCLiveWallpaper.backgroundScale - WallpaperLayer.windowSize.width),
        		0f);
    }
    
    @Override
    public final void onSurfaceChanged(SurfaceHolder holder, int format, int width, 
    		int height) {
        super.onSurfaceChanged(holder, format, width, height);
	}
    
    @Override
    public final void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
	}
    
    @Override
    public final void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
	}
    
    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
    	gestureDetector.onTouchEvent(motionEvent);
		MotionEvent newEvent = MotionEvent.obtain(motionEvent);  
		switch (newEvent.getAction()) {  
    	case MotionEvent.ACTION_DOWN:  
    		eventDispatcher.touchesBegan(newEvent);  
    		break;  
    	case MotionEvent.ACTION_MOVE:  
    		eventDispatcher.touchesMoved(newEvent);  
    		break;  
    	case MotionEvent.ACTION_UP:  
    		eventDispatcher.touchesEnded(newEvent);  
    		break;  
    	case MotionEvent.ACTION_CANCEL:  
    	case MotionEvent.ACTION_OUTSIDE:  
    		eventDispatcher.touchesCancelled(newEvent);  
    		break;  
    	default:  
    		// Multi-touch actions carry the pointer index in the high byte, so they are masked
    		// first: a second finger down, 0x0105, becomes ACTION_POINTER_DOWN.
    		switch (newEvent.getAction() & MotionEvent.ACTION_MASK) {  
    		case MotionEvent.ACTION_POINTER_DOWN:  
    			eventDispatcher.touchesPointerBegan(newEvent);  
    			break;  
    		case MotionEvent.ACTION_POINTER_UP:  
    			eventDispatcher.touchesPointerEnded(newEvent);  
    			break;  
    		default:  
    			break;  
    		}  
    		break;  
		} 
    }
    
    @Override
    public final void onVisibilityChanged(boolean visible) {
    	super.onVisibilityChanged(visible);
    }
}
