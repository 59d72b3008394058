/*
 * Acts as the wiki's index screen: it shows the d_wiki layout, and each button handler starts one
 * of four topic menus with an explicit Intent that carries no extras, while Volver closes the
 * screen.
 */
package selvibex.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

//Wiki-IndexFrame
public class D_Wiki_Activity extends Activity {

	public String NO_DISPONIBLE = "No disponible actualmente";
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d_wiki);
    }


	
	/**
	 * Public and taking one View, the signature an android:onClick attribute in a layout needs to
	 * find the handler by name.
	 */
	public void onClick_Guias(View v){
		Intent itemintent = new 
        	Intent(D_Wiki_Activity.this, D_Wiki_Guias_Activity.class);
		// No request code is used, and this class reads no result back.
		startActivity(itemintent);
	}
	
	public void onClick_MagnitudesDelCultivo(View v){
		Intent itemintent = new 
        	Intent(D_Wiki_Activity.this, D_Wiki_Magnitudes_Activity.class);
		startActivity(itemintent);
	}
	
	
	public void onClick_NutrientesYCarencias(View v){
		Intent itemintent = new 
        	Intent(D_Wiki_Activity.this, D_Wiki_NutrientesYCarencias_Activity.class);
		startActivity(itemintent);
	}
	
	public void onClick_PlagasYHongos(View v){
		Intent itemintent = new 
        	Intent(D_Wiki_Activity.this, D_Wiki_PlagasYHongos_Activity.class);
		startActivity(itemintent);
	}
	

	public void onClick_Volver(View v) {
		finish();
	}

	
}
