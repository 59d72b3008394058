package selvibex.com;

import static org.junit.Assert.assertEquals;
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
		assertEquals("vistas con el texto " + texto, 1, vistas.size());
		return vistas.get(0);
	}

	/** Pulsa el boton y devuelve la siguiente pantalla que se ha abierto (o null). */
	static Intent pulsar(Activity pantalla, String texto) {
		buscar(pantalla, texto).performClick();
		return shadowOf(pantalla).getNextStartedActivity();
	}
}
