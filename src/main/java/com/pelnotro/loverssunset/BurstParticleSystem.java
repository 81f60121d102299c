/*
 * Sets up a one-second, additively blended burst of up to 30 textured particles, built through the
 * static create factory.
 */
package com.pelnotro.loverssunset;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public final class BurstParticleSystem extends QuadParticleSystem {

	protected BurstParticleSystem() {
		super(30);

		setDuration(1.0f);
		setDirectionAngleVariance(90, 180);
		setSpeedVariance(200, 20);
		setRadialAccelerationVariance(-120, 0);
		setTangentialAccelerationVariance(30, 0);
		setLifeVariance(10, 2);
		setStartSizeVariance(40, 20);
		// Emitting the full particle count per second over a one-second duration releases about 30
		// particles, the whole pool, once.
		setEmissionRate(getMaxParticleCount());
		setStartColorVariance(.5f, .5f, .5f, 1, .5f, .5f, .5f, 1);
		setEndColorVariance(0, 0, 0, 1, 0, 0, 0, 0);
		setTexture(Texture2D.makePNG(R.drawable.particle));
		setBlendAdditive(true);
	}

	public static ParticleSystem create() {
		return new BurstParticleSystem();
	}

}
