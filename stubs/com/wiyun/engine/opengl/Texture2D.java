// Stand-in for the WiEngine game engine's texture: loads nothing into GL, only reads the image's
// size through the director's context. A missing image fails, as it does in the engine.
package com.wiyun.engine.opengl;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.wiyun.engine.nodes.Director;

import java.io.IOException;
import java.io.InputStream;

public class Texture2D {
	private final int width;
	private final int height;

	private Texture2D(InputStream in) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			BitmapFactory.decodeStream(in, null, options);
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		width = options.outWidth;
		height = options.outHeight;
	}

	private static Context context() {
		return Director.getInstance().getContext();
	}

	public static Texture2D makePNG(int resId) {
		return new Texture2D(context().getResources().openRawResource(resId));
	}

	public static Texture2D makeJPG(int resId) {
		return makePNG(resId);
	}

	public static Texture2D makePNG(String assetPath) {
		try {
			return new Texture2D(context().getAssets().open(assetPath));
		} catch (IOException e) {
			throw new IllegalArgumentException(assetPath, e);
		}
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
