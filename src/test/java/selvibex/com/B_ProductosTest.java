/*
 * Covers the product tabs, lists, detail, large image and web screens. Each test starts a local
 * HTTP proxy and routes AsyncTask work onto one background thread that the helpers control.
 * pararDescargas holds that thread so a screen can be inspected before its image arrives. imagen
 * then waits for the thread and runs the main looper to apply the result. pulsarFila returns the
 * Producto sent to the detail, which later steps open directly.
 */
package selvibex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.webkit.WebView;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import servidorweb.ServidorWeb;

/** Pestañas, listas, detalle, imagen grande y "Más información", con la tienda servida por stubs/. */
@RunWith(RobolectricTestRunner.class)
public class B_ProductosTest {

	private ServidorWeb tienda;
	private static ExecutorService hiloDeFondo;

	@Before
	public void arrancarTienda() throws Exception {
		tienda = new ServidorWeb();
		// Must run before any activity starts a download, or the request would leave the JVM
		// directly.
		tienda.usarComoProxy();
		hiloDeFondo = Executors.newSingleThreadExecutor();
		// With a single thread, background tasks run in submission order, which both
		// pararDescargas and imagen rely on.
		ShadowPausedAsyncTask.overrideExecutor(hiloDeFondo);
	}

	@After
	public void pararTienda() {
		// shutdownNow interrupts a task still blocked in descargas.await() when a test fails
		// before countDown.
		hiloDeFondo.shutdownNow();
		tienda.parar();
	}

	/** Deja el hilo de fondo parado hasta countDown: la pantalla tiene que verse antes que la imagen. */
	private static CountDownLatch pararDescargas() {
		CountDownLatch descargas = new CountDownLatch(1);
		// Occupies the only background thread, so any download queued later waits until countDown.
		hiloDeFondo.submit(() -> { descargas.await(); return null; });
		return descargas;
	}

	private static TabHost pestanas() {
		return Robolectric.buildActivity(B_Productos_Activity.class).setup().get().getTabHost();
	}

	/** Arranca la pestaña con el mismo Intent que el TabHost del telefono. */
	private static <T extends Activity> T abrirPestana(Class<T> clase, String etiqueta) {
		// Reuses the content Intent stored in the tab spec, so the tab activity receives the same
		// extras as in the real TabHost.
		Intent contenido = shadowOf(shadowOf(pestanas()).getSpecByTag(etiqueta)).getContentAsIntent();
		return Robolectric.buildActivity(clase, contenido).setup().get();
	}

	private static String fila(ListActivity lista, int posicion) {
		android.view.View fila = lista.getListAdapter().getView(posicion, null, lista.getListView());
		// Row text is title, a bar, then detail, for example "Cheese|8.99€\n1 semilla(s)".
		return ((TextView) fila.findViewById(R.id.title)).getText() + "|"
				+ ((TextView) fila.findViewById(R.id.detail)).getText();
	}

	/** Pulsa la fila y devuelve el producto que se manda al detalle. */
	private static Producto pulsarFila(ListActivity lista, int posicion) {
		shadowOf(lista.getListView()).performItemClick(posicion);
		// getNextStartedActivity consumes the Intent. Each click must be read exactly once.
		Intent detalle = shadowOf(lista).getNextStartedActivity();
		assertEquals(B_Productos_Producto_Activity.class.getName(), detalle.getComponent().getClassName());
		return (Producto) detalle.getSerializableExtra("producto");
	}

