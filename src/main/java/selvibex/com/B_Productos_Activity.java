/*
 * Product catalogue screen with three tabs. onCreate builds the in-memory product list and hands
 * it to crearTab. crearTab gives each tab a styled TextView label and an Intent for the activity
 * that fills that tab. The seeds and kits tabs both receive the whole list under the extra key
 * "lista_productos", while the fertilizer tab receives no data. The three public category strings
 * are used both as tab labels and as each Producto's categoria value.
 */
package selvibex.com;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

public class B_Productos_Activity extends TabActivity  {

	/**
	 * =====================  VARIABLES ==========================================================		
	 */
	

	
	private List<Producto> lista_productos;
	private List<Producto> lista_semillas;
	private List<Producto> lista_kitsdecultivo;
	private List<Producto> lista_fertilizantes;
	
	private LayoutInflater mInflater;
	private LayoutInflater mInflater2;
	private Vector<Producto> data;
	private TextView tv = null;
	Producto rd;
	private CustomAdapter adapter;
	private TabHost.TabSpec spec1;
    private TabHost.TabSpec spec2;
    private TabHost.TabSpec spec3;	
    private TabHost tabHost;
    
    /**
     * Category labels double as the categoria stored in each Producto, so changing one renames the
     * tab and the stored category together.
     */
    public static String categoriaSemillas = "Semillas"; 
    /**
     * The product detail screen hides Cantidad by comparing categoria with its own "Kits
     * Completos" constant, so both strings must stay identical.
     */
    public static String categoriaKitsDeCultivo = "Kits Completos"; 
    public static String categoriaFertilizantes = "Fertilizantes"; 
    
/**
 * ================= eo VARIABLES ==========================================================================================
 */
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The catalogue is rebuilt from the literals below on every onCreate. It must be assigned
		// before crearTab runs, because crearTab reads this field, not its parameter.
		lista_productos = crearListaProductos();
		crearTab(lista_productos);
	}
	



	
	public void onOkClick(String inputText) {
		
	}

	public void onOkClick(String inputText1, String inputText2) {
		
	}

	public void onCancelClick() {
		
	}

	
	@Override
	public void onResume() {
		super.onResume();
	}


	@Override		 
	protected void onPause() {
		super.onPause();
	}
	
	
	/**
	 *  onClick_Volver
	 * =========================================================================================================================================
	 * @param v  View
	 */
	public void onClick_Volver(View v) {
		finish();
	}
	
	
	//CREAR TAB ============================================================================================================== 
	public void crearTab(List<Producto> listaProductos) {
		
		// No setContentView is called, so TabActivity supplies its default tab layout when the
		// host is first requested.
		tabHost = getTabHost();
		
        // TAB 1 - Personalizacion del tab
        TextView txtTabInfo = new TextView(this);
        txtTabInfo.setText(categoriaSemillas);
        // The 5-pixel top padding pushes the label text down inside the gradient background.
        txtTabInfo.setPadding(0, 5, 0, 0);
        txtTabInfo.setTypeface(null, Typeface.BOLD);
        // setTextSize(float) is in sp units; each tab label uses its own size (17, 16, 14).
        txtTabInfo.setTextSize(17);
        txtTabInfo.setBackgroundResource(R.drawable.gradiente_contrario);
        txtTabInfo.setGravity(Gravity.CENTER);
    	
        // TAB 1 - Creo la actividad y le meto todos los valores (productos)
    	Intent intentSemillas = new Intent(this, B_Productos_TabSemillas.class);
    	// Vector implements Serializable, so the cast succeeds. The full list, seeds and kits
    	// alike, goes under the key the tab activity reads.
    	intentSemillas.putExtra( "lista_productos", (Serializable) lista_productos );
        // Tab tags identify tabs inside the host, so each of the three uses a distinct tag.
        spec1 = tabHost.newTabSpec("Tab 1");
        spec1.setIndicator(txtTabInfo);
        // An Intent as content makes the host run that activity embedded inside the tab.
        spec1.setContent(intentSemillas);
       
       
        
        // TAB 2 - Personalizacion del tab
        TextView txtTabInfoKitsDeCultivo = new TextView(this);
        txtTabInfoKitsDeCultivo.setText(categoriaKitsDeCultivo);
        txtTabInfoKitsDeCultivo.setTypeface(null, Typeface.BOLD);
        txtTabInfoKitsDeCultivo.setPadding(0, 5, 0, 0);
        txtTabInfoKitsDeCultivo.setTextSize(16);
        txtTabInfoKitsDeCultivo.setBackgroundResource(R.drawable.gradiente_contrario);
        txtTabInfoKitsDeCultivo.setGravity(Gravity.CENTER);
       
        
        // TAB 2 - Creo la actividad y le meto todos los valores (productos)
        Intent intentKitsDeCultivo = new Intent(this, B_Productos_TabKitsDeCultivo.class);
        // The kits tab gets the same full list as the seeds tab, not a filtered one.
        intentKitsDeCultivo.putExtra( "lista_productos", (Serializable) lista_productos );
        spec2 = tabHost.newTabSpec("Tab 2");
        spec2.setIndicator(txtTabInfoKitsDeCultivo);
        spec2.setContent(intentKitsDeCultivo);
        
        
        // TAB 3 - Personalizacion del tab
        TextView txtTabInfoFertilizantes = new TextView(this);
        // Only the fertilizer label is marked clickable; the other two indicators keep TextView
        // defaults.
        txtTabInfoFertilizantes.setClickable(true);
        txtTabInfoFertilizantes.setText(categoriaFertilizantes);
        txtTabInfoFertilizantes.setTypeface(null, Typeface.BOLD);
        txtTabInfoFertilizantes.setPadding(0, 5, 0, 0);
        txtTabInfoFertilizantes.setTextSize(14);
        txtTabInfoFertilizantes.setBackgroundResource(R.drawable.gradiente_contrario);
        txtTabInfoFertilizantes.setGravity(Gravity.CENTER);
       
        
        // TAB 3 - Creo la actividad (sin valores)
        spec3 = tabHost.newTabSpec("Tab 3");
        spec3.setIndicator(txtTabInfoFertilizantes);
        // This tab gets a bare Intent, so its activity receives no products.
        spec3.setContent(new Intent(this, B_Productos_TabFertilizantes.class));
        
        
        
        // TAB - Finalmente se agregan los tab al host de los tab
        tabHost.addTab(spec1);
        tabHost.addTab(spec2);
        tabHost.addTab(spec3);

        
        // TAB - Seteo de tabs por defecto
        // Se establece el primer TAB como tab a mostrar cuando entras a la aplicacion
        tabHost.setCurrentTab(0);
 		
	}
	


