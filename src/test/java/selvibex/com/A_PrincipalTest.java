/*
 * Starts the app from its manifest launcher, checks that this is A_Principal, then presses each
 * menu button by its label. Each button must open the expected screen, and "Salir" must finish the
 * menu.
 */
package selvibex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Arranca la aplicacion como el telefono: por la actividad lanzadora del manifest. */
@RunWith(RobolectricTestRunner.class)
public class A_PrincipalTest {

	@Test
	public void elMenuPrincipalAbreSusPantallasYSalirLoCierra() throws Exception {
		// The activity is resolved through the package manager instead of by naming A_Principal.
		// The first assertion therefore checks the manifest entry itself.
		Intent lanzador = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("selvibex.com");
		Class<? extends Activity> clase = Class.forName(lanzador.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity menu = Robolectric.buildActivity(clase, lanzador).setup().get();
		assertEquals(A_Principal.class, menu.getClass());

		assertEquals(FondosDePantalla_Activity.class.getName(),
				Pantallas.pulsar(menu, "Fondos de pantalla").getComponent().getClassName());
		assertEquals(B_Productos_Activity.class.getName(),
				Pantallas.pulsar(menu, "Productos").getComponent().getClassName());
		assertEquals(D_Wiki_Activity.class.getName(),
				Pantallas.pulsar(menu, "Wiki").getComponent().getClassName());
		// Salir opens no screen, so only its effect on the menu is checked.
		Pantallas.pulsar(menu, "Salir");
		assertTrue(menu.isFinishing());
	}
}
