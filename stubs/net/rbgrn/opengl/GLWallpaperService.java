// Stand-in for the GLWallpaperService library: a WallpaperService whose engines would render
// through a GL thread. Its engine takes the renderer and pauses or resumes as the wallpaper is
// hidden or shown; there is no GL thread, so no renderer is run here.
package net.rbgrn.opengl;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;

public abstract class GLWallpaperService extends WallpaperService {

	public class GLEngine extends Engine {

		/**
		 * Ignores the renderer here; the library starts a GL thread for it.
		 */
		public void setRenderer(GLSurfaceView.Renderer renderer) {
		}

		public void onPause() {
		}

		public void onResume() {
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