//==========================================================================================================================================================



// CREAR LISTA PRODUCTOS
private List<Producto> crearListaProductos()
{

	// A Vector is used because it is Serializable, which the putExtra casts in crearTab depend on.
	List<Producto> lista = new Vector<Producto>();
    
	Producto producto;
	// Every field is a String. The detail screen appends precio and cantidad to text, adding a
	// euro sign or " semilla(s)", rather than parsing them as numbers.
	String id,nombre,precio,cantidad,descripcion,categoria,subcategoria,urlimagengrande,urlimagenpequena,url;
	
	  
	// The ten locals are reused for every product, so each block must reassign all of them before
	// the constructor call. A skipped assignment silently keeps the previous product's value.
	id="504"; 
	nombre="Cheese"; 
	precio="8.99";
	cantidad = "1";
	descripcion = "Olor y sabor a queso. Floraci\u00f3n 50-60 dias.";
	// The categoria values must be one of the static category strings, since tab labels and the
	// detail screen compare against those exact texts.
	categoria = categoriaSemillas;
	subcategoria = "Feminizadas";   //autoflorecientes feminizadas, regulares, feminizadas, ...
	urlimagengrande = "http://www.tiendasemillas.example/504-660-large/cheese-1-semilla-feminizada.jpg";
	urlimagenpequena = "http://www.tiendasemillas.example/504-660-medium/cheese-1-semilla-feminizada.jpg";
	url = "http://www.tiendasemillas.example/dinafem-seeds/504-cheese-1-semilla-feminizada.html";
	
	// Arguments are positional: id, nombre, precio, cantidad, descripcion, categoria,
	// subcategoria, urlimagengrande, urlimagenpequena, url. Swapping two of them still compiles.
	producto = new Producto(id,nombre,precio,cantidad,descripcion,categoria,subcategoria,urlimagengrande,urlimagenpequena,url );
	lista.add(producto);
  
	
	id="529"; 
	nombre="Critical+"; 
	precio="10.99";
	cantidad = "1";
	descripcion = "Gen\u00e9tica: Critical+ x Roadrunner.";
	categoria = categoriaSemillas;
	subcategoria = "Autoflorecientes Feminizadas";   //autoflorecientes feminizadas, regulares, feminizadas, ...
	urlimagengrande = "http://www.tiendasemillas.example/525-773-large/critical-automatic-1-semilla-auto-feminizada.jpg";
	urlimagenpequena = "http://www.tiendasemillas.example/525-773-medium/critical-automatic-1-semilla-auto-feminizada.jpg";
	url = "http://www.tiendasemillas.example/dinafem-seeds/525-critical-automatic-1-semilla-auto-feminizada.html";
	
	producto = new Producto(id,nombre,precio,cantidad,descripcion,categoria,subcategoria,urlimagengrande,urlimagenpequena,url );
	lista.add(producto);
	
	 
	  
	id="533"; 
	nombre="Haze Automatic"; 
	precio="10.99";
	cantidad = "1";
	descripcion = "Sabor c\u00edtrico vegetal. Floraci\u00f3n 70-80 d\u00edas.";
	categoria = categoriaSemillas;
	subcategoria = "Autoflorecientes Feminizadas";   //autoflorecientes feminizadas, regulares, feminizadas, ...
	urlimagengrande = "http://www.tiendasemillas.example/533-785-large/haze-automatic-1-semilla-auto-feminizada.jpg";
	urlimagenpequena = "http://www.tiendasemillas.example/533-785-medium/haze-automatic-1-semilla-auto-feminizada.jpg";
	url = "http://www.tiendasemillas.example/dinafem-seeds/533-haze-automatic-1-semilla-auto-feminizada.html";
	
	producto = new Producto(id,nombre,precio,cantidad,descripcion,categoria,subcategoria,urlimagengrande,urlimagenpequena,url );
	lista.add(producto);
  
	id="525"; 
	nombre="Maxi Gon"; 
	precio="24.99";
	// cantidad counts seeds in the pack; for example, 3 here is shown as "3 semilla(s)" next to
	// the 24.99 pack price.
	cantidad = "3";
	descripcion = "Sabor mango - pi\u00f1a. Floracion 70-75 dias.";
	categoria = categoriaSemillas;
	subcategoria = "Autoflorecientes Feminizadas";   //autoflorecientes feminizadas, regulares, feminizadas, ...
	urlimagengrande = "http://www.tiendasemillas.example/492-656-large/maxi-gom-3-semillas-auto-feminizadas.jpg";
	urlimagenpequena = "http://www.tiendasemillas.example/492-656-medium/maxi-gom-3-semillas-auto-feminizadas.jpg";
	url = "http://www.tiendasemillas.example/dinafem-seeds/492-maxi-gom-3-semillas-auto-feminizadas.html";
	
	producto = new Producto(id,nombre,precio,cantidad,descripcion,categoria,subcategoria,urlimagengrande,urlimagenpequena,url );
	lista.add(producto);
	
	
	id="466"; 
	nombre="White Widow"; 
	precio="49.99";
	cantidad = "5";
	descripcion = "Floracion 50-65 dias.";
	categoria = categoriaSemillas;
	subcategoria = "Feminizadas";   //autoflorecientes feminizadas, regulares, feminizadas, ...
	urlimagengrande = "http://www.tiendasemillas.example/466-606-large/white-widow-5-semillas-feminizadas.jpg";
	urlimagenpequena = "http://www.tiendasemillas.example/466-606-medium/white-widow-5-semillas-feminizadas.jpg";
	url = "http://www.tiendasemillas.example/feminizadas/466-white-widow-5-semillas-feminizadas.html";
	
	producto = new Producto(id,nombre,precio,cantidad,descripcion,categoria,subcategoria,urlimagengrande,urlimagenpequena,url );
	lista.add(producto);
  
	

	// From here on, products belong to the kits category. The detail screen skips the Cantidad row
	// for them, so cantidad "1" is never shown.
	id="287"; 
	nombre="Kit Econ\u00f3mico"; 
	precio="260";
	cantidad = "1";
	descripcion = "Caben 4 plantas. 60x60x140. 250w. Cables.";
	categoria = categoriaKitsDeCultivo;
	subcategoria = "Completo";   //Completo
	urlimagengrande = "http://www.tiendasemillas.example/287-689-large/kit-economico-250w.jpg";
	urlimagenpequena = "http://www.tiendasemillas.example/287-689-medium/kit-economico-250w.jpg";
	url = "http://www.tiendasemillas.example/kits-de-cultivo-completos/287-kit-economico-250w.html";
	
	producto = new Producto(id,nombre,precio,cantidad,descripcion,categoria,subcategoria,urlimagengrande,urlimagenpequena,url );
	lista.add(producto);
  
	
	id="411"; 
	nombre="Kit Econ\u00f3mico Gran Producci\u00f3n"; 
	precio="320";
	cantidad = "1";
	descripcion = "Caben 4 plantas. 60x60x140. 250w. Cables. Fertilizantes extra. Control pH.";
	categoria = categoriaKitsDeCultivo;
	subcategoria = "Completo";   //Completo
	urlimagengrande = "http://www.tiendasemillas.example/411-690-large/kit-economico-gran-produccion-250w.jpg";
	urlimagenpequena = "http://www.tiendasemillas.example/411-690-medium/kit-economico-gran-produccion-250w.jpg";
	url = "http://www.tiendasemillas.example/kits-de-cultivo-completos/411-kit-economico-gran-produccion-250w.html";
	
	producto = new Producto(id,nombre,precio,cantidad,descripcion,categoria,subcategoria,urlimagengrande,urlimagenpequena,url );
	lista.add(producto); 
  
	// The list keeps insertion order: five seed products, then two kits, and no fertilizers,
	// matching the fertilizer tab that gets no list.
	return lista;
}

}
