/*
 * Full-size image screen. It reads the image URL from a Bundle that the caller stores under
 * Intent.EXTRA_INTENT with key "url_imagen_grande". It downloads the bitmap on a background
 * AsyncTask and sets it on the ImageView on the UI thread, and the back button finishes the
 * screen.
 */
package selvibex.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class B_Productos_Producto_ImagenGrande_Activity extends Activity{
	
	
	
	//METODO PRINCIPAL
	@Override
	public void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.b_productos_producto_imagengrande);
		
		
		
		//BUNDLE recogido de la Activity que llama
		Intent intent = getIntent();
		// If the caller sent no Bundle under this key, b is null and the next line throws.
		Bundle b = intent.getBundleExtra(Intent.EXTRA_INTENT);
		String urlImagenGrande = (String) b.get("url_imagen_grande");
		
		
		mostrarImagenInterfaz(urlImagenGrande);
		
	}
	
	

	public void mostrarImagenInterfaz(String url_imagen) {
		
		
		final ImageView imagen = (ImageView) findViewById(R.id.imagengrande);
		//Aqui me traigo la imagen desde su URL, fuera del hilo principal
		new AsyncTask<String,Void,Bitmap>() {
			@Override
			protected Bitmap doInBackground(String... args) { return cargarImagen(args[0]); }
			@Override
			protected void onPostExecute(Bitmap bmImg) { imagen.setImageBitmap(bmImg); }
		}.execute(url_imagen);
	
	}
	
	//Metodo para cargar la imagen transformandola en un bitmap
		private Bitmap cargarImagen(String imageUrl){

			Bitmap bmImg = null;
			
			URL miUrl = null;
			
			try {
				miUrl = new URL(imageUrl);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}

			HttpURLConnection conn;
			try {
				
				// A malformed URL leaves miUrl null, so this call throws a NullPointerException
				// that the IOException handler below does not catch.
				conn = (HttpURLConnection) miUrl.openConnection();
				conn.setDoInput(true);
				
				conn.connect();
				InputStream is = conn.getInputStream();
				// decodeStream returns null for data that is not an image, and onPostExecute then
				// sets a null bitmap, leaving the view empty.
				bmImg = BitmapFactory.decodeStream(is);
				is.close();
				conn.disconnect();

			} catch (IOException e) {
				e.printStackTrace();
			}
			return bmImg;
		}


	
	//METODO ONCLICK
	
	public void onClick_ImagenGrandeVolver(View v){
		
		finish();  
		
	}
	
	
} //fin directiva B_Productos_Producto_ImagenGrande_Activity
