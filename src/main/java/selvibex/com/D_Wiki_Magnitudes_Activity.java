package selvibex.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class D_Wiki_Magnitudes_Activity extends Activity {
	
	/**
	 * Must hold the same text as the key D_Wiki_Webview_Elemento_Activity reads.
	 */
	static final String RUTA_FICHERO_HTML = "rutaFicheroHTML";
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d_wiki_magnitudes);
    }


	public void onClick_Agua(View v){
		String rutaFicheroHTML;
		rutaFicheroHTML = "file:///android_asset/" +
								"D_Wiki_Magnitudes_Agua.html";
		llamarMagnitudActivity(rutaFicheroHTML);
	}
	
	public void onClick_Extraccion(View v){
		String rutaFicheroHTML;
		rutaFicheroHTML = "file:///android_asset/" +
								"D_Wiki_Magnitudes_Extraccion.html";
		llamarMagnitudActivity(rutaFicheroHTML);
	}
	
	public void onClick_Iluminacion(View v){
		String rutaFicheroHTML;
		rutaFicheroHTML = "file:///android_asset/" +
								"D_Wiki_Magnitudes_Iluminacion.html";
		llamarMagnitudActivity(rutaFicheroHTML);
	}
	
	public void onClick_Humedad(View v){
		String rutaFicheroHTML;
		rutaFicheroHTML = "file:///android_asset/" +
								"D_Wiki_Magnitudes_Humedad.html";
		llamarMagnitudActivity(rutaFicheroHTML);
	}
	
	public void onClick_Temperatura(View v){
		String rutaFicheroHTML;
		rutaFicheroHTML = "file:///android_asset/" +
								"D_Wiki_Magnitudes_Temperatura.html";
		llamarMagnitudActivity(rutaFicheroHTML);
	}
	
	public void onClick_Volver(View v) {
		finish();
	}
	

	/**
	 * The viewer finds the path only inside the Bundle under Intent.EXTRA_INTENT, not as a
	 * top-level string extra.
	 */
	public void llamarMagnitudActivity(String magnitud){
        Intent itemintent = new 
        	Intent(D_Wiki_Magnitudes_Activity.this, 
        			D_Wiki_Webview_Elemento_Activity.class);
        // If building or starting the Intent throws, the error is printed to standard output and
        // the user stays on this menu.
        try{
	        Bundle b = new Bundle();
	        b.putString(RUTA_FICHERO_HTML, magnitud);
	        
	        itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
	        // No onActivityResult is defined here, so request code 2 has no effect.
	        startActivityForResult(itemintent,2);
        }catch(Exception e){
        	System.out.println("D_Wiki_Magnitudes_Activity -> " +
					"onClick_Extraccion(v): itemintent provoco error al meterle datos\n" + e);
        }
	}
}
