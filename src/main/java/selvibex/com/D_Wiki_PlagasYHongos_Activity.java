/*
 * Menu of pests and fungi: each of its five topic handlers builds the URL of its bundled HTML page
 * and passes it to llamarMagnitudActivity, which opens the shared WebView screen. Volver closes
 * the menu.
 */
package selvibex.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

//D_Wiki_PlagasYHongos_Activity
public class D_Wiki_PlagasYHongos_Activity extends Activity {
	
	public String PROXIMAMENTE = "Proximamente";
	/**
	 * Must equal the key D_Wiki_Webview_Elemento_Activity reads, or the viewer gets no URL.
	 */
	static final String RUTA_FICHERO_HTML = "rutaFicheroHTML";
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d_wiki_plagasyhongos);
    }


	public void onClick_AranaRoja(View v){
		String rutaFicheroHTML;
		// The asset name follows the pattern D_Wiki_PlagasYHongos_<topic>.html and must match the
		// bundled file exactly, case included.
		rutaFicheroHTML = "file:///android_asset/" +
								"D_Wiki_PlagasYHongos_AranaRoja.html";
		llamarMagnitudActivity(rutaFicheroHTML);
	}
	
	public void onClick_Botritis(View v){
		String rutaFicheroHTML;
		rutaFicheroHTML = "file:///android_asset/" +
								"D_Wiki_PlagasYHongos_Botritis.html";
		llamarMagnitudActivity(rutaFicheroHTML);
	}
	
	public void onClick_Mosca_Blanca(View v){
		String rutaFicheroHTML;
		rutaFicheroHTML = "file:///android_asset/" +
								"D_Wiki_PlagasYHongos_Mosca_Blanca.html";
		llamarMagnitudActivity(rutaFicheroHTML);
	}
	
	public void onClick_Oidio(View v){
		String rutaFicheroHTML;
		rutaFicheroHTML = "file:///android_asset/" +
								"D_Wiki_PlagasYHongos_Oidio.html";
		llamarMagnitudActivity(rutaFicheroHTML);
	}
	
	public void onClick_Oruga(View v){
		String rutaFicheroHTML;
		rutaFicheroHTML = "file:///android_asset/" +
								"D_Wiki_PlagasYHongos_Oruga.html";
		llamarMagnitudActivity(rutaFicheroHTML);
	}
	
	public void onClick_Volver(View v) {
		finish();
	}

	/**
	 * The path travels inside a Bundle under Intent.EXTRA_INTENT; the viewer reads it only there,
	 * so a plain string extra would not be found.
	 */
	public void llamarMagnitudActivity(String magnitud){
        Intent itemintent = new 
        	Intent(D_Wiki_PlagasYHongos_Activity.this, 
        				D_Wiki_Webview_Elemento_Activity.class);
        try{
	        Bundle b = new Bundle();
	        b.putString(RUTA_FICHERO_HTML, magnitud);
	        
	        itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
	        // This class overrides no onActivityResult, so request code 2 is never read back.
	        startActivityForResult(itemintent,2);
        }catch(Exception e){
        	// Any exception is only printed to standard output, and the menu stays open.
        	System.out.println("D_Wiki_NutrientesYCarencias_Activity -> " +
					"itemintent provoco error al meterle datos\n" + e);
        }
	}
}
