// Stand-in for the GLWallpaperService library: a WallpaperService whose engines would render
// through a GL thread. Its engine keeps the renderer and pauses or resumes its (absent) GL thread
// as the wallpaper is hidden or shown; no renderer is run here.
package net.rbgrn.opengl;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;

public abstract class GLWallpaperService extends WallpaperService {

	public class GLEngine extends Engine {
		private GLSurfaceView.Renderer renderer;
		private boolean paused;

		public void setRenderer(GLSurfaceView.Renderer renderer) {
			this.renderer = renderer;
		}

		public void onPause() {
			paused = true;
		}

		public void onResume() {
			paused = false;
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible) {
				onResume();
			} else {
				onPause();
			}
		}
	}
}
