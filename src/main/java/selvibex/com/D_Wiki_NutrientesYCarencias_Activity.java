/*
 * Menu of nutrients: four of its handlers open their HTML asset in the shared WebView screen
 * through llamarMagnitudActivity, while onClick_Calcio only shows a Proximamente toast. Volver
 * closes the menu.
 */
package selvibex.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

public class D_Wiki_NutrientesYCarencias_Activity extends Activity {
	
	public String PROXIMAMENTE = "Proximamente";
	/**
	 * Key under which the URL goes into the Bundle; it has to equal the constant of the same name
	 * in D_Wiki_Webview_Elemento_Activity.
	 */
	static final String RUTA_FICHERO_HTML = "rutaFicheroHTML";
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d_wiki_nutrientesycarencias);
    }


	public void onClick_Nitrogeno(View v){
		String rutaFicheroHTML;
		rutaFicheroHTML = "file:///android_asset/" +
								"D_Wiki_NutrientesYCarencias_Nitrogeno.html";
		llamarMagnitudActivity(rutaFicheroHTML);
	}
	
	public void onClick_Fosforo(View v){
		String rutaFicheroHTML;
		rutaFicheroHTML = "file:///android_asset/" +
								"D_Wiki_NutrientesYCarencias_Fosforo.html";
		llamarMagnitudActivity(rutaFicheroHTML);
	}
	
	public void onClick_Potasio(View v){
		String rutaFicheroHTML;
		rutaFicheroHTML = "file:///android_asset/" +
								"D_Wiki_NutrientesYCarencias_Potasio.html";
		llamarMagnitudActivity(rutaFicheroHTML);
	}
	
	public void onClick_Magnesio(View v){
		String rutaFicheroHTML;
		rutaFicheroHTML = "file:///android_asset/" +
								"D_Wiki_NutrientesYCarencias_Magnesio.html";
		llamarMagnitudActivity(rutaFicheroHTML);
	}
	
	/**
	 * No page here: a short toast with the application context, and no navigation.
	 */
	public void onClick_Calcio(View v){
		Toast toast = Toast.makeText(getApplicationContext(),
				PROXIMAMENTE, Toast.LENGTH_SHORT);
		toast.show();
	}
	
	public void onClick_Volver(View v) {
		finish();
	}
	

	/**
	 * Wraps the URL in a Bundle stored as the EXTRA_INTENT extra, the nested form the viewer
	 * unpacks.
	 */
	public void llamarMagnitudActivity(String magnitud){
        Intent itemintent = new 
        	Intent(D_Wiki_NutrientesYCarencias_Activity.this, 
        			D_Wiki_Webview_Elemento_Activity.class);
        try{
	        Bundle b = new Bundle();
	        b.putString(RUTA_FICHERO_HTML, magnitud);
	        
	        itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
	        startActivityForResult(itemintent,2);
        }catch(Exception e){
        	System.out.println("D_Wiki_NutrientesYCarencias_Activity -> " +
					"itemintent provoco error al meterle datos\n" + e);
        }
	}
	
}
