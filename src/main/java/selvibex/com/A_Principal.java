/*
 * Main menu screen: it loads the a_principal layout and provides click handlers that each take the
 * clicked View, which is the signature Android needs for handlers named in a layout. Three
 * handlers open the seed images, product catalogue or wiki screen with an explicit Intent, and the
 * fourth closes this menu.
 */
package selvibex.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class A_Principal extends Activity{
	
/**
 * ==========================  VARIABLES ===================================================
 */
	public String PROXIMAMENTE = "Proximamente";

/**
 * eo VARIABLES ====================================================================================
 */
	
	
	
/**
 * ACTIVITY ========================================================================================
 */
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		//Seteo Layout
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_principal);

	}	
	
/**
 * eo ACTIVITY =====================================================================================
 */
	
	
/**
 *  onClick_Fondos_Pantalla	BOTON PULSADO, MOSTRAR FONDOS DE PANTALLA
 */
public void onClick_Fondos_Pantalla(View v) {
	 // The explicit Intent targets a class in this package, and the new screen is stacked above
	 // the menu, so Back returns here.
	 Intent itemintent = new Intent(this , FondosDePantalla_Activity.class);
	 startActivity(itemintent);
} 	
   	


	
/**
 *  onClick_Productos	BOTON PULSADO, MOSTRAR PRODUCTOS
 */
 public void onClick_Productos(View v) {
	 
	 Intent itemintent = new Intent(this , B_Productos_Activity.class);
	 startActivity(itemintent);
 }
 
//---------------------------------------------------------------------------------------------------------------------------------------------------
	
	/**
	 *  onClick_Wiki	BOTON PULSADO, MOSTRAR WIKI
	 */
	 public void onClick_Wiki(View v) {
		 Intent itemintent = new Intent(this , D_Wiki_Activity.class);
		 startActivity(itemintent);
	 }
	 
//---------------------------------------------------------------------------------------------------------------------------------------------------
	 
	 /**
	  *  onClick_Salir	CERRAR LA APLICACION
	  */
	 public void onClick_Salir(View v) {
		 // finish() ends only this menu activity; it does not stop the process.
		 finish();
	 }
	
}
