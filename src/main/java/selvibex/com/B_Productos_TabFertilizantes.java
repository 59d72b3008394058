package selvibex.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * TAB B_Productos_TabFertilizantes
 * 
 * Activity que muestra un texto parpadeante en el tab de fertilizantes
 * =============================================================================================
 * METODOS ONCLICK
 * - onClick_Volver
 * =============================================================================================
 */
public class B_Productos_TabFertilizantes extends Activity {

	/**
	 * =========================  METODOS exclusivos de Activity ===================================================================
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This tab receives no extras from B_Productos_Activity and only shows the tab3 layout.
		setContentView(R.layout.tab3);
		
		//Animacion PROXIMAMENTE
		TextView tv = (TextView)findViewById(R.id.textview_proximamente);
		// The helper is created only for its effect on tv; no reference to it is kept.
		new TextoParpadeante(getBaseContext(), tv);
		
	}



	
/**
 * ACTIVITY ========================================================================================
 */
	// ==========================================================================================================================================
	public void onClick_Volver(View v){
		finish();
	}
	
	
} //B_Productos_TabFertilizantes
