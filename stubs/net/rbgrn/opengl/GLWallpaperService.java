// Stand-in for the GLWallpaperService library: a WallpaperService whose engines would render
// through a GL thread; no renderer is run here.
package net.rbgrn.opengl;

import android.service.wallpaper.WallpaperService;

public abstract class GLWallpaperService extends WallpaperService {
}
