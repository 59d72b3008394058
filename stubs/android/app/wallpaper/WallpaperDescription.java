package android.app.wallpaper;

/**
 * STAND-IN, solo para los tests: Robolectric 4.18.1 (su ShadowWallpaperManager) nombra esta clase de
 * Android 16, que el android-all de la SDK 35 no trae; sin ella WallpaperManager no se puede cargar.
 * La app no la usa.
 */
public final class WallpaperDescription {
}
