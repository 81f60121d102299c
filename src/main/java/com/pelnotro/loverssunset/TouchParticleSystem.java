/*
 * Builds a touch-enabled particle emitter. Its particles spawn across the whole window, drift
 * under a slight gravity and fade out. Each touch-down moves the emitter to the touch point before
 * the engine handles the touch as usual.
 */
package com.pelnotro.loverssunset;

import android.util.Log;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public final class TouchParticleSystem extends QuadParticleSystem {

	private TouchParticleSystem(int maxParticleCount) {
		super(maxParticleCount);

		setTouchEnabled(true);
		setDuration(-1);
		setParticleGravity(1.2f, .8f);
		setSpeedVariance(5, .5f);
		setTangentialAccelerationVariance(0, 1);
		// The position spread uses the window size read from the Director at construction, so a
		// later size change is not picked up.
		setParticlePositionVariance(0, 0, Director.getInstance().getWindowSize().width,
				Director.getInstance().getWindowSize().height);
		setPositionType(1);
		setLifeVariance(50, 5);
		setStartSizeVariance(100, 20);
		setEndSizeVariance(30, 5);
		setEmissionRate(10);
		setStartColorVariance(.5f, .5f, .5f, 1, .5f, .5f, .5f, 1);
		setEndColorVariance(0, 0, 0, 1, 0, 0, 0, 0);
		setTexture(Texture2D.makePNG(R.drawable.point));
		setBlendAdditive(true);
	}

	public static ParticleSystem create(int maxParticleCount) {
		return new TouchParticleSystem(maxParticleCount);
	}

	@Override
	public final boolean wyTouchesBegan(MotionEvent event) {
		// Logs the emitter's child-node count on every touch-down.
		Log.i("ParticleNode", Integer.toString(getChildren().size()));
		// Uses the event's view coordinates as they are, with no conversion.
		setPosition(event.getX(), event.getY());
		return super.wyTouchesBegan(event);
	}

}
