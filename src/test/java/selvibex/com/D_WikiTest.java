/*
 * Opens the wiki menu and each of its four sections, pressing every button by its label. A button
 * either starts the page viewer with an asset URL in a nested Bundle or shows a "Proximamente"
 * toast and opens nothing. The viewer test also checks that every page named in the tables exists
 * in the assets and begins with a matching heading.
 */
package selvibex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Menu de la wiki, sus cuatro secciones y el visor de paginas. */
@RunWith(RobolectricTestRunner.class)
public class D_WikiTest {

	/** Boton y pagina que abre; null: solo avisa de "Proximamente". */
	private static final String[] GUIAS = { "Germinaci\u00f3n", null, "Esquejes", "D_Wiki_Guias_Esquejes.htm",
			"Cosecha y secado", null, "Curaci\u00f3n y almacenado", null, "Extracci\u00f3n de resina", null };
	/**
	 * Pairs of label and asset file. Even indexes hold the label and odd indexes hold the file,
	 * and comprobarSeccion steps by 2.
	 */
	private static final String[] MAGNITUDES = { "Agua", "D_Wiki_Magnitudes_Agua.html",
			"Extracci\u00f3n", "D_Wiki_Magnitudes_Extraccion.html", "Iluminaci\u00f3n", "D_Wiki_Magnitudes_Iluminacion.html",
			"Humedad", "D_Wiki_Magnitudes_Humedad.html", "Temperatura", "D_Wiki_Magnitudes_Temperatura.html" };
	/**
	 * Calcio has no page yet, so pressing it must only show the toast.
	 */
	private static final String[] NUTRIENTES = { "Nitr\u00f3geno", "D_Wiki_NutrientesYCarencias_Nitrogeno.html",
			"F\u00f3sforo", "D_Wiki_NutrientesYCarencias_Fosforo.html", "Potasio", "D_Wiki_NutrientesYCarencias_Potasio.html",
			"Magnesio", "D_Wiki_NutrientesYCarencias_Magnesio.html", "Calcio", null };
	private static final String[] PLAGAS = { "Ara\u00f1a roja", "D_Wiki_PlagasYHongos_AranaRoja.html",
			"Botritis", "D_Wiki_PlagasYHongos_Botritis.html", "Mosca blanca", "D_Wiki_PlagasYHongos_Mosca_Blanca.html",
			"O\u00eddio", "D_Wiki_PlagasYHongos_Oidio.html", "Oruga", "D_Wiki_PlagasYHongos_Oruga.html" };

	/** Pulsa cada boton de la seccion: abre el visor con su pagina, o avisa sin abrir nada. */
	private static void comprobarSeccion(Class<? extends Activity> clase, String[] botones) {
		Activity seccion = Robolectric.buildActivity(clase).setup().get();
		for (int i = 0; i < botones.length; i += 2) {
			// The toast count is read before each press, so the check counts only the toast of
			// this press.
			int avisos = ShadowToast.shownToastCount();
			Intent visor = Pantallas.pulsar(seccion, botones[i]);
			if (botones[i + 1] == null) {
				// No activity may start when the page is null.
				assertNull(botones[i], visor);
				assertEquals(avisos + 1, ShadowToast.shownToastCount());
				assertEquals("Proximamente", ShadowToast.getTextOfLatestToast());
			} else {
				assertEquals(D_Wiki_Webview_Elemento_Activity.class.getName(), visor.getComponent().getClassName());
				// The viewer receives the asset path under "rutaFicheroHTML" inside the
				// EXTRA_INTENT bundle.
				assertEquals("file:///android_asset/" + botones[i + 1],
						visor.getBundleExtra(Intent.EXTRA_INTENT).getString("rutaFicheroHTML"));
			}
		}
	}

	@Test
	public void elMenuDeLaWikiAbreSusCuatroSecciones() {
		Activity wiki = Robolectric.buildActivity(D_Wiki_Activity.class).setup().get();
		String[] botones = { "Gu\u00edas", "Magnitudes del cultivo", "Nutrientes y carencias", "Plagas y hongos" };
		Class<?>[] secciones = { D_Wiki_Guias_Activity.class, D_Wiki_Magnitudes_Activity.class,
				D_Wiki_NutrientesYCarencias_Activity.class, D_Wiki_PlagasYHongos_Activity.class };
		for (int i = 0; i < botones.length; i++) {
			assertEquals(secciones[i].getName(), Pantallas.pulsar(wiki, botones[i]).getComponent().getClassName());
		}
		Pantallas.pulsar(wiki, "Volver");
		assertTrue(wiki.isFinishing());
	}

	@Test
	public void guias() {
		comprobarSeccion(D_Wiki_Guias_Activity.class, GUIAS);
	}

	@Test
	public void magnitudesDelCultivo() {
		comprobarSeccion(D_Wiki_Magnitudes_Activity.class, MAGNITUDES);
	}

	@Test
	public void nutrientesYCarencias() {
		comprobarSeccion(D_Wiki_NutrientesYCarencias_Activity.class, NUTRIENTES);
	}

	@Test
	public void plagasYHongos() {
		comprobarSeccion(D_Wiki_PlagasYHongos_Activity.class, PLAGAS);
	}

	@Test
	public void elVisorCargaLaPaginaYCadaPaginaNombradaExiste() throws Exception {
		Intent esquejes = Pantallas.pulsar(Robolectric.buildActivity(D_Wiki_Guias_Activity.class).setup().get(), "Esquejes");
		Activity visor = Robolectric.buildActivity(D_Wiki_Webview_Elemento_Activity.class, esquejes).setup().get();
		assertEquals("file:///android_asset/D_Wiki_Guias_Esquejes.htm",
				shadowOf((WebView) visor.findViewById(R.id.webview)).getLastLoadedUrl());
		// The viewer's Volver must finish it.
		Pantallas.pulsar(visor, "Volver");
		assertTrue(visor.isFinishing());

		for (String[] seccion : new String[][] { GUIAS, MAGNITUDES, NUTRIENTES, PLAGAS }) {
			for (int i = 1; i < seccion.length; i += 2) {
				if (seccion[i] == null) continue;
				try (InputStream pagina = RuntimeEnvironment.getApplication().getAssets().open(seccion[i])) {
					String texto = new String(pagina.readAllBytes(), StandardCharsets.UTF_8);
					// Only the first word of the label is matched. "Cosecha y secado" would need
					// "<h1>Cosecha", and "Mosca blanca" needs "<h1>Mosca". Null entries are
					// skipped, since they have no file.
					assertTrue(seccion[i], texto.contains("<h1>" + seccion[i - 1].split(" ")[0]));
				}
			}
		}
	}

	@Test
	public void elVisorSinPaginaNoCargaNada() {
		// Without extras the viewer must not load any URL.
		Activity visor = Robolectric.buildActivity(D_Wiki_Webview_Elemento_Activity.class).setup().get();
		assertNull(shadowOf((WebView) visor.findViewById(R.id.webview)).getLastLoadedUrl());
	}
}