	/** Escribe en el filtro de la lista el texto de una fila y espera a que la lista quede en esa sola fila. */
	private static void filtrar(ListActivity lista, int posicion) throws Exception {
		ListAdapter adaptador = lista.getListAdapter();
		((Filterable) adaptador).getFilter().filter(adaptador.getItem(posicion).toString());
		// Filtering is asynchronous. The loop polls up to 500 times every 10 ms, about 5 seconds,
		// idling the main looper each time. If the count never reaches 1, it ends silently and the
		// next assertion fails instead.
		for (int i = 0; i < 500 && adaptador.getCount() != 1; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static B_Productos_Producto_Activity detalle(Producto producto) {
		Intent intent = new Intent().putExtra("producto", producto);
		return Robolectric.buildActivity(B_Productos_Producto_Activity.class, intent).setup().get();
	}

	private static String texto(Activity pantalla, int id) {
		return ((TextView) pantalla.findViewById(id)).getText().toString();
	}

	/** Espera a la descarga de la imagen y a que el hilo principal la ponga. */
	private static Bitmap imagen(Activity pantalla, int id) throws Exception {
		// The empty task queues behind any pending download. Its completion proves the download
		// finished, or a TimeoutException is thrown after 10 seconds.
		hiloDeFondo.submit(() -> { }).get(10, TimeUnit.SECONDS);
		// Runs onPostExecute on the main thread, which is where the ImageView receives the bitmap.
		shadowOf(Looper.getMainLooper()).idle();
		BitmapDrawable dibujo = (BitmapDrawable) ((ImageView) pantalla.findViewById(id)).getDrawable();
		// Null when no image was ever set, for example after a failed download.
		return dibujo == null ? null : dibujo.getBitmap();
	}

	@Test
	public void lasTresPestanasConSuNombreYLasDosPrimerasConLosSieteProductos() {
		TabHost tabHost = pestanas();
		assertEquals(0, tabHost.getCurrentTab());
		String[] nombres = { "Semillas", "Kits Completos", "Fertilizantes" };
		for (int i = 0; i < 3; i++) {
			TabHost.TabSpec spec = shadowOf(tabHost).getSpecByTag("Tab " + (i + 1));
			assertEquals(nombres[i], ((TextView) shadowOf(spec).getIndicatorAsView()).getText().toString());
			List<?> productos = (List<?>) shadowOf(spec).getContentAsIntent().getSerializableExtra("lista_productos");
			// The third tab carries no list extra. A null list counts as 0, so the expected sizes
			// are 7, 7, 0.
			assertEquals(i < 2 ? 7 : 0, productos == null ? 0 : productos.size());
		}
	}

	@Test
	public void semillasMuestraCincoFilasYAbreElProductoPulsado() throws Exception {
		B_Productos_TabSemillas semillas = abrirPestana(B_Productos_TabSemillas.class, "Tab 1");
		String[] filas = { "Cheese|8.99\u20ac\n1 semilla(s)", "Critical+|10.99\u20ac\n1 semilla(s)",
				"Haze Automatic|10.99\u20ac\n1 semilla(s)", "Maxi Gon|24.99\u20ac\n3 semilla(s)",
				"White Widow|49.99\u20ac\n5 semilla(s)" };
		assertEquals(filas.length, semillas.getListAdapter().getCount());
		for (int i = 0; i < filas.length; i++) {
			assertEquals(filas[i], fila(semillas, i));
		}
		// Row 3 in the order checked above is Maxi Gon.
		assertEquals("Maxi Gon", pulsarFila(semillas, 3).nombre());
		filtrar(semillas, 4);
		// Filtering by row 4's text leaves White Widow as the only row, now at position 0.
		assertEquals("White Widow", pulsarFila(semillas, 0).nombre());

		Pantallas.pulsar(semillas, "Volver");
		assertTrue(semillas.isFinishing());
	}

	@Test
	public void kitsMuestraDosFilasYSinListaQuedaVacia() throws Exception {
		B_Productos_TabKitsDeCultivo kits = abrirPestana(B_Productos_TabKitsDeCultivo.class, "Tab 2");
		assertEquals(2, kits.getListAdapter().getCount());
		assertEquals("Kit Econ\u00f3mico|260\u20ac", fila(kits, 0));
		assertEquals("Kit Econ\u00f3mico Gran Producci\u00f3n|320\u20ac", fila(kits, 1));
		assertEquals("411", pulsarFila(kits, 1).id());
		filtrar(kits, 1);
		// Filtering by row 1 leaves only the product with id 411, now at position 0.
		assertEquals("411", pulsarFila(kits, 0).id());

		// Started without a list extra, the kits tab sets no adapter at all.
		ListAdapter sinLista = Robolectric.buildActivity(B_Productos_TabKitsDeCultivo.class).setup().get()
				.getListAdapter();
		assertNull(sinLista);
	}

	@Test
	public void fertilizantesMuestraProximamenteParpadeando() {
		B_Productos_TabFertilizantes fertilizantes = abrirPestana(B_Productos_TabFertilizantes.class, "Tab 3");
		TextView proximamente = (TextView) fertilizantes.findViewById(R.id.textview_proximamente);
		assertEquals("Proximamente", proximamente.getText().toString());
		assertNotNull(proximamente.getAnimation());
		// TextoParpadeante loads R.anim.fadein, which must repeat forever.
		assertEquals(android.view.animation.Animation.INFINITE, proximamente.getAnimation().getRepeatCount());
	}

	@Test
	public void elDetalleMuestraLosDatosYLaImagenDeLaTienda() throws Exception {
		Producto cheese = pulsarFila(abrirPestana(B_Productos_TabSemillas.class, "Tab 1"), 0);
		CountDownLatch descargas = pararDescargas();
		B_Productos_Producto_Activity detalle = detalle(cheese);
		// The download is still held by the latch, so the ImageView is empty while the texts are
		// already shown.
		assertNull(((ImageView) detalle.findViewById(R.id.imagen)).getDrawable());
		descargas.countDown();

		TextView nombre = (TextView) detalle.findViewById(R.id.cartelera_peliculaCines_peliculaTitulo);
		assertEquals("Cheese\n", nombre.getText().toString());
		// The span must cover "Cheese", characters 0 to 6, in bold.
		StyleSpan[] negrita = ((Spanned) nombre.getText()).getSpans(0, 6, StyleSpan.class);
		assertEquals(android.graphics.Typeface.BOLD, negrita[0].getStyle());
		assertEquals("Cantidad\n1 semilla(s)\nTipo\nFeminizadas\nPrecio\n8.99\u20ac\n",
				texto(detalle, R.id.cartelera_peliculaCines_peliculaPuntuacion));
		assertEquals("  Descripci\u00f3n\n  Olor y sabor a queso. Floraci\u00f3n 50-60 dias.\n\n",
				texto(detalle, R.id.cartelera_peliculaCines_peliculaSinopsis));
		// The pixel colour comes from the served JPEG and is compared with a tolerance.
		Pantallas.mismoColor(Color.parseColor("#FBC02D"), imagen(detalle, R.id.imagen).getPixel(5, 5));
	}

	@Test
	public void losKitsNoMuestranCantidadYUnCampoVacioMuestraNoDisponible() throws Exception {
		// Empty strings for type, price and description must show as "(no disponible)". The image
		// URL points at a file the proxy answers with 404.
		Producto kit = new Producto("1", "Kit", "", "1", "", B_Productos_Activity.categoriaKitsDeCultivo, "",
				"http://www.tiendasemillas.example/no-existe.jpg", "", "");
		B_Productos_Producto_Activity detalle = detalle(kit);
		assertEquals("Tipo\n(no disponible)\nPrecio\n(no disponible)\n",
				texto(detalle, R.id.cartelera_peliculaCines_peliculaPuntuacion));
		assertEquals("  Descripci\u00f3n\n(no disponible)\n\n", texto(detalle, R.id.cartelera_peliculaCines_peliculaSinopsis));
		// A 404 leaves the image unset, so the helper returns null.
		assertNull(imagen(detalle, R.id.imagen));

		// The same product as seeds must add the Cantidad line, also marked as unavailable when
		// empty.
		kit.asignar_categoria(B_Productos_Activity.categoriaSemillas);
		kit.asignar_cantidad("");
		assertTrue(texto(detalle(kit), R.id.cartelera_peliculaCines_peliculaPuntuacion)
				.startsWith("Cantidad\n(no disponible)\nTipo"));
	}

	@Test
	public void laImagenPulsadaSeVeEnGrandeYVolverCierra() throws Exception {
		Producto kit = pulsarFila(abrirPestana(B_Productos_TabKitsDeCultivo.class, "Tab 2"), 0);
		B_Productos_Producto_Activity detalle = detalle(kit);
		detalle.findViewById(R.id.imagen).performClick();
		Intent grande = shadowOf(detalle).getNextStartedActivity();
		assertEquals(B_Productos_Producto_ImagenGrande_Activity.class.getName(), grande.getComponent().getClassName());

		// The latch is set only after the detail screen is built. The detail's own download has
		// already run, so only the large image's download is held.
		CountDownLatch descargas = pararDescargas();
		Activity imagenGrande = Robolectric.buildActivity(B_Productos_Producto_ImagenGrande_Activity.class, grande)
				.setup().get();
		assertNull(((ImageView) imagenGrande.findViewById(R.id.imagengrande)).getDrawable());
		descargas.countDown();
		Pantallas.mismoColor(Color.parseColor("#546E7A"), imagen(imagenGrande, R.id.imagengrande).getPixel(5, 5));
		Pantallas.pulsar(imagenGrande, "Volver");
		assertTrue(imagenGrande.isFinishing());
	}

	@Test
	public void masInformacionCargaLaWebDelProducto() {
		B_Productos_TabSemillas semillas = abrirPestana(B_Productos_TabSemillas.class, "Tab 1");
		// La web y la imagen de Critical+ y de Maxi Gon son las de esa variedad
		String[] variedades = { "", "critical-automatic-", "", "maxi-gom-" };
		// Only rows 1 and 3 are opened: Critical+ and Maxi Gon.
		for (int fila = 1; fila < 4; fila += 2) {
			Producto producto = pulsarFila(semillas, fila);
			Intent web = Pantallas.pulsar(detalle(producto), "M\u00e1s informaci\u00f3n");
			assertEquals(B_Productos_MasInformacion_Activity.class.getName(), web.getComponent().getClassName());

			Activity masInformacion = Robolectric.buildActivity(B_Productos_MasInformacion_Activity.class, web).setup().get();
			String cargada = shadowOf((WebView) masInformacion.findViewById(R.id.webview)).getLastLoadedUrl();
			assertEquals(producto.url(), cargada);
			// variedades is indexed by row, so entries 0 and 2 are never read.
			assertTrue(cargada, cargada.contains(variedades[fila]) && producto.urlimagengrande().contains(variedades[fila]));
		}
	}
}
