/*
 * Lists guide topics: only onClick_Esquejes opens content, passing the URL of its bundled HTML
 * asset to the shared WebView screen, while the other topic handlers show a short Proximamente
 * toast.
 */
package selvibex.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

public class D_Wiki_Guias_Activity extends Activity {

	public String NO_DISPONIBLE = "No disponible actualmente";
	public String PROXIMAMENTE = "Proximamente";
	/**
	 * Bundle key under which D_Wiki_Webview_Elemento_Activity reads the URL; both constants must
	 * hold the same text.
	 */
	static final String RUTA_FICHERO_HTML = "rutaFicheroHTML";
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d_wiki_guias);
    }


	public void onClick_Germinación(View v){
		Toast toast = Toast.makeText(getApplicationContext(),
				PROXIMAMENTE, Toast.LENGTH_SHORT);
		toast.show();
	}
	
	public void onClick_Esquejes(View v){
		String rutaFicheroHTML;
		rutaFicheroHTML = "file:///android_asset/" +
								"D_Wiki_Guias_Esquejes.htm";
		llamarMagnitudActivity(rutaFicheroHTML);
	}
	
	public void onClick_CosechaSecado(View v){
		Toast toast = Toast.makeText(getApplicationContext(),
				PROXIMAMENTE, Toast.LENGTH_SHORT);
		toast.show();
	}
	
	public void onClick_CuracionAlmacenado(View v){
		Toast toast = Toast.makeText(getApplicationContext(),
				PROXIMAMENTE, Toast.LENGTH_SHORT);
		toast.show();
	}
	
	public void onClick_ExtraccionResina(View v){
		Toast toast = Toast.makeText(getApplicationContext(),
				PROXIMAMENTE, Toast.LENGTH_SHORT);
		toast.show();
	}
	
	
	public void onClick_Volver(View v) {
		finish();
	}
	
	

	/**
	 * Packs the URL into a Bundle and sends that Bundle as the EXTRA_INTENT extra, the one place
	 * the viewer looks for it.
	 */
	public void llamarMagnitudActivity(String magnitud){
        Intent itemintent = new 
        	Intent(D_Wiki_Guias_Activity.this, 
        			D_Wiki_Webview_Elemento_Activity.class);
        try{
	        Bundle b = new Bundle();
	        b.putString(RUTA_FICHERO_HTML, magnitud);
	        
	        itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
	        // This class overrides no onActivityResult, so request code 2 and any result go
	        // unread.
	        startActivityForResult(itemintent,2);
        }catch(Exception e){
        	System.out.println("D_Wiki_Magnitudes_Activity -> " +
					"onClick_Extraccion(v): itemintent provoco error al meterle datos\n" + e);
        }
	}
	
	
}
