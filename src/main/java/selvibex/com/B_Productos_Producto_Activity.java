package selvibex.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Detail screen for one Producto, received as the serializable extra "producto".
 */
public class B_Productos_Producto_Activity extends Activity {
	
	/**
	 * =====================  VARIABLES ==========================================================		
	 */
	public static String categoriaKitsDeCultivo = "Kits Completos"; 
	public static String categoriaFertilizantes = "Fertilizantes"; 
	
	// PRODUCTO VARIABLES
	private Producto objetoProducto;
	
	// OTRAS VARIABLES
	private String NO_DISPONIBLE = "(no disponible)";
	
	/*eo VARIABLES*/
	
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Seteo el layout
		setContentView(R.layout.b_productos_producto);
        
		// RECOJO EL INTENT QUE HA LLAMADO A ESTA ACTIVITY
        Intent startingIntent = getIntent();
        
		try{
			if(startingIntent != null){
				//CARGANDO DATOS DEL INTENT
				// The caller must put a Producto under the key "producto". Any exception while
				// loading or showing it is caught below and only printed, leaving the screen
				// partly filled.
				objetoProducto = (Producto) getIntent().getSerializableExtra("producto");
				
				
				//MOSTRAR DATOS EN INTERFAZ
				mostrarProductoInterfaz(objetoProducto);
				
			}else{System.out.println("Productos_producto: StartIntent=null");}  
		}catch(Exception e){System.out.println("Error Excepcion Cartelera_PeliculaCines: RECOGIENDO VALORES DEL BUNDLE!!");}
		
		
		
	}

	

	//Metodo para cargar la imagen transformandola en un bitmap
	private Bitmap cargarImagen(String imageUrl){

		// Returns null when reading or decoding fails. setImageBitmap(null) then shows no image.
		URL miUrl = null;
		
		try {
			miUrl = new URL(imageUrl);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		
		HttpURLConnection conn;
		Bitmap bmImg = null;
		try {
			
			conn = (HttpURLConnection) miUrl.openConnection();
			conn.setDoInput(true);
			
			conn.connect();
			InputStream is = conn.getInputStream();
			bmImg = BitmapFactory.decodeStream(is);
			is.close();
			conn.disconnect();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return bmImg;
	}


	public void onOkClick(String inputText) {

	}

	public void onOkClick(String inputText1, String inputText2) {

	}

	public void onCancelClick() {

	}	

	/*MODULO metodos ACTIVITY*/
	//==========================================================================================================

	public void onClick_Volver(View v) {
		finish();
	}

	/*eo MODULO metodos ACTIVITY*/
	//==========================================================================================================



	public void mostrarProductoInterfaz(Producto producto){
		//Seteo el nombre del producto
		TextView producto_titulo = (TextView) findViewById(R.id.cartelera_peliculaCines_peliculaTitulo);
		producto_titulo.setText(negrita(producto.nombre()));
		producto_titulo.append("\n");
				
		//Seteo los datos del producto
		TextView producto_datos = (TextView) findViewById(R.id.cartelera_peliculaCines_peliculaPuntuacion);
		
		//CANTIDAD (no se muestra para los kits de cultivo)
		if(!producto.categoria().equals(categoriaKitsDeCultivo)){
			producto_datos.setText(negrita("Cantidad"));
			producto_datos.append("\n");
			// An empty value shows NO_DISPONIBLE.
			if(producto.cantidad().equals("")){producto_datos.append(NO_DISPONIBLE);}else
			if(producto.cantidad()!=null){ producto_datos.append( producto.cantidad()+" semilla(s)"); }	
			producto_datos.append("\n");
		}
		
		//TIPO
		producto_datos.append(negrita("Tipo"));
		producto_datos.append("\n");
		if(producto.subcategoria().equals("")){producto_datos.append(NO_DISPONIBLE);}else
		if(producto.subcategoria()!=null){ producto_datos.append( producto.subcategoria()); }
		producto_datos.append("\n");
		
		//PRECIO
		producto_datos.append(negrita("Precio"));
		producto_datos.append("\n");
		if(producto.precio().equals("")){producto_datos.append(NO_DISPONIBLE);}else
		if(producto.precio()!=null){ producto_datos.append( producto.precio()+"\u20ac"); }			
		producto_datos.append("\n");
				
		
		
		//DESCRIPCION
		TextView descripcion = (TextView) findViewById(R.id.cartelera_peliculaCines_peliculaSinopsis);
		descripcion.setText(negrita("  Descripci\u00f3n\n"));
		if(producto.descripcion().equals("")){descripcion.append(NO_DISPONIBLE);}else 
		{ descripcion.append("  "+producto.descripcion());}
		descripcion.append("\n\n");
		
		
		//IMAGEN del producto
		mostrarImagenInterfaz(producto.urlimagengrande());
	}
	
	
	
	
	public void mostrarImagenInterfaz(String url_imagen) {
		
			final ImageView imagen = (ImageView) findViewById(R.id.imagen);
		//Aqui me traigo la imagen desde su URL, fuera del hilo principal
		new AsyncTask<String,Void,Bitmap>() {
			@Override
			protected Bitmap doInBackground(String... args) { return cargarImagen(args[0]); }
			@Override
			protected void onPostExecute(Bitmap bmImg) { imagen.setImageBitmap(bmImg); }
		}.execute(url_imagen);
	
	}
	
	
	
	
	
	
	/**
	 * Bold span over the whole text; "Precio" is bold on characters 0 to 6.
	 * SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after it from inheriting the bold.
	 */
	public Editable negrita(String texto) {
		
		Editable edit = Editable.Factory.getInstance().newEditable(texto);
		edit.setSpan(new StyleSpan(Typeface.BOLD), 0, texto.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		return edit;
	}

	
	//Con este metodo abro el menu contextual de la vista pulsada
	public void onClick_cines_horarios(View v) {
		// Registering just before opening lets a plain click open this view's context menu.
		registerForContextMenu(v);
		try {
			openContextMenu(v);
		} catch (Exception e) {
			Toast.makeText(this, "No se pudo obtener informaci\u00f3n\n sobre la pel\u00edcula.",
					Toast.LENGTH_LONG).show();
			System.out.print("Error Excepcion en Cartelera_PeliculaCines: "+e.getMessage());
		}
	}	
	
	public void onClick_ImagenPequena(View v) {
		llamarImagenGrande(objetoProducto.urlimagengrande());	
		
	}	
	
	public void llamarImagenGrande(String rutaImagenGrande){
		
		Intent itemintent = new Intent(this, B_Productos_Producto_ImagenGrande_Activity.class);
		
		if( ( rutaImagenGrande != "") && (rutaImagenGrande !=null) && ( rutaImagenGrande.length()>0 ) ){  
			try{
				
				//Creo un Bundle con la url de la imagen para la Activity
				Bundle b = new Bundle();
				b.putString("url_imagen_grande",rutaImagenGrande); //Le paso el dato.
				System.out.println("Metiendo en Bundle la rutaImagenGrande:"+rutaImagenGrande+"ea");
				
				// The URL travels inside a Bundle under Intent.EXTRA_INTENT, and the large-image
				// activity reads it as "url_imagen_grande". Both key names must match on each
				// side.
				itemintent.putExtra(Intent.EXTRA_INTENT, b);
				
				startActivityForResult(itemintent,2);
				
				}catch(Exception e){System.out.println("Cartelera_PeliculaCines_Activity -> llamarImagenGrande: itemintent provoco error al meterle datos\n"+e);}
		}
		
	}

	
	public void onClick_MasInformacion(View v){
		// Creo el Bundle Intent.EXTRA_INTENT con la url del producto
		Bundle b = new Bundle();
		Intent itemintent = new Intent(this , B_Productos_MasInformacion_Activity.class);		
		b.putString("url_producto",objetoProducto.url());
		// Same nesting: "url_producto" inside the EXTRA_INTENT bundle.
		itemintent.putExtra(Intent.EXTRA_INTENT, b);
		// Toasts queue, so these two show one after the other.
		Toast.makeText(this,"Abriendo web TiendaSemillas.example", Toast.LENGTH_SHORT).show();
		Toast.makeText(this,"donde podr\u00e1s ver m\u00e1s detalles y\ncomprar el producto si lo deseas", Toast.LENGTH_LONG).show();
		
		startActivityForResult(itemintent,0);
		
	}
	
	
	
	//==========================================================================================================




} //CLASE
