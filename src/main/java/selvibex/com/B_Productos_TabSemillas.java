package selvibex.com;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Lists only the products whose category equals categoriaSemillas, taken from the
 * "lista_productos" extra, and opens the chosen one in B_Productos_Producto_Activity.
 */
public class B_Productos_TabSemillas extends ListActivity {
	//Estos campos deben coincidir con la categoria asignada a cada producto
	public  static  String  categoriaSemillas = "Semillas";
	/**
	 * Compared with String.equals, so these values must match categoria() exactly, including case
	 * and spacing.
	 */
	public  static  String  categoriaKitsDeCultivo = "Kits Completos";
	public  static  String  categoriaFertilizantes = "Fertilizantes";
	
	
    private LayoutInflater mInflater;
    private List<Producto> lista_productos;
    /**
     * Seed-only subset of lista_productos. It is built once, and its order gives the row positions
     * while no text filter is typed.
     */
    private List<Producto> lista_definitiva;
    private CustomAdapter adapter;
    
    
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab1);
        
        //recojo la lista de productos recibida en el intent
        lista_productos = (List<Producto>) getIntent().
        									getSerializableExtra("lista_productos");
        
        // Requires the "lista_productos" extra, because the list is iterated with no null check.
        crearListaSemillas();
	}
	

    public void crearListaSemillas(){
        // This guard keeps a second call from filtering again; the cached list is reused.
        if (lista_definitiva == null){
        	// solo los productos cuyo campo categoria sea categoriaSemillas 
        	lista_definitiva = extraerProductosPorCategoria(categoriaSemillas);
        }
        
        // Must be assigned before setListAdapter, since getView inflates new rows with it.
        mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        adapter = new CustomAdapter(this,
                            R.layout.list,        // Definition (XML file) of each row - Definicion de cada fila (archivo XML) 
                            R.id.title, // Layout TextView (parte de la fila definida como titulo - titulo del layout de la fila)
                            lista_definitiva);
        setListAdapter(adapter);

        // Enables type-to-filter, which ArrayAdapter applies to each item's toString().
        getListView().setTextFilterEnabled(true);
    }	
    
    //SOLO SE COGEN LOS ELEMENTOS QUE SEAN DE LA CATEGORIA INDICADA
    private List<Producto> extraerProductosPorCategoria(String categoria){
    	
    	// Preserves the source order and returns an empty list when nothing matches. categoria()
    	// must not be null for any product.
    	List<Producto> lista_productos_solo_categoria = new Vector<Producto>();
    	
    	Iterator<Producto> it = lista_productos.iterator();
    	
    	while(it.hasNext()){
    		Producto p = it.next();
    		
    		if ( (p.categoria()).equals(categoria) ){
    			lista_productos_solo_categoria.add(p);
    		}
    	}
    	
    	return lista_productos_solo_categoria;
    }

	public void onClick_Volver(View v) {
		finish();
	}
	
    //Mediante esta funcion declaramos que vamos a hacer cuando el usuario pulse sobre un item de la lista
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) 
    {
        //Con esto cargamos el Activity siguiente (el correspondiente al producto)
        Intent itemintent = new Intent(this, B_Productos_Producto_Activity.class);

        // The position indexes the adapter's rows, which type-to-filter may have narrowed.
        Producto producto = adapter.getItem(position);

        Bundle b = new Bundle();

        //enviamos el producto seleccionado con todos sus datos a la siguiente activity
        itemintent.putExtra(android.content.Intent.EXTRA_INTENT, b);
        // The product travels as an extra, so Producto must be Serializable or Parcelable.
        itemintent.putExtra("producto", producto);
        
        Toast.makeText(this, "Cargando producto...",
                Toast.LENGTH_SHORT).show();
        // Request code 0; any result is delivered to onActivityResult.
        startActivityForResult(itemintent,0);
    }
    

    /**
     * Binds each Producto to an R.layout.list row, reusing recycled rows through their
     * FilaFormateada tag.
     */
    private class CustomAdapter extends ArrayAdapter<Producto> {
        public CustomAdapter(Context context, int resource, int textViewResourceId, List<Producto> objects) {
            super(context, resource, textViewResourceId, objects);
        }

        public View getView(int position, View convertView, ViewGroup parent) {
        	Producto producto = getItem(position);
            FilaFormateada holder;

            // A holder is created only for freshly inflated rows; recycled rows already carry one.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list, null);
                holder = new FilaFormateada(convertView);
                convertView.setTag(holder);
            }

            holder = (FilaFormateada) convertView.getTag();
            
            TextView  titulo = holder.gettitle();
            titulo.setText(producto.nombre());
            // Reapplied on every bind, because a recycled row keeps its previous styling.
            titulo.setTextColor(Color.BLACK);
            titulo.setTextSize(19);
            
            TextView  precio = holder.getdetail();
            precio.setText(producto.precio()+ "\u20AC");
            precio.setTextColor(Color.BLACK);
            
            holder.getImage();
            
            
            //modifico datos del texto dependiendo de la categoria del producto
            if( producto.categoria().equals(categoriaSemillas)){
                // Adds the seed count on a second line. For example, price 8 and quantity 3 give
                // "8€" followed by "3 semilla(s)".
                precio.setText(producto.precio()+ "\u20AC\n"+
                		 producto.cantidad() +" semilla(s)");
                
            }else if(producto.categoria().equals(categoriaKitsDeCultivo)){
    	
            }else if(producto.categoria().equals(categoriaFertilizantes)){
            }
            
            return convertView;
        }

        
        /**
         * Wraps one row view and caches each child view after its first lookup.
         */
        private class FilaFormateada { 

            private View mRow; 
            private TextView titulo = null; 
            private TextView precio = null; 
            private ImageView imagen = null;
            

            public FilaFormateada(View row) { 
                mRow = row; 
            }
            
            public TextView gettitle() { 
                if (titulo == null) { 
                    titulo = (TextView) mRow.findViewById(R.id.title); 
                } 
                return titulo; 
            } 

            public TextView getdetail() { 
                if (precio == null) { 
                	precio = (TextView) mRow.findViewById(R.id.detail); 
                } 
                return precio; 
            } 
            
            public ImageView getImage() { 
                if (imagen == null) { 
                	imagen = (ImageView) mRow.findViewById(R.id.img); 
                } 
                return imagen; 
            } 

          

        } 

        
    }

}
