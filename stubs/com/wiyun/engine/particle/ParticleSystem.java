// Stand-in for the WiEngine game engine's particle system: a node that runs or not; the look
// setters change nothing, as nothing is drawn.
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;

public class ParticleSystem extends Node {
	private final int maxParticleCount;
	private boolean active = true;

	protected ParticleSystem(int maxParticleCount) {
		this.maxParticleCount = maxParticleCount;
	}

	public int getMaxParticleCount() {
		return maxParticleCount;
	}

	public void stopSystem() {
		active = false;
	}

	public void resetSystem() {
		active = true;
	}

	public boolean isActive() {
		return active;
	}

	public void setDuration(float duration) {
	}

	public void setDirectionAngleVariance(float angle, float variance) {
	}

	public void setSpeedVariance(float speed, float variance) {
	}

	public void setRadialAccelerationVariance(float accel, float variance) {
	}

	public void setTangentialAccelerationVariance(float accel, float variance) {
	}

	public void setLifeVariance(float life, float variance) {
	}

	public void setStartSizeVariance(float size, float variance) {
	}

	public void setEndSizeVariance(float size, float variance) {
	}

	public void setEmissionRate(float rate) {
	}

	public void setStartColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
	}

	public void setEndColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
	}

	public void setTexture(Texture2D texture) {
	}

	public void setBlendAdditive(boolean additive) {
	}

	public void setParticleGravity(float x, float y) {
	}

	public void setParticlePositionVariance(float x, float y, float vx, float vy) {
	}

	public void setPositionType(int type) {
	}
}
