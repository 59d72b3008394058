/*
 * Checks the wallpaper grid. There are nine thumbnails, sized by screen density. Preinstalled
 * wallpapers are set without a network, and the rest are downloaded through a local proxy. A
 * failed download or missing connection leaves the wallpaper unchanged and shows a toast. pulsar
 * clicks a cell, waits for the single background thread, runs the main looper and reads the system
 * wallpaper back.
 */
package selvibex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import servidorweb.ServidorWeb;

/** Rejilla de fondos de pantalla: los preinstalados y los que se descargan de stubs/. */
@RunWith(RobolectricTestRunner.class)
public class FondosDePantallaTest {

	private ServidorWeb fondos;
	private ExecutorService hiloDeFondo;

	@Before
	public void arrancar() throws Exception {
		fondos = new ServidorWeb();
		fondos.usarComoProxy();
		hiloDeFondo = Executors.newSingleThreadExecutor();
		// Routes AsyncTask work to one thread so pulsar can wait on it with a trailing empty task.
		ShadowPausedAsyncTask.overrideExecutor(hiloDeFondo);
	}

	@After
	public void parar() {
		hiloDeFondo.shutdownNow();
		fondos.parar();
	}

	private static GridView rejilla() {
		return (GridView) Robolectric.buildActivity(FondosDePantalla_Activity.class).setup().get()
				.findViewById(R.id.gridview);
	}

	/** Pulsa la miniatura, espera a DownloadTask y deja que el hilo principal corra onPostExecute. */
	private Bitmap pulsar(GridView rejilla, int posicion) throws Exception {
		shadowOf(rejilla).performItemClick(posicion);
		// Completes after the DownloadTask, because the single thread runs tasks in order.
		hiloDeFondo.submit(() -> { }).get(10, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
		WallpaperManager gestor = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
		// Reads the bitmap the code set as the system wallpaper. It is null if none was set.
		return shadowOf(gestor).getBitmap(WallpaperManager.FLAG_SYSTEM);
	}

	private static ImageView miniatura(GridView rejilla, int posicion) {
		return (ImageView) rejilla.getAdapter().getView(posicion, null, rejilla);
	}

	@Test
	public void nueveMiniaturasYLaPulsadaQuedaDeFondo() throws Exception {
		GridView rejilla = rejilla();
		assertEquals(9, rejilla.getAdapter().getCount());
		for (int i = 0; i < 9; i++) {
			// 140 is the side at the default density.
			assertEquals(140, miniatura(rejilla, i).getLayoutParams().width);
			assertNotNull(miniatura(rejilla, i).getDrawable());
		}

		// Position 1 is preinstalled and needs no download.
		Pantallas.mismoColor(Color.parseColor("#2E7D32"), pulsar(rejilla, 1).getPixel(3, 3));
		assertEquals("Fondo de pantalla cambiado con \u00e9xito!", ShadowToast.getTextOfLatestToast().trim());
		// Las 5 a 9 se descargan: wallpaper6.jpg
		Pantallas.mismoColor(Color.parseColor("#00838F"), pulsar(rejilla, 5).getPixel(3, 3));

		// Si la descarga falla (nadie contesta en el puerto del servidor), no hay exito y el fondo sigue igual
		String puerto = System.getProperty("http.proxyPort");
		// parar clears the proxy properties. Setting them again to the now-closed port makes the
		// request fail instead of going out directly.
		fondos.parar();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", puerto);
		// Still the colour from position 5, which shows that the failed download changed nothing.
		Pantallas.mismoColor(Color.parseColor("#00838F"), pulsar(rejilla, 6).getPixel(3, 3));
		assertEquals("Error al cargar fondo de pantalla", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void elTamanoDeLasMiniaturasSigueLaDensidadDeLaPantalla() {
		String[] densidades = { "ldpi", "mdpi", "hdpi", "xhdpi" };
		// Expected side per density: ldpi 85, mdpi 140, hdpi 200, and xhdpi again 140.
		int[] tamanos = { 85, 140, 200, 140 };
		for (int i = 0; i < densidades.length; i++) {
			// The qualifiers must change before each new grid is built, since the size is read
			// when the activity starts.
			RuntimeEnvironment.setQualifiers(densidades[i]);
			assertEquals(densidades[i], tamanos[i], miniatura(rejilla(), 0).getLayoutParams().width);
		}
	}

	@Test
	public void sinConexionAvisaYSoloPoneLosPreinstalados() throws Exception {
		ConnectivityManager conexiones = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network stands for having no connection.
		shadowOf(conexiones).setActiveNetworkInfo(null);

		GridView rejilla = rejilla();
		// Position 4 is downloaded, so without a connection no wallpaper is set at all.
		assertNull(pulsar(rejilla, 4));
		assertEquals("Requerida conexi\u00f3n a internet para este fondo", ShadowToast.getTextOfLatestToast());
		// Position 0 is preinstalled and still works offline.
		Pantallas.mismoColor(Color.parseColor("#C62828"), pulsar(rejilla, 0).getPixel(3, 3));
	}
}
