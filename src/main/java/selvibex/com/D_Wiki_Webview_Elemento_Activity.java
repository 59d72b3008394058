/*
 * Shows one HTML page full-screen: it reads the URL that the wiki menus put in a Bundle under
 * Intent.EXTRA_INTENT, then loads it into a WebView with a transparent background.
 */
package selvibex.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

//Elemento-General_Activity
public class D_Wiki_Webview_Elemento_Activity extends Activity {
	static final String RUTA_FICHERO_HTML = "rutaFicheroHTML";
	
	
	private String rutaFicheroHTML;
	private WebView mWebView;
	
        /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.d_wiki_magnitudes_elementogeneral);

        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.getSettings();
        // Colour 0 is fully transparent ARGB, so the layout's background shows through the page.
        mWebView.setBackgroundColor(0);

        rutaFicheroHTML = importarInformacion();

        mWebView.loadUrl(rutaFicheroHTML);
    }
    
    public void onClick_Volver(View v) {
    	finish();
    }
    
    /**
     * Returns null, after printing a message to standard output, when the starting Intent or its
     * nested Bundle is missing.
     */
    public String importarInformacion(){
    	String resultado = null;
		Intent startingIntent = getIntent();
	
		if (startingIntent != null) {
			Bundle b = startingIntent.getBundleExtra(Intent.EXTRA_INTENT);
			if (b == null)
				System.out.println("Cartelera_PeliculaCines: b=null");
			else
				resultado = b.getString(RUTA_FICHERO_HTML);
		}
		else
			System.out.println("D_Wiki_Magnitudes_Magnitud_Activity: StartIntent=null"); 
		
    	return resultado;
    }

    
}
