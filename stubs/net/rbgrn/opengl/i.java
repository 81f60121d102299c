// Stand-in for the GLWallpaperService library's GL engine: keeps the renderer and pauses or
// resumes its (absent) GL thread as the wallpaper is hidden or shown.
package net.rbgrn.opengl;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;

public class i extends WallpaperService.Engine {
	private GLSurfaceView.Renderer renderer;
	private boolean paused;

	public i(GLWallpaperService service) {
		service.super();
	}

	public void a(GLSurfaceView.Renderer renderer) {
		this.renderer = renderer;
	}

	public void a() {
		paused = true;
	}

	public void b() {
		paused = false;
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		if (visible) {
			b();
		} else {
			a();
		}
	}
}
