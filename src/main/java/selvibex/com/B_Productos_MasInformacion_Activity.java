/*
 * Runs once, on creation: it inflates the layout, reads the nested Bundle and passes its
 * "url_producto" string straight to the WebView. Nothing reloads it later.
 */
package selvibex.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Muestra la web del producto. Su url llega como "url_producto" dentro del Bundle
 * Intent.EXTRA_INTENT (ver B_Productos_Producto_Activity.onClick_MasInformacion).
 */
public class B_Productos_MasInformacion_Activity extends Activity {

	private WebView mWebView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before findViewById, or the webview lookup finds nothing.
		setContentView(R.layout.b_productos_masinformacion);

		//BUNDLE recogido de la Activity que llama
		Bundle b = getIntent().getBundleExtra(Intent.EXTRA_INTENT);

		mWebView = (WebView) findViewById(R.id.webview);
		// The launching Intent must carry the EXTRA_INTENT bundle, because b is dereferenced
		// without a check.
		mWebView.loadUrl(b.getString("url_producto"));
	}

}
