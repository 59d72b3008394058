/*
 * Test helpers that find a view by its visible text and click it. pulsar returns the Intent of the
 * screen this opens, or null. mismoColor compares RGB colours with a small tolerance.
 */
package selvibex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

/** Ayuda de los tests: pulsa el boton de una pantalla por su texto, como haria el usuario. */
class Pantallas {

	static View buscar(Activity pantalla, String texto) {
		ArrayList<View> vistas = new ArrayList<View>();
		pantalla.getWindow().getDecorView().findViewsWithText(vistas, texto, View.FIND_VIEWS_WITH_TEXT);
		// Exactly one match is required, so a label shared by two views fails here instead of
		// clicking the wrong one.
		assertEquals("vistas con el texto " + texto, 1, vistas.size());
		return vistas.get(0);
	}

	/** Compara dos colores canal a canal, con la tolerancia que deja el JPEG. */
	static void mismoColor(int esperado, int pixel) {
		// Shifts 0, 8 and 16 cover blue, green and red; alpha is ignored. For example, 0x2E7D32
		// against 0x307A30 differs by 2, 3 and 2, which passes the limit of 8.
		for (int desplazamiento = 0; desplazamiento < 24; desplazamiento += 8) {
			int diferencia = ((esperado >> desplazamiento) & 0xff) - ((pixel >> desplazamiento) & 0xff);
			assertTrue(String.format("%06x ~ %06x", esperado, pixel), Math.abs(diferencia) <= 8);
		}
	}

	/** Pulsa el boton y devuelve la siguiente pantalla que se ha abierto (o null). */
	static Intent pulsar(Activity pantalla, String texto) {
		buscar(pantalla, texto).performClick();
		// Null when the click started no activity.
		return shadowOf(pantalla).getNextStartedActivity();
	}
}
