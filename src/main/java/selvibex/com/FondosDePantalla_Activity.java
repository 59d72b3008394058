package selvibex.com;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Screen that shows wallpaper thumbnails in a grid and sets the tapped one as the device
 * wallpaper, either from bundled resources or downloaded.
 */
public class FondosDePantalla_Activity extends Activity {
	
	
	
	//IMPLEMENTACION DE WALLPAPERS

	
	/**
	 * Objeto ProgressDialog
	 */
	private ProgressDialog pd = null;

	
	/**
	 * Guarda temporalmente el resultado de la descarga
	 */
	private Object data = null;
	/**
	 * Static so the background task can reach the grid's adapter. It is shared by every instance
	 * and holds the last grid that was tapped.
	 */
	protected static AdapterView<?> parent;
	
	public int dimensionPantallaDispositivo;//Para poder hallar dimensiones

	//DIFERENTES DIMENSIONES DE LAS IMAGENES
	public int lowVal = 85;
	public int medVal = 140;
	public int highVal = 200;

	//URL DONDE SE HALLAN LAS IMAGENES AGRANDADAS

	public String urlWallpapersAndroid = "http://www.fondos.example/wallpapers_android/";
	public String fichero = "wallpaper";
	public String extension = ".jpg";

	//IMAGENES PREINSTALADAS EN EL SOFTWARE
	public int MAXIMO_FULLIMAGENES_EN_DISCO = 4;

	
	/**
	* Creates the XML view and adds an AdapterView on
	* it. 
	*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.fondosdepantalla);
	cargarGridView();
	}


	//FUNCION PARA CARGAR LA VISTA EN GRIDVIEW (EN CUADRICULA EL MENU)
	//AL PULSAR UNA IMAGEN ESTA SE CARGA COMO FONDO DE PANTALLA
	public void cargarGridView(){
		//PASO 1 SACO GRIDVIEW DE MI VIEW PARA PINTAR LOS ELEMENTOS el xml de fondodepantalla.xml
		//es la vista de menu en R.layout.fondosdepantalla
		GridView gridview = (GridView) findViewById(R.id.gridview);
		
		//PASO 2 OBTENGO el resultado del metodo que da unas dimensiones u otras dependiendo de la densidad de pixeles de mi dispositivo
		gridview.setAdapter(new ImageAdapter(this,hallarDimensionesPantalla()));
		
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
					// This must be set before the task starts, because doInBackground reads it to
					// decode bundled images.
					FondosDePantalla_Activity.parent = parent;
					
					// Los fondos preinstalados no necesitan internet
					if (position < MAXIMO_FULLIMAGENES_EN_DISCO || isOnline()) {	
					
						//***********************************************************************************
						//HILO PRINCIPAL
						
					//***********************************************************************************
		
						try{
						
						    // The position travels as text and is parsed back with
						    // Integer.parseInt in doInBackground.
						    new DownloadTask().execute(String.valueOf(position));
							
							// execute returns at once, so these toasts show while the download is
							// still running.
							Toast.makeText(FondosDePantalla_Activity.this, Html.fromHtml("<font color=#fff000>" +
							" Espere unos segundos " + "</font>"),Toast.LENGTH_LONG).show();
							Toast.makeText(FondosDePantalla_Activity.this, Html.fromHtml("<font color=#fff000>" + " descargando fondo de pantalla..." ),
							Toast.LENGTH_LONG).show();
							
												
							System.out.println("Cargado fondo de pantalla:"
							+ "\n  URL:Y POSITION:"+ position);
						} catch(Exception e){
						
							// Only errors thrown on this thread land here. Failures inside
							// doInBackground never reach this catch.
							Toast.makeText(FondosDePantalla_Activity.this, "Error al cargar fondo de pantalla", Toast.LENGTH_SHORT).show();
							Toast.makeText(FondosDePantalla_Activity.this, "Requerida conexi\u00f3n a internet para este fondo", Toast.LENGTH_LONG).show();
			
							System.out.println("Error al cargar fondo de pantalla:"
							+ "\n  Error:"
							+ "Y POSITION:"+ position);		
						}
				
					} else {
	
					//Si no hay conexion mostrara un mensaje para avisar de ello
					System.out.println("Necesitas internet para descargar el fondo");
					Toast.makeText(FondosDePantalla_Activity.this, "Requerida conexi\u00f3n a internet para este fondo", Toast.LENGTH_LONG).show();
								    
				}

			
			}// fin onitemclick
	
		});
	
	}// Fin metodo cargarGridView
	
	//METODO PARA HALLAR DIMENSIONES
	public int hallarDimensionesPantalla(){
		//se inicializa a la dimension media
		int resultado = medVal;
		DisplayMetrics metrics = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(metrics);
	    // Any density other than low, medium or high keeps medVal, so an xhdpi screen gets 140.
	    switch (metrics.densityDpi) {
	    case DisplayMetrics.DENSITY_LOW:
	         //TODO Resource each dpi differently
	    	
	        resultado = lowVal;
	        break;
	    case DisplayMetrics.DENSITY_MEDIUM:
	            resultado = medVal;
	            break;
	    case DisplayMetrics.DENSITY_HIGH:
            resultado = highVal;
            break;
	    }
		return resultado;
	
		
	}// Fin metodo hallarDimensionesPantalla
	
		

	
	/**
	* Comprueba que existe conexion activa
	*/
	public boolean isOnline() {
		ConnectivityManager cm =
				(ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				// A connection that is still being set up counts as online.
				if (netInfo != null && netInfo.isConnectedOrConnecting()) {
				return true;
				}
		return false;
	}

	/**
	* Se encarga de tomar la imagen de su URL y devolverla como un Bitmap
	* */
	private Bitmap cargarImagen(String imageUrl) {
		Bitmap bmImg = null;
		InputStream inputStream;
		URL miUrl = null;
		try {
			miUrl = new URL(imageUrl);
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}
		try {
			// A null bitmap comes back when the connection fails or the stream cannot be decoded.
			HttpURLConnection conn= (HttpURLConnection)miUrl.openConnection();
			conn.setDoInput(true);
			conn.connect();
			inputStream = conn.getInputStream();
			bmImg = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
			conn.disconnect();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bmImg;
	}


	/**
	* Tarea as\u00edncrona para obtener una imagen y asignarla
	* como fondo de pantalla
	*
	*/
	
	private class DownloadTask extends AsyncTask<String,Void,Object> {
	
	//		Aquí como parámetro se pasa la cadena asociada a la imagen.
	//		Void es el tipo de los valores obtenidos y
	//		Object es el tipo del valor resultante
	
		
		//*** AL FINALIZAR TODOS ESTOS PROCESOS ASINCRONOS SE CIERRA EL PROGRESSDIALOG AL LLAMAR A ONPOSTEXECUTE ***
		@Override
		protected String doInBackground(String... args) {
		
		System.out.println("Background thread starting");
		
		//cambiar fondo de pantalla
		
		String positionString = args[0]; // Toma el argumento en formato de cadena de la posición del fondo de pantalla elegido
		int position = Integer.parseInt(positionString);
		
		//*********
		//SI ES DEL PAQUETE DE ORIGEN EJECUTA ESTA OPCION
	    
		Bitmap mBitmap;
		// Positions 0 to 3 are bundled images. Their adapter item id is used as the drawable
		// resource id. Position 4 and above are downloaded.
		if (position< MAXIMO_FULLIMAGENES_EN_DISCO){
			
			ImageAdapter adapter = ((ImageAdapter)parent.getAdapter());
		    mBitmap = BitmapFactory.decodeResource(getResources(), (int) adapter.getItemId(position)); 
			
		//SI NO ES DEL PAQUETE DE ORIGEN Y NECESITA INTERNET EJECUTA ESTA OPCION
		} else {
		
			// Server files start at 1. Position 4 gives "wallpaper5.jpg" appended to
			// urlWallpapersAndroid.
			int positionNueva  = position+1;  
			//ESTO ES PORQUE COMO LA POSICION EMPIEZA A CONTAR POR 0 SI NO ENCUENTRO LA WALLPAPER NUMERO 0
			//EN SERVIDOR, LE SUMO UNO Y YA ESTA! POR LO TANTO EL USUARIO IMAGINARIAMENTE EMPEZARIA A 
			//CONTAR POR LA 1
		
			String urlCompleta = urlWallpapersAndroid+fichero+positionNueva+extension; 
			//Aquí la URL de la imagen definida en el String#urlCompleta
		
			mBitmap = cargarImagen(urlCompleta);
		}

		//ESTA FUNCION SERIA LA QUE SE LLAMA PARA PONER EL BITMAP de la imagen descargada como fondo de pantalla
				
		WallpaperManager myWallpaperManager 
		= WallpaperManager.getInstance(getApplicationContext());
		try {
		// si la descarga ha fallado no hay imagen que poner
		if (mBitmap != null) {
		myWallpaperManager.setBitmap(mBitmap);
		}
		} catch (IOException e){
		e.printStackTrace();
		return null; // no se ha podido poner el fondo
		}
		

		// Without a bitmap nothing was set, so there is no "ok" and onPostExecute shows the error
		// toast. The declared String return type is a valid narrower type for the Object result.
		return (mBitmap != null) ? "ok" : null; //el resultado de todo esto mando un ok para que
		//aparezca un toast de finalizado
		}
		
		
		
		//*** AL FINALIZAR TODOS ESTOS PROCESOS ASINCRONOS SE CIERRA EL PROGRESSDIALOG AL LLAMAR A ONPOSTEXECUTE ***
		/**
		* Al terminar, muestra un aviso, guarda el resultado
		* y cierra el ProgressDialog si existe.
		*/
		@Override
		protected void onPostExecute(Object result) {
		
			if (result != null) {
			Toast.makeText(FondosDePantalla_Activity.this, Html.fromHtml
			("<font color=#fff000><b>" + " Fondo de pantalla cambiado con éxito!" + "</b></font>")
			, Toast.LENGTH_SHORT).show();
			} else {
			Toast.makeText(FondosDePantalla_Activity.this, "Error al cargar fondo de pantalla", Toast.LENGTH_SHORT).show();
			}
			
		
		
		data = result;
		
		
		// No dialog is created in this class, so pd may be null and the check avoids a
		// NullPointerException.
		if (pd != null){
		pd.dismiss();
			System.out.println("LEGO AKIIIIIIIIIIIIIIIIIIIIIIIII");
		}
	
					
	}
	
	}
	
	
	}
